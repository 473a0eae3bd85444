/*
 * Volley retry policy for BrokerDashboard requests that never retries: retry always rethrows the
 * error it receives. Before rethrowing, a 401 reply triggers the app-wide session-expired alert
 * through the application object.
 */
package app.clicks;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy implements com.android.volley.RetryPolicy {
    public final BrokerDashboard fragment;

    public SessionRetryPolicy(BrokerDashboard brokerDashboard) {
        this.fragment = brokerDashboard;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // networkResponse is null for failures with no HTTP reply, such as timeouts, and those
        // skip the alert.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this value in milliseconds, so 50000 is 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
