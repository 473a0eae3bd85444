/*
 * Serves as the Volley retry policy for onboarding requests. Every retry attempt rethrows the
 * error, so Volley gives up after the first failure. Before that, an HTTP 401 reply raises the
 * app-wide session-expired alert over the onboarding screen.
 */
package app.callbacks2

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.activity.InitiateOnBoardingActivity

class OnBoardingErrorHandler (private val activity: InitiateOnBoardingActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // networkResponse is null when no reply arrived, for example on a timeout or with no
        // connection, so the safe call compares null with 401 and no dialog is shown.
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
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000

}
