/*
 * A Volley retry policy that gives each attempt 50 s. retry always rethrows the error, so a failed
 * request is never attempted again, and a 401 reply first shows the application's session-expired
 * alert over the onboarding activity.
 */
package app.broker.personalinfo

import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class BrokerUnauthorizedHandler(
    val activity: BrokerNseOnBoardingActivity
) : RetryPolicy {

    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000

    override fun retry(error: VolleyError) {
        // Only a value of 401 raises the session-expired alert; every other error raises no alert.
        if (error.networkResponse?.statusCode == 401) {
            ((activity.application) as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Rethrowing tells Volley to stop. Returning normally would make it send the request
        // again.
        throw error
    }
}
