/*
 * Base for BaseFragment subclasses that wraps the fragment's context in a Hilt
 * FragmentContextWrapper, creates its component lazily, and injects once. On attach it checks the
 * activity, then creates the wrapper, then casts the component to KycFragmentInjector and calls
 * injectFragment. getContext and onGetLayoutInflater both return wrapped contexts. The two
 * onAttach overloads share the injected flag, so injection runs once per instance whichever
 * overload runs first.
 */
package lanvara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import lorvabex.utils.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class KycBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created on first need and then kept, so initContext does nothing once this is set.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Set from FragmentGetContextFix at wrapper creation; when true, getContext returns the
     * wrapper even if the base context is null.
     */
    public boolean contextAvailable;
    /**
     * volatile so that a manager published inside the lock is fully visible to threads reading
     * outside it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Uses super.getContext() on purpose: the overridden getContext calls initContext, so calling
     * it here would recurse forever.
     */
    private void initContext() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated for this fragment resolve their context
        // through the Hilt wrapper.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock after the first creation, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
        // contextMatches is false only when a wrapper already exists and FragmentComponentManager.findActivity of it differs from
        // this activity. Preconditions.checkState then receives false together with the retained-fragment message.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the activity check, so a mismatched reattach fails before the wrapper is
        // touched.
        initContext();
        if (!this.injected) {
            this.injected = true;
            KycFragmentInjector injector = (KycFragmentInjector) generatedComponent();
            // A subclass other than LanvaRaFragment fails this cast with ClassCastException.
            LanvaRaFragment fragment = (LanvaRaFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; in all other
        // cases it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.componentContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            KycFragmentInjector injector = (KycFragmentInjector) generatedComponent();
            LanvaRaFragment fragment = (LanvaRaFragment) this;
            injector.injectFragment();
        }
    }
}
