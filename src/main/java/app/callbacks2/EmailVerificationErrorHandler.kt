/*
 * Volley retry policy for the email verification screen that never retries: it posts a UI-thread
 * task that re-enables touches and shows a session-expired alert on HTTP 401, then rethrows the
 * error.
 */
package app.callbacks2

import android.view.WindowManager
import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.InitiateEmailVerification

class EmailVerificationErrorHandler(val activity: InitiateEmailVerification) : RetryPolicy {

    override fun retry(error: VolleyError) {
        activity.runOnUiThread {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            if (error.networkResponse?.statusCode == 401) {
                (activity.application as AppApplication).showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        }
        // Throwing from retry makes Volley stop and hand the error to the error listener; the
        // posted UI work may run after this.
        throw error
    }

    /**
     * Volley reads this in milliseconds, so each attempt waits up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000
}
