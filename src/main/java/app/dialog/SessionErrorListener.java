/*
 * Supplies the retry policy for the mandate upload requests, with a fixed count, a fixed timeout
 * and no actual retries.
 */
package app.dialog;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

public final class SessionErrorListener implements RetryPolicy {
    public final BseUploadMandateActivity activity;

    public SessionErrorListener(BseUploadMandateActivity bseUploadMandateActivity) {
        this.activity = bseUploadMandateActivity;
    }

    @Override 
    public void retry(VolleyError errorResponse) throws VolleyError {
        // an unauthorized reply means the session has expired
        if (errorResponse.networkResponse != null && errorResponse.networkResponse.statusCode == 401) {
            // A 401 shows the session-expired alert on the upload screen through a fresh
            // AppApplication instance, tagged sessionExpired.
            AppApplication appApplication = new AppApplication();
            BseUploadMandateActivity bseUploadMandateActivity = this.activity;
            appApplication.showAlertDialog(bseUploadMandateActivity, bseUploadMandateActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing from retry tells Volley to stop, so every error, 401 or not, ends the request
        // after one attempt.
        throw errorResponse;
    }

    @Override 
    public int getCurrentRetryCount() {
        // The count is constant and never advances, because retry never increments it.
        return 2;
    }

    @Override 
    public int getCurrentTimeout() {
        // Volley uses this as the timeout in milliseconds, so each attempt waits up to 50 seconds.
        return 50000;
    }
}
