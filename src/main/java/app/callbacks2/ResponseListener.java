package app.callbacks2;

import android.app.Activity;

import app.client.callbacks.DoneCallback;
import app.ui.click.ActivityInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component, made by the application component; the component it
 * builds shares the application component's providers.
 */
public final class ResponseListener implements ActivityRetainedComponentBuilder {
    public final AppComponent2 component;

    public ResponseListener(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new RetainedComponent();
    }

    /** The activity-retained component: it builds the component of each Hilt activity. */
    static final class RetainedComponent implements ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new HomeActivityComponent();
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    /** The component of a Hilt activity; the client's and the broker's homes have no fields to inject. */
    static final class HomeActivityComponent implements ActivityComponent, dagger.hilt.internal.GeneratedComponent, DoneCallback, ActivityInjector {
        @Override
        public void onDone() {
        }

        @Override
        public void inject() {
        }
    }
}
