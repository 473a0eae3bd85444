/*
 * Application base that lazily creates the app-wide component through ApplicationComponentManager.
 * It runs injection once in onCreate, before the platform's own onCreate. The component supplier
 * builds AppComponent2 around an ApplicationContextModule that wraps this application.
 */
package app.callbacks2;

import android.app.Application;

import lorvabex.activity.AppApplication;

public abstract class HiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent2(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltApplication.this));
        }
    });
    /**
     * Stops injection from running twice if onCreate is called more than once on the same
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            HiltApplication_GeneratedInjector injector = (HiltApplication_GeneratedInjector) generatedComponent();
            // The cast requires the running instance to be an AppApplication; any other subclass
            // fails here with ClassCastException.
            AppApplication application = (AppApplication) this;
            injector.injectHiltApplication();
        }
        super.onCreate();
    }
}
