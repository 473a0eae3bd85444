/*
 * A Volley retry policy for a ListFragment. retry shows the session-expired alert on a 401 and
 * then rethrows every error, so no request is ever sent a second time.
 */
package app.callbacks;

import com.iw.jksecurities.R;

public final class ViewSessionErrorListener implements com.android.volley.RetryPolicy {
    public ViewSessionErrorListener(ListFragment owner) {
        this.owner = owner;
    }

    /**
     * The fragment supplies the context and both strings for the alert.
     */
    public final ListFragment owner;

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // A 401 shows the session-expired dialog; all other statuses show nothing.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((lorvabex.activity.AppApplication) this.owner.getContext().getApplication()).showAlertDialog(this.owner.getContext(), this.owner.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing here ends the request, and the listener's error callback then receives this
        // error.
        throw error;
    }

    /**
     * Volley treats the timeout as milliseconds, so 50 seconds per attempt.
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
