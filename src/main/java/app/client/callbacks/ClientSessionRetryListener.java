package app.client.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

// Retry policy that shows the session-expired dialog when a request fails with HTTP 401.
public final class ClientSessionRetryListener implements RetryPolicy {
    public final ClientActivity activity;

    public ClientSessionRetryListener(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public final void retry(VolleyError errorResponse) throws VolleyError {
        // Only an HTTP 401 shows the login-again alert tagged "sessionExpired"; any other status
        // shows nothing.
        if (errorResponse.networkResponse != null && errorResponse.networkResponse.statusCode == 401) {
            ((AppApplication) this.activity.getApplication()).showAlertDialog(this.activity, this.activity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw errorResponse;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this in milliseconds, so 50000 means 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
