/*
 * Volley retry policy for BaseFragment2 requests. It turns a 401 reply into a session-expired
 * dialog and never retries, because retry() rethrows every error.
 */
package app.callbacks;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredListener2 implements com.android.volley.RetryPolicy {
    public final BaseFragment2 fragment;

    public SessionExpiredListener2(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // Only when error.networkResponse.statusCode equals 401 does the session-expired dialog
        // appear, tagged "sessionExpired". Every error then ends the retries.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getContext().getApplication()).showMessageDialog(fragment.getContext(), fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as the per-attempt timeout in milliseconds, so 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        // Returns the same 50000 value; because retry() always throws, no request is attempted a
        // second time.
        return 50000;
    }
}
