/*
 * Volley retry policy for AddBankActivity requests that never retries: retry() always rethrows the
 * error. Before rethrowing, it shows a session-expired alert when the response status is 401. It
 * reports a fixed timeout of 50000 ms and a retry count of 2.
 */
package app.bank;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

public final class SessionErrorListener implements com.android.volley.RetryPolicy {
    public final AddBankActivity activity;
    public SessionErrorListener(AddBankActivity addBankActivity) {
        this.activity = addBankActivity;
    }
    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        // Only an error that carries a response with status 401 shows the alert; every other error
        // is rethrown with no message.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The alert goes through a newly created AppApplication instance, with
            // "sessionExpired" as its last argument.
            new AppApplication().showAlertDialog(this.activity, this.activity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing from retry() makes Volley stop retrying and deliver the error to the
        // request's error listener.
        throw error;
    }
    @Override
    public final int getCurrentTimeout() {
        // This value and the one returned by getCurrentRetryCount() are fixed and do not depend on the error.
        return 50000;
    }
    @Override
    public final int getCurrentRetryCount() {
        return 2;
    }
}
