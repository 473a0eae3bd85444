/*
 * Volley retry policy for the forgot-password screen that ends the request at the first error,
 * after showing a session-expired alert when the server answered HTTP 401.
 */
package app.callbacks2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity

class ForgotPasswordErrorHandler(
    val activity: ForgotPasswordActivity
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Only when networkResponse.statusCode is 401 does this show the session-expired alert;
        // other errors leave the screen as it is.
        if (error.networkResponse?.statusCode == 401) {
            val app = activity.application as AppApplication
            app.showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Throwing from retry makes Volley give up and pass the error to the request's error
        // listener.
        throw error
    }

    /**
     * Milliseconds for Volley, giving each attempt up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
}
