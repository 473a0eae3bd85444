/*
 * Gives a view-binding fragment Hilt injection by wrapping its context and layout inflater in Hilt
 * context wrappers and building its component on demand. Either onAttach overload first creates
 * the context wrapper, then asks generatedComponent for the component, which lazily builds one
 * FragmentComponentManager under a lock, and injects the fragment through it. The injected flag
 * makes sure injection happens once even if both overloads run. getContext and the default
 * ViewModel factory both route through the same Hilt-aware objects.
 */
package peltaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.core.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class for Hilt fragments that need to inject dependencies.
 *
 * @param <T> ViewBinding type used by this fragment.
 */
public abstract class BaseHiltFragment<T extends ViewBinding> extends BindingFragment<T> implements PeltaRenInjectable,
        GeneratedComponentManager<Object> {
	/**
	 * Set from the Hilt get-context flag when the wrapper is built; when true, getContext returns
	 * the wrapper even after the base context is gone.
	 */
	public boolean hasCustomContext;
	/**
	 * Guards both onAttach overloads so the component injects this fragment at most once.
	 */
	public boolean injected = false;

	/**
	 * Volatile so the double-checked locking in generatedComponent sees a fully built manager
	 * without taking the lock.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	@CallSuper
	@Override
	public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning in the wrapper context makes views inflated by this fragment see the Hilt-aware
		// context.
		return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	/**
	 * Idempotent: the wrapper is built only on the first call and kept after that.
	 */
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context parentContext = super.getContext();
			contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
			hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@CallSuper
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws if a wrapper already exists for a different activity, so a retained fragment
		// cannot be reattached elsewhere.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
				|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((FragmentComponentBuilder) generatedComponent())
					.inject(this);
		}
	}

	@NonNull
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@CallSuper
	@Override
	public final Context getContext() {
		// Before attach the base context is null, so null is returned unless the flag keeps the
		// wrapper available.
		if (super.getContext() == null && !hasCustomContext) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// Same single injection as the Activity overload; whichever runs first injects.
		if (!injected) {
			injected = true;
			((FragmentComponentBuilder) generatedComponent())
					.inject(this);
		}
	}
}
