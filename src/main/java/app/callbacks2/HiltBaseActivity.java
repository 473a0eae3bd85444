/*
 * Activity base that owns a lazily created ActivityComponentManager and injects itself once, when
 * a context becomes available. It keeps the saved-state holder from that manager for the life of
 * the activity. The manager is built by whichever of generatedComponent or onCreate runs first,
 * using double-checked locking on componentLock, and onDestroy clears the holder it was given.
 */
package app.callbacks2;

import android.os.Bundle;

public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Declared volatile so the unlocked null check in double-checked locking sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by MfuCartWebViewInjector so that injection runs only on the first context-available
     * event.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder saveStateHolder;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltBaseActivity() {
        // ComponentActivity dispatches context-available listeners inside super.onCreate, so
        // injection happens before the holder setup in onCreate below.
        addOnContextAvailableListener(new MfuCartWebViewInjector(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is created only when the application implements GeneratedComponentManager; otherwise
        // saveStateHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                    }
                }
            }
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager.getSavedStateHandleHolder();
            this.saveStateHolder = holder;
            // Extras are filled in only when the holder reports itself invalid; a valid holder
            // keeps what it already has.
            if (holder.isInvalid()) {
                this.saveStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared after super.onDestroy. The null check covers the case where
        // onCreate never set a holder.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.saveStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
