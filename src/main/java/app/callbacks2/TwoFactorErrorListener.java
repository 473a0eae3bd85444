package app.callbacks2;

import android.app.ProgressDialog;

import app.core.MintUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

/**
 * Error listener for the two-factor OTP request: it closes the progress dialog when one was given,
 * then passes the error to MintUtils.handleVolleyError with the activity's session and application
 * context and an empty tag.
 */
public final class TwoFactorErrorListener implements Response.ErrorListener {
    public final TwoFactorOTPVerifyActivity activity;
    public final ProgressDialog dialog;

    public TwoFactorErrorListener(TwoFactorOTPVerifyActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The dialog may be null, so it is only dismissed when present.
        if (dialog != null) {
            dialog.dismiss();
        }
        MintUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
    }
}
