/*
 * Gives Volley a 50-second timeout and ends the request on its first error, because retry rethrows
 * every error it receives; before rethrowing, an HTTP 401 raises the session-expired alert through
 * the application.
 */
package app.clicks;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy of the SIP form's account request: a 401 shows the session-expired dialog.
 */
public final class FundResponseListener implements com.android.volley.RetryPolicy {
    public final SipPurchaseFragment2 fragment;

    public FundResponseListener(SipPurchaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // networkResponse is null when no HTTP reply arrived, for example on a timeout, so only a
        // server's 401 raises the alert.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.requireActivity().getApplication()).showAlertDialog(fragment.requireContext(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
