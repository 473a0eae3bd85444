package app.forms;

/** Hilt's member injector for MfuOnboardingActivity, which the activity component implements. */
public interface OnboardingActivityComponent {
    void inject();
}
