/*
 * Volley retry policy that shows a session-expired dialog when the response status is 401 and
 * never retries, because retry rethrows every error it receives.
 */
package lanvara

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionExpiryHandler(val owner: LanvaRaFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val application = owner.activity!!.application as AppApplication
            application.showAlertDialog(
                owner.activity,
                owner.getString(R.string.txt_session_expired),
                owner.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Throwing from retry is how Volley is told to give up, so 401 and every other error end
        // the request here.
        throw error
    }

    /**
     * Volley reads this timeout in milliseconds, so each attempt waits up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
}
