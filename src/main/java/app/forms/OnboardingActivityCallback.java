/*
 * Injects a HiltOnboardingActivity the first time its context becomes available, setting the
 * activity's shared injected flag first so later calls skip it.
 */
package app.forms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

public final class OnboardingActivityCallback implements OnContextAvailableListener {
    public OnboardingActivityCallback(HiltOnboardingActivity hiltOnboardingActivity) {
        this.activity = hiltOnboardingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltOnboardingActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            OnboardingActivityComponent component = (OnboardingActivityComponent) activity.generatedComponent();
            // The cast works only when the activity is an MfuOnboardingActivity; any other
            // subclass throws ClassCastException here.
            MfuOnboardingActivity onboardingActivity = (MfuOnboardingActivity) activity;
            component.inject();
        }
    }

    public final HiltOnboardingActivity activity;
}
