/*
 * Hilt builder for the fragment component: it holds the application, activity-retained and
 * activity components and, on build, returns a new ActivityComponent made from the application and
 * activity components.
 */
package app.callbacks2;

import androidx.fragment.app.Fragment;

/** Builds the component (ActivityComponent) that injects a Hilt fragment of one activity. */
public final class FragmentComponent implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent2 appModule;
    public final ModuleBase serviceModule;
    public final AppComponent component;

    public FragmentComponent(AppComponent2 appModule, ModuleBase serviceModule, AppComponent component) {
        this.appModule = appModule;
        this.serviceModule = serviceModule;
        this.component = component;
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is not stored; the builder returns itself so calls chain.
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // Each call makes a fresh component.
        return new ActivityComponent(appModule, component);
    }
}
