/*
 * Gathers the Hilt activity component and entry-point interfaces together with the app's own
 * activity injector and callback interfaces into one abstract type, so a single component object
 * can satisfy all of them; it declares no members of its own.
 */
package app.callbacks2;

import app.client.callbacks.DoneCallback;
import app.forms.FormActivityInjector;
import app.forms.OnboardingActivityComponent;
import app.retry.OtpListener;
import app.screens.ScreenActivityInjector;
import app.ui.click.ActivityInjector;

public abstract class BaseActivityComponent implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        MfuCartWebViewInitializer, ActivityInjector, FormActivityInjector, OnboardingActivityComponent, DoneCallback,
        OtpListener, ScreenActivityInjector {}
