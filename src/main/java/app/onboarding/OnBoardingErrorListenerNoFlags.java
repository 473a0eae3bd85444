package app.onboarding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.MintUtils;
import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Error listener of the onboarding requests that leave the window's flags alone: closes the
 * progress dialog and reports the error. Every kind is handled alike.
 */
public class OnBoardingErrorListenerNoFlags implements Response.ErrorListener {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingErrorListenerNoFlags(OnBoardingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.progressDialog.getDialog() != null) {
            activity.progressDialog.getDialog().dismiss();
        }
        MintUtils.handleVolleyError(error, activity.prefs, activity.getApplicationContext(), "");
    }
}
