/*
 * Ends a request at its first failure. retry always rethrows the error, so Volley delivers it to
 * the error listener without a second attempt.
 */
package profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

/** Waits 50 s; a 401 shows the session-expired alert. */
public final class ProfileRetryPolicy implements RetryPolicy {
    public final RiskProfileQuestionnaireClientActivity activity;

    public ProfileRetryPolicy(RiskProfileQuestionnaireClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // The value is in milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Only an HTTP 401 brings up the alert. Other failures, and those without a network
        // response, pass straight to the rethrow.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw error;
    }
}
