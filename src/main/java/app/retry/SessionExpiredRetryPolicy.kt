/*
 * A Volley retry policy that never retries. On an HTTP 401 it shows a session-expired alert
 * through the application object, then rethrows so the request fails.
 */
package app.retry

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.OrderStatusActivity

class SessionExpiredRetryPolicy(
    private val activity: OrderStatusActivity
) : RetryPolicy {

    /**
     * A 401 raises the session alert; every error then goes to the request's error listener.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Volley stops retrying once retry throws, so each request is attempted only once,
        // whatever retry count is reported below.
        throw error
    }

    /**
     * The per-attempt timeout in milliseconds, which is 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
