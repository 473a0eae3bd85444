/*
 * Base activity that lazily creates a Hilt ActivityComponentManager under double-checked locking
 * and exposes its component, so subclasses are injected through ContextAvailableListener. onCreate
 * links the manager's SavedStateHandleHolder to the activity and onDestroy clears it, and the
 * default view-model factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package app.forms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the null test outside componentLock sees a fully built manager created by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentContextHolder;
    public final Object componentLock = new Object();
    /**
     * Set by ContextAvailableListener so injection happens once per activity instance.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the application hosts a generated Hilt component;
        // otherwise componentContextHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.componentManager.getSavedStateHandleHolder();
            this.componentContextHolder = holder;
            // An invalid holder is given this activity's default view-model creation extras.
            if (holder.isInvalid()) {
                this.componentContextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentContextHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
