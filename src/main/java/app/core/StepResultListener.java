package app.core;

/** An onboarding host that its step screens report to: ActivityResultCallback under the name the hosts implement. */
public interface StepResultListener extends ActivityResultCallback {
}
