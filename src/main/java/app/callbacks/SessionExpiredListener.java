/*
 * Retry policy for a ListFragment2 that stops at the first error, because retry rethrows every
 * error. An HTTP 401 first shows the app's session-expired dialog through
 * AppApplication.showMessageDialog.
 */
package app.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredListener implements RetryPolicy {

    public final ListFragment2 fragment;

    public SessionExpiredListener(ListFragment2 fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // The dialog needs both a network response and status 401; errors with no response, such
        // as timeouts, are only rethrown.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }
}
