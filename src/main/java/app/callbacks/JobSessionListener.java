/*
 * Retry policy tied to a LoginFragment with the same behaviour as JobSessionErrorListener. Each
 * error is rethrown, so Volley gives up at once, and a 401 status first opens the session-expired
 * message dialog.
 */
package app.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class JobSessionListener implements RetryPolicy {

    public final LoginFragment loginFragment;

    public JobSessionListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public int getCurrentTimeout() {
        // The timeout is in milliseconds for Volley: 50000 gives each attempt up to 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // The dialog needs both a network response and status 401; a timeout or a connection error
        // has no response and is only rethrown.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) loginFragment.getActivity().getApplication()).showMessageDialog(loginFragment.getActivity(), loginFragment.getString(R.string.txt_session_expired), loginFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }
}
