/*
 * Volley retry policy for ArnFragment requests. It reads the fragment's activity and strings at
 * the moment an error arrives, and shows the alert through the AppApplication held by that
 * activity.
 */
package app.invest;

import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;

public final class SessionExpiredListener
        implements com.android.volley.RetryPolicy {

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // Only a code of 401 opens the session-expired dialog, tagged "sessionExpired". Every error
        // then ends the retries.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401)
            ((AppApplication) this.base.getActivity().getApplication()).showAlertDialog(this.base.getActivity(), this.base.getString(R.string.txt_session_expired), this.base.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this value as milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // Because retry rethrows every error, no second attempt follows, whatever count is
        // reported here.
        return 50000;
    }

    public SessionExpiredListener(ArnFragment base) {
        this.base = base;
    }
    public final ArnFragment base;

}
