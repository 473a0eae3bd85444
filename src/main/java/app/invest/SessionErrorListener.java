/*
 * Retry policy for ArnFragment requests. retry rethrows every error, so Volley stops after a
 * single attempt. An HTTP 401 first makes AppApplication show the session-expired alert, built
 * from the fragment's string resources.
 */
package app.invest;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionErrorListener implements RetryPolicy {
    public final ArnFragment fragment;

    public SessionErrorListener(ArnFragment arnFragment) {
        this.fragment = arnFragment;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // An error that carries no network response, such as a timeout, is rethrown without an
        // alert.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.requireActivity().getApplication())
                    .showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // The timeout is in milliseconds, so each attempt gets 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
