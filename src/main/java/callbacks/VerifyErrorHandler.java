/*
 * Volley reads the timeout and retry count from this policy and calls retry after a failed
 * attempt. Because retry ends by rethrowing every time, the first failure ends the request.
 */
package callbacks;

import android.view.WindowManager;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.EmailVerificationActivity;

/**
 * Retry policy of the email OTP requests: no retry; any failure gives the screen its touches back,
 * and a 401 shows the session-expired alert.
 */
public final class VerifyErrorHandler implements RetryPolicy {
    private final EmailVerificationActivity activity;

    public VerifyErrorHandler(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Each attempt may take up to 50000 ms, that is 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Volley may call retry off the main thread, so the window change is posted to the UI
        // thread. It runs for every failure, not only for a 401.
        activity.runOnUiThread(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing tells Volley to stop, and the error then goes to the request's error
        // listener.
        throw error;
    }
}
