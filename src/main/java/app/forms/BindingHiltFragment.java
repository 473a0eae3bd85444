/*
 * Gives a view-binding fragment Hilt injection. It wraps the fragment's context in a
 * FragmentContextWrapper, builds a FragmentComponentManager lazily under a lock, and on first
 * attach calls the component's refresh2 once per instance. getContext, onGetLayoutInflater and the
 * view-model factory all go through Hilt, so inflated views and view models see the fragment's
 * component. The wrapper, contextReady and injected flags are shared by both onAttach overloads
 * and by getContext.
 */
package app.forms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.core.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BindingHiltFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Set only by ensureContextWrapper and never replaced, so onAttach can compare its activity
     * with a later host.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextReady;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component instead of the plain
        // activity context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it bound to the first base
        // context.
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // getContext reads this flag to choose whether a missing base context yields null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * volatile so a manager built on one thread is seen whole by another without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // Throws IllegalStateException if the fragment is attached again to an activity other than
        // the one its wrapper came from.
        Preconditions.checkState(
                this.fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        ensureContextWrapper();
        // injected is set before the injector runs, so whichever onAttach overload comes first
        // injects and the other skips.
        if (!this.injected) {
            this.injected = true;
            Refreshable2 injector = (Refreshable2) generatedComponent();

            // This cast only works when the subclass is PendingOnboardFragment; any other subclass
            // throws ClassCastException on attach.
            PendingOnboardFragment fragment = (PendingOnboardFragment) this;

            injector.refresh2();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: detached with contextReady false gives null; otherwise the wrapper is built if
        // needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // The AndroidX onAttach(Context) also calls onAttach(Activity) when hosted by an activity,
        // so injection has usually already run by here.
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable2 injector = (Refreshable2) generatedComponent();
            PendingOnboardFragment fragment = (PendingOnboardFragment) this;
            injector.refresh2();
        }
    }

    public boolean injected = false;
}
