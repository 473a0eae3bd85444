/*
 * Volley RetryPolicy for application-level requests: it allows a 50 second timeout, reports a
 * retry count of 2, and on retry shows a session-expired dialog for a 401 response and then
 * rethrows the error.
 */
package app.callbacks2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;
import lorvabex.activity.AppApplication;

public final class SessionErrorListener implements RetryPolicy {
    public final AppApplication application;

    public SessionErrorListener(AppApplication application) {
        this.application = application;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Only a 401 shows the session-expired dialog; other statuses show nothing here.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            application.showDialog(application.getApplicationContext(), application.getString(R.string.txt_session_expired),
                    application.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing on every call tells Volley to stop retrying, so the error goes straight to
        // the request's error listener.
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Timeout in milliseconds, 50000 ms being 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 2;
    }
}
