/*
 * A Volley retry policy for an InvestFragment that never retries, because retry rethrows every
 * error it receives and Volley then gives up after the first failure. When the status is 401, it
 * first shows the session-expired alert through the application object.
 */
package app.callbacks;

import com.iw.jksecurities.R;

public final class FragmentSessionErrorListener implements com.android.volley.RetryPolicy {
    /**
     * The fragment supplies both the context for the alert and the two strings shown in it.
     */
    public final InvestFragment activity;

    public FragmentSessionErrorListener(InvestFragment investFragment) {
        this.activity = investFragment;
    }

    @Override
    public void retry(com.android.volley.VolleyError errorResponse) throws com.android.volley.VolleyError {
        // A 401 shows the session-expired dialog; any other status shows nothing.
        if (errorResponse.networkResponse != null && errorResponse.networkResponse.statusCode == 401) {
            ((lorvabex.activity.AppApplication) this.activity.getContext().getApplication()).showAlertDialog(this.activity.getContext(), this.activity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing is what stops Volley, because a normal return from retry would make it send
        // the request again.
        throw errorResponse;
    }

    /**
     * Volley reads this value as milliseconds, so one attempt may wait 50 seconds.
     */
    @Override
    public int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return 50000.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
