package app.onboarding

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Ends a failed Volley request sent from OnBoardingActivity. A 401 reply first raises the
 * application-wide session-expired alert, and then the error is rethrown, so nothing is resent.
 */
class OnBoardingLoginHandler (private val activity: OnBoardingActivity) : RetryPolicy {

    /**
     * Only 401 shows the session-expired dialog tagged "sessionExpired"; every error then
     * goes to the request's error listener.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val mActivity = activity.application as AppApplication

            mActivity.showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Since retry never returns normally, the 50000 retry count is never consumed. The 50000
        // ms timeout still limits the one attempt.
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
