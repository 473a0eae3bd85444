/*
 * Adds Hilt support to a host activity. The constructor registers an OnboardingActivityCallback
 * that injects once a context is available, and generatedComponent builds an
 * ActivityComponentManager lazily under a lock. onCreate takes the manager's
 * SavedStateHandleHolder, giving it the view-model creation extras if it has none, and onDestroy
 * clears it; the injected flag is set by the callback.
 */
package app.forms;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.HostActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltOnboardingActivity extends HostActivity implements GeneratedComponentManager {
    public HiltOnboardingActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available during creation.
        addOnContextAvailableListener(new OnboardingActivityCallback(this));
    }

    public volatile ActivityComponentManager componentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field; the inner check stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only an application that is itself a Hilt component holder gets the manager and holder
        // set up here; otherwise componentManagerHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }

            // Kept in a field so onDestroy can release the same holder.
            this.componentManagerHolder = this.componentManager.getSavedStateHandleHolder();
            // Hand the creation extras to the holder only while it has none.
            if (this.componentManagerHolder.isInvalid()) {
                this.componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup, so clear is only called on a holder that was fetched.
        if ((this.componentManagerHolder != null)) {
            this.componentManagerHolder.clear();
        }
    }

    public SavedStateHandleHolder componentManagerHolder;

    public boolean injected = false;
}
