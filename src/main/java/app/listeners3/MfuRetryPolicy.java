/*
 * Gives Volley a 50-second timeout and stops each failed request at its first failure, because
 * retry always rethrows the error it is given. Before rethrowing, an HTTP 401 raises the app's
 * alert with the "sessionExpired" key. The activity is needed for its application object and for
 * the alert's strings.
 */
package app.listeners3;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/**
 * Retry policy of the MFU transaction screen's requests: a 401 shows the session-expired dialog.
 */
public final class MfuRetryPolicy implements com.android.volley.RetryPolicy {
    public final MfuTransactionActivity activity;

    public MfuRetryPolicy(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this in milliseconds, so each attempt may last 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing tells Volley to give up, so no request using this policy is ever retried.
        throw error;
    }
}
