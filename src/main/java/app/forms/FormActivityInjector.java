package app.forms;

/** Hilt's member injector for the pending-onboarding list activity, which the activity component implements. */
public interface FormActivityInjector {
    void inject();
}
