package app.client.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.SchedulingBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableActivity extends SchedulingBaseActivity implements dagger.hilt.internal.GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * Volatile, with the double-checked lock on componentLock, so generatedComponent() and onCreate create only one
     * ActivityComponentManager between them.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object application = this.getApplication();
        // Only an application that provides generated components can supply the saved state holder.
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (this.generatedComponentManager == null) {
                synchronized (this.componentLock) {
                    if (this.generatedComponentManager == null) {
                        this.generatedComponentManager = new ActivityComponentManager(this);
                    }
                }
            }
            this.componentManager = this.generatedComponentManager.getSavedStateHandleHolder();
            if (componentManager.isInvalid()) {

                this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Registers the listener that injects this activity once.
     */
    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    // Wraps the default factory so that view models can be injected.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears what onCreate set from the creation extras, so it is not kept after the activity is destroyed.
        if(this.componentManager != null) {
            this.componentManager.clear();
        }
    }
}
