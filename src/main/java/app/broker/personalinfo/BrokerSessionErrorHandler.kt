/*
 * Serves as a Volley retry policy for the onboarding activity that never actually retries: each
 * failure is rethrown, and a 401 response first shows a session-expired alert through the
 * application.
 */
package app.broker.personalinfo

import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class BrokerSessionErrorHandler(
    val activity: BrokerNseOnBoardingActivity
) : RetryPolicy {

    /**
     * Volley reads this as the request timeout in milliseconds, so 50 seconds.
     */
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Rethrowing makes Volley stop and deliver the error, even after the alert.
        throw error
    }
}
