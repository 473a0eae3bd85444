package lorvabex.utils;

import app.core.ActivityResultCallback;

/**
 * An onboarding host that a step screen hands its result to: onResult(step, data) opens the next
 * step. The same contract as {@link ActivityResultCallback}, under the name the step screens use.
 */
public interface OnFragmentChangeListener extends ActivityResultCallback {
}
