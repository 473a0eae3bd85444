/*
 * Retry policy for PanKycStep1Fragment requests under which no retry happens: retry rethrows every
 * error, after showing the session-expired dialog for a 401, and reports a 50-second timeout.
 */
package app.forms;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionErrorListener implements RetryPolicy {
    public final PanKycStep1Fragment fragment;

    public SessionErrorListener(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this in milliseconds, so 50000 is 50 seconds per attempt.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // A 401 shows the session-expired dialog. Every error then goes to the request's error
        // listener.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The dialog text comes from the fragment's string resources, and the "sessionExpired"
            // tag is passed to showAlertDialog with it.
            new AppApplication().showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
