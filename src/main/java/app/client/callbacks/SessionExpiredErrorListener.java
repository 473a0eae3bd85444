/*
 * Volley calls retry after a failed attempt; this policy always rethrows, so each request using it
 * gets one attempt and the error then reaches that request's error listener.
 */
package app.client.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

/**
 * Retry policy that shows the session-expired dialog on HTTP 401.
 */
public final class SessionExpiredErrorListener implements RetryPolicy {

    public final ClientActivity activity;

    public SessionExpiredErrorListener(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Only a response with status 401 triggers the dialog; errors without a network response,
        // such as timeouts, are rethrown with no dialog.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) activity.getApplication();
            ClientActivity clientActivity = activity;
            appApplication.showAlertDialog(clientActivity, clientActivity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentTimeout() {
        // Per-attempt timeout in milliseconds, so 50000 gives 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // Reported count only; whether another attempt happens is decided by retry, which never
        // allows one.
        return 50000;
    }
}
