/*
 * Serves as the Volley retry policy for reset-password requests. It rethrows every error without
 * retrying, and on a 401 reply first shows the session-expired alert over the reset screen.
 */
package app.callbacks2

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.activity.ResetPasswordActivity

class ResetPasswordErrorHandler(private val activity: ResetPasswordActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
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
    /**
     * Zero matches what retry does: the first failure is final.
     */
    override fun getCurrentRetryCount() = 0

}
