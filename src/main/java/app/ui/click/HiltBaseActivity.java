/*
 * Wires Hilt into the activity lifecycle. The constructor registers a context listener that
 * injects once, and the component manager is created on first use to back generatedComponent.
 * onCreate fetches the saved-state holder and gives it default view-model extras when it is
 * invalid. ViewModels are built through Hilt's activity factory wrapping the default one, and
 * onDestroy clears the holder.
 */
package app.ui.click;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.SchedulingBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends SchedulingBaseActivity
    implements GeneratedComponentManager<Object> {
    // Created lazily with double-checked locking on lock.
    public volatile ActivityComponentManager componentManagerImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object lock = new Object();
    // Prevents injecting the same instance more than once.
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available during creation.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application is itself a Hilt component manager;
        // otherwise it stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        if (componentManagerImpl == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads from both creating a manager,
                // and volatile makes the published instance visible to other threads.
                if (componentManagerImpl == null) {
                    componentManagerImpl = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerImpl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
