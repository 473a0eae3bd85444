/*
 * Every call to retry rethrows, so Volley never makes a second attempt, whatever retry count is
 * reported. The alert needs the fragment's activity, context and strings. The fragment must
 * therefore still be attached when a 401 arrives; otherwise requireActivity throws
 * IllegalStateException.
 */
package app.broker.personalinfo;

import androidx.fragment.app.Fragment;

import com.iw.jksecurities.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the NSE onboarding steps' requests (PAN/KYC, FATCA): 50 s per attempt, and an expired session (401) shows
 * the session-expired alert.
 */
public final class ErrorHandler implements RetryPolicy {
    public final Fragment fragment;

    public ErrorHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(fragment.getContext(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing ends the request with this error, after the alert when there was one.
        throw error;
    }
}
