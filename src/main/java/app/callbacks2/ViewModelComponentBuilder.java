/*
 * Hilt builder of the view-model component: it holds the application component and one
 * activity-retained component. It accepts the saved-state handle and view-model lifecycle without
 * keeping them, and on build returns a new AppSubcomponent made from the two components it holds.
 */
package app.callbacks2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/** Builds the view-model component (AppSubcomponent) of one activity-retained component. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent2 appModule;
    public final ModuleBase serviceModule;

    public ViewModelComponentBuilder(AppComponent2 appModule, ModuleBase serviceModule) {
        this.appModule = appModule;
        this.serviceModule = serviceModule;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this so the setters can be chained before build.
        return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Each build gives a separate component over the same two parents.
        return new AppSubcomponent(appModule, serviceModule);
    }
}
