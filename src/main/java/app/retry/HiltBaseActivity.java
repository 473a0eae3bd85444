/*
 * Gives an activity a lazily built Hilt activity component and ties Hilt into its lifecycle. The
 * constructor registers a HiltInjectCallback, which calls generatedComponent once a context
 * exists. onCreate then gets the saved-state holder from the same component manager, and onDestroy
 * clears it. Both generatedComponent and onCreate create the manager through the same
 * double-checked lock, so whichever runs first builds it and the other reuses it.
 */
package app.retry;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.SchedulingBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends SchedulingBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
    /**
     * HiltInjectCallback sets this before it injects, so a second context-available event does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, this block is skipped and
        // componentManager stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {

            if (activityComponentManager == null) {
                synchronized (componentLock) {
                    if (activityComponentManager == null) {
                        activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            componentManager = activityComponentManager.getSavedStateHandleHolder();

            // Extras are copied in only when the holder reports itself invalid.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public HiltBaseActivity() {
        // Injection runs once the activity has a context
        addOnContextAvailableListener(new HiltInjectCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through Hilt's activity factory,
        // which wraps the framework default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
