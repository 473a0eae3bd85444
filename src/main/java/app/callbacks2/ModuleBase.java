package app.callbacks2;

/**
 * The activity-retained component: it outlives configuration changes and builds the component of
 * each Hilt activity (AppComponent) and of its view models.
 */
public abstract class ModuleBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
