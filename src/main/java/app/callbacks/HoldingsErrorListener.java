/*
 * Volley retry policy for LoginFragment requests that never retries: each failure is thrown back,
 * and an alert is shown first when the answer was a 401. That alert uses the fragment's activity,
 * its application object and two string resources, and is tagged "sessionExpired".
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class HoldingsErrorListener implements RetryPolicy {
    public final LoginFragment owner;

    public HoldingsErrorListener(LoginFragment owner) { this.owner = owner; }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // A 401 answer means the session is over; ask the user to log in again.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            AppApplication app = (AppApplication) this.owner.getActivity().getApplication();
            FragmentActivity activity = this.owner.getActivity();
            String title = this.owner.getString(R.string.txt_session_expired);
            String message = this.owner.getString(R.string.txt_please_login_again_for_continue);
            app.showAlertDialog(activity, title, message, "sessionExpired");
        }
        // Rethrowing makes Volley end the request with this error instead of sending it again,
        // whether or not the alert was shown.
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Per Volley's RetryPolicy contract, this is the timeout in milliseconds, here 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
