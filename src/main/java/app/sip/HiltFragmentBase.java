/*
 * Carries the same Hilt wiring as a base for ScheduleSipFragment: a cached context wrapper, a
 * component manager created once under a lock, and one-time injection on attach. Either onAttach
 * overload builds the wrapper first. The injected flag then lets only the first call pass the
 * fragment, cast to ScheduleSipFragment, to ScheduleSipFragmentInjector.inject. getContext and
 * onGetLayoutInflater return wrapped contexts, and the view-model factory is wrapped by Hilt's
 * fragment factory. Every override here is final.
 */
package app.sip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.BindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile so the unlocked check in generatedComponent() never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Lock object for the one-time creation of componentManager. It is assigned in the constructor
     * and never replaced.
     */
    public final Object componentLock;
    /**
     * Starts false. The first onAttach sets it, so injection runs at most once per instance.
     */
    public boolean injected;
    /**
     * Created lazily by ensureComponentManager from the base context and reused by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Flag value captured along with the wrapper. When it is true, getContext keeps returning the
     * wrapper after the base context goes null.
     */
    public boolean hasHiltContext;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater's context is a wrapper around the original inflater, so inflated
        // views see the Hilt context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Public, so code outside the class can also force the wrapper to exist. Repeat calls do
     * nothing once it is set.
     */
    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids the lock after creation; the locked re-test prevents two
        // managers from being built when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A second attach to an activity other than the one the existing wrapper belongs to fails
        // this check.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (this.injected) {
            return;
        }
        // Set before injecting, so any later attach returns early.
        this.injected = true;
        ((ScheduleSipFragmentInjector) this.generatedComponent()).inject((ScheduleSipFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false there is nothing to wrap, so null is returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before generatedComponent() is used for injection.
        this.ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ScheduleSipFragmentInjector) this.generatedComponent()).inject((ScheduleSipFragment) this);
    }
}
