package app.forms

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity

/**
 * Volley is told 50000 for both the retry count and the timeout, which is in milliseconds. retry
 * gives up at the first failure.
 */
class SessionExpiredErrorListener(val activity: MfuOnboardingActivity) : RetryPolicy {
    override fun getCurrentRetryCount(): Int = 50000
    override fun getCurrentTimeout(): Int = 50000

    // HTTP 401 means the login session has ended
    override fun retry(error: VolleyError) {
        // Only a 401 status shows the dialog, tagged "sessionExpired". Every error then goes to
        // the request's error listener.
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
