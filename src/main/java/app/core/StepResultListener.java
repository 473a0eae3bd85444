package app.core;

/** An onboarding host that its step screens report to: the steps' OnFragmentChangeListener under the name the hosts implement. */
public interface StepResultListener extends lorvabex.utils.OnFragmentChangeListener {
}
