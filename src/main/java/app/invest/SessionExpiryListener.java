/*
 * Volley RetryPolicy for FundDetailsFragment requests under which nothing is retried. retry always
 * rethrows the error, first showing the session-expired alert through AppApplication when the
 * server answered 401.
 */
package app.invest;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiryListener implements RetryPolicy {
    public final FundDetailsFragment owner;

    public SessionExpiryListener(FundDetailsFragment owner){
        this.owner=owner;
    }


    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Errors without a networkResponse, such as timeouts, skip the alert but are still
        // rethrown, which ends the request.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) owner.requireActivity().getApplication()).showAlertDialog(owner.requireActivity(), owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley reads this value as the socket timeout in milliseconds, so 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
