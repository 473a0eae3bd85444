package app.callbacks2;

import java.util.Set;

/**
 * The application (singleton) component: AppComponent2 holds its providers.
 */
public abstract class BaseComponent implements HiltApplication_GeneratedInjector, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** Flags that turn off Hilt's fragment getContext fix; none here. */
    public abstract Set<Boolean> unusedFlags();

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return unusedFlags();
    }

    /** A builder of the activity-retained component. */
    public abstract ResponseListener createSubcomponent();

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return createSubcomponent();
    }
}
