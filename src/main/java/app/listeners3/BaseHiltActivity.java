/*
 * Abstract activity base that wires Hilt dependency injection into a HostActivity subclass. One
 * ActivityComponentManager is created lazily under double-checked locking, by whichever comes
 * first of generatedComponent() and onCreate, and both paths share componentManagerHolder and
 * lock. When the application is itself a component manager, onCreate takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it. The view-model factory wraps
 * the inherited default in Hilt's activity factory.
 */
package app.listeners3;

import android.app.Application;
import android.os.Bundle;

import app.navigation.HostActivity;

/**
 * Implements GeneratedComponentManager so that generatedComponent() can hand out the component from a holder that is created once per
 * activity.
 */
public abstract class BaseHiltActivity extends HostActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in the double-checked pattern sees a fully built
     * manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerHolder;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public BaseHiltActivity() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application app = getApplication();
        if (app instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (componentManagerHolder == null) {
                synchronized (lock) {
                    if (componentManagerHolder == null) {
                        componentManagerHolder = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }

            componentManager = componentManagerHolder.getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so a holder that is already valid
            // keeps what it has.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (componentManager != null) {
            componentManager.clear();
        }
    }

}
