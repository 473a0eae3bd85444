/*
 * Volley RetryPolicy for the two-factor screen: on retry it shows the session-expired alert for a
 * 401 response, using the activity as context, and then rethrows so the request ends with the
 * error.
 */
package app.callbacks2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;
import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

public final class TwoFactorSessionErrorListener implements RetryPolicy {
    public final TwoFactorOTPVerifyActivity activity;

    public TwoFactorSessionErrorListener(TwoFactorOTPVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // The null check covers errors with no HTTP reply; other status codes show nothing here.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing on every call tells Volley to stop retrying and deliver the error to the
        // error listener.
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Timeout in milliseconds, 50000 ms being 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
