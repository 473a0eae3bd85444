/*
 * Hilt base fragment that gives the KYC generation fragment a wrapped context, a component and
 * one-time injection, while BindingFragment handles view binding. On attach, ensureContextWrapper
 * builds one FragmentContextWrapper around the host context. Then generatedComponent lazily
 * creates the FragmentComponentManager, and inject runs once, guarded by injected. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through Hilt, so views and
 * ViewModels reach the fragment's component.
 */
package app.kyc2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.core.BindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<T extends androidx.viewbinding.ViewBinding> extends BindingFragment<T> implements GeneratedComponentManager {

    /**
     * Wraps the host context so that lookups from it reach the fragment's Hilt component. It stays
     * null until the first attach, or until a getContext call after the host context exists.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    /**
     * volatile lets the double-checked lock in generatedComponent() publish a fully built manager to other threads.
     * The manager is created at most once.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only by generatedComponent, so two threads cannot each build a manager.
     */
    public final Object lock = new Object();

    /**
     * Set before inject runs, so that both onAttach overloads and any repeated attach inject at
     * most once.
     */
    public boolean injected = false;

    /**
     * The wrapper is created once and reused. contextReady is set at the same time and is read by
     * getContext() before attach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // The value comes from a Hilt flag read from the base context. When it is true,
            // getContext returns the wrapper even after the host context is gone.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context wrapper built around the inflater, so views inflated for
        // this fragment can reach its Hilt component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // After the first call, the volatile read skips the lock entirely.
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching a
        // kept instance to a different activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The cast requires the runtime instance to be a FragKycGenerate; any other subclass
            // fails here with ClassCastException.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((FragKycGenerate) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's factory, which keeps the default one as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before a host context exists, this returns null unless the Hilt flag set contextReady.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same once-only injection as the Activity overload; whichever overload runs first does
        // the injection.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((FragKycGenerate) this);
        }
    }
}
