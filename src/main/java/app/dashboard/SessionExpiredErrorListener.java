/*
 * Volley retry policy for DashboardScreen requests that rethrows the error on every retry call.
 * For a 401 response, it first shows a session-expired dialog through the screen's application
 * instance. It reports 50000 for both the timeout and the retry count.
 */
package app.dashboard;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiredErrorListener implements RetryPolicy {
    public final DashboardScreen fragment;

    public SessionExpiredErrorListener(DashboardScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void retry(VolleyError errorResponse) throws VolleyError {
        try {
            // An error without networkResponse raises NullPointerException here, which the empty
            // catch absorbs, so the dialog is skipped.
            if (errorResponse.networkResponse.statusCode == 401) {
                DashboardScreen fragment = this.fragment;
                fragment.appInstance.showAlertDialog(fragment.activityContext, fragment.getString(R.string.txt_session_expired),
                        this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception ignored) {}
        // Because this throw sits outside the try, it runs in every case and ends the request with
        // this error.
        throw errorResponse;
    }

    @Override public final int getCurrentTimeout() { return 50000; }
    @Override public final int getCurrentRetryCount() { return 50000; }
}
