package app.callbacks2;

/**
 * The view-model component's base: Hilt's view-model factory reads the app's view models from it.
 */
public abstract class BaseSubcomponent implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
