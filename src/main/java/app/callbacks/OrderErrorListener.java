package app.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

/**
 * Retry policy for ClientHomeFragment requests; uses the fragment's stored app and context.
 */
public final class OrderErrorListener implements RetryPolicy {
    public final ClientHomeFragment owner;

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // Any exception while showing the alert is dropped.
        try {
            // A 401 answer means the session is over; ask the user to log in again.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                this.owner.app.showAlertDialog(this.owner.context,
                        this.owner.getString(R.string.txt_session_expired),
                        this.owner.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired");
            }
        } catch (Exception ignored) {}
        // Hand the error back to Volley so the request ends instead of repeating.
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this in milliseconds, so 50000 is 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    public OrderErrorListener(ClientHomeFragment owner) { this.owner = owner; }
}
