package app.callbacks2;

import app.client.callbacks.DoneCallback;
import app.forms.FormActivityInjector;
import app.forms.OnboardingActivityComponent;
import app.retry.OtpListener;
import app.screens.ScreenActivityInjector;
import app.ui.click.ActivityInjector;

/**
 * Abstract root gathering the activity-level injector and callback interfaces into one type.
 */
public abstract class BaseActivityComponent implements e9.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, h9.a_2,
        MfuCartWebViewInitializer, ActivityInjector, FormActivityInjector, OnboardingActivityComponent, DoneCallback,
        OtpListener, ScreenActivityInjector {}
