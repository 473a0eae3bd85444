/*
 * Hilt builder of the activity-retained component: build wraps the application component in a
 * RetainedComponent. That component keeps one retained lifecycle and, through a fresh builder each
 * time, makes an AppComponent for each activity from the application component and itself.
 */
package app.callbacks2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component, made by the application component; the component it
 * builds shares the application component's providers.
 */
public final class ResponseListener implements ActivityRetainedComponentBuilder {
    /**
     * Shared by every RetainedComponent this builder makes.
     */
    public final AppComponent2 component;

    public ResponseListener(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Returns the builder itself so Hilt can chain calls before build; the holder does not
        // reach the built component.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each call makes a new retained component with its own lifecycle.
        return new RetainedComponent(component);
    }

    /** The activity-retained component: it builds the component (AppComponent) of each Hilt activity. */
    static final class RetainedComponent extends ModuleBase {
        /**
         * Created with the component and returned by every getActivityRetainedLifecycle call, so
         * all activity components built from this retained component see the same lifecycle.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        private final AppComponent2 component;

        RetainedComponent(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new anonymous builder per call; activity() only returns it for chaining.
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // RetainedComponent.this ties each new activity component to this retained
                    // parent and its lifecycle.
                    return new AppComponent(component, RetainedComponent.this);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }
}
