/*
 * Adds Hilt dependency injection to a BaseFragment subclass. A lazily built
 * FragmentComponentManager holds the fragment's component. Both onAttach overloads wrap the host
 * context and inject once, casting the component to OptionChosenCallback and the fragment to
 * SwpFragment, so any other subclass fails at attach. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts, and the view-model factory goes through Hilt's defaults. The injected
 * flag, shared by both attach paths, keeps injection to a single run.
 */
package app.invest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import lorvabex.utils.BaseFragment;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once. contextAvailable records whether the get-context fix is
     * disabled, and getContext reads it once the base context is gone.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) sets the framework's called flag.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only to the same activity the existing wrapper was built on;
        // attaching to a different one fails this state check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((OptionChosenCallback) this.generatedComponent()).onOptionChosen((SwpFragment) this);
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final Context getContext() {
        // After detach the base context is null, and unless the fix is disabled null is returned
        // instead of the wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OptionChosenCallback) this.generatedComponent()).onOptionChosen((SwpFragment) this);
        }
    }
}
