/*
 * Adds Hilt injection to a view-binding fragment by wrapping its context and inflater, building
 * the fragment component once, and injecting on first attach. The attach path runs
 * initContextWrapper to wrap the host context. generatedComponent then creates the
 * FragmentComponentManager under componentLock. Its component is cast to ItemCallback, whose
 * onResult receives this fragment as a FragShareBondList. getContext depends on that wrapper and
 * returns null without a host context unless Hilt's context flag says otherwise. ViewModel factory
 * lookups go through Hilt's fragment factory.
 */
package app.fixeddeposit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.BindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragmentAlt<T extends androidx.viewbinding.ViewBinding> extends BindingFragment<T> implements
        dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created lazily inside generatedComponent. It is volatile so that the double-checked lock
     * publishes it safely across threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When Hilt's FragmentGetContextFix flag is disabled this is true, and getContext keeps
     * handing out the wrapper after detach.
     */
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    /**
     * Set on first attach so that later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Created only once, from the context present at the first call.
        if (contextWrapper == null) {
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is off.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock on every call. The inner check keeps a second
        // thread from replacing a manager created while it waited.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when there is no wrapper yet or the wrapper's activity is this same
        // activity. A different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Marking injected first means any re-entry during injection finds it already true.
        if (!injected) {
            injected = true;
            ItemCallback component =
                    ((ItemCallback) generatedComponent());
            component.onResult((FragShareBondList) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ItemCallback component =
                    ((ItemCallback) generatedComponent());
            component.onResult((FragShareBondList) this);
        }
    }
}
