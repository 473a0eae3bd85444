/*
 * Volley retry policy for mobile verification that fails the request on its first error instead of
 * retrying, showing a session-expired alert first when the status is 401.
 */
package app.callbacks2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity

class MobileVerificationErrorHandler(val activity: MobileVerificationActivity) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Only when networkResponse.statusCode equals 401 is the session-expired alert shown; every
        // error is then passed back to the caller.
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Volley treats the throw as no more retries and delivers the error to the error listener.
        throw error
    }

    /**
     * Read by Volley in milliseconds, so an attempt may take up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000
}
