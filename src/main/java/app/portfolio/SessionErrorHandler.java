/*
 * Volley retry policy for requests tied to a FragmentHost: it reports a fixed 50000 timeout and,
 * in retry, shows the session-expired message dialog on a 401 before rethrowing.
 */
package app.portfolio;

import com.iw.jksecurities.R;

import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionErrorHandler implements com.android.volley.RetryPolicy {
    public final FragmentHost fragment;
    public SessionErrorHandler(FragmentHost goalFragment) {
        this.fragment = goalFragment;
    }
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }
    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
    // A 401 status means the session has expired, so the user is asked to log in again
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        VolleyError networkResponse = volleyError;
       if (networkResponse.networkResponse != null && networkResponse.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.getContext().getApplication()).showMessageDialog(this.fragment.getContext(), this.fragment.getString( R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing every error, 401 or not, tells Volley to give up, so the request goes to its
        // error listener without another attempt.
        throw volleyError;
    }
}
