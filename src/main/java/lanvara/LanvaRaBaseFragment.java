/*
 * Supplies, for any ViewBinding type T through BindingFragment, the context wrapping and lazily
 * created component used for field injection. onAttach checks that a reattach targets the same
 * activity, then builds the wrapper, then casts the component and calls inject under the injected
 * flag. getContext, the layout inflater and the default ViewModel factory all route through the
 * Hilt-backed context and component.
 */
package lanvara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.core.BindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Generic binding base with the same context wrapping, lazy component and one-time injection as
 * KycBaseFragment, but wired to LanvaRaFragment2.
 */
public abstract class LanvaRaBaseFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Built once by initContext and reused after that; it wraps the base context, not the
     * overridden getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Public here, but it still reads super.getContext(), because going through the overridden
     * getContext would call back into this method without end.
     */
    public final void initContext() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapped context into every view this fragment inflates.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path once the volatile manager is set. The second null check inside the
        // lock keeps creation to one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        boolean contextMatches = true;
        // contextMatches is false only when a wrapper exists and FragmentComponentManager.findActivity of it is not this activity.
        // Preconditions.checkState is then given false with the retained-fragment message.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only after the activity check passes.
        initContext();
        if (!this.injected) {
            this.injected = true;
            LanvaRaFragmentInjector injector = (LanvaRaFragmentInjector) generatedComponent();
            // Any subclass other than LanvaRaFragment2 fails this cast with
            // ClassCastException.
            LanvaRaFragment2 fragment = (LanvaRaFragment2) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from super, so ViewModels are created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // null is returned only if the base context is null and contextAvailable is false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.componentContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // Not final and without the activity check; the shared injected flag keeps inject to one
        // call.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            LanvaRaFragmentInjector injector = (LanvaRaFragmentInjector) generatedComponent();
            LanvaRaFragment2 fragment = (LanvaRaFragment2) this;
            injector.inject();
        }
    }
}
