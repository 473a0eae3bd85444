/*
 * Retry policy for FundDetailsFragment requests that never retries. retry rethrows every error,
 * which makes Volley give up after the first failure. Before that, an HTTP 401 shows the app's
 * session-expired alert through AppApplication.
 */
package app.invest;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionErrorDialogListener implements RetryPolicy {
    public final FundDetailsFragment fragment;

    public SessionErrorDialogListener(FundDetailsFragment fundDetailsFragment) {
        this.fragment = fundDetailsFragment;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Failures without an HTTP reply, such as timeouts, have no networkResponse and skip the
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
        // Volley reads this value as milliseconds, so each attempt waits up to 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
