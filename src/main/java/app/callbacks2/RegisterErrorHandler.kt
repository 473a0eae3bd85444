/*
 * Volley retry policy for registration that rethrows every error at once, first re-enabling
 * touches on the screen and showing a session-expired alert for HTTP 401.
 */
package app.callbacks2

import android.view.WindowManager
import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity

class RegisterErrorHandler(val activity: RegisterActivity) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Posted to the UI thread since window flags must be changed there; the success path in
        // ActivityResponseCallback clears the same flag.
        activity.runOnUiThread { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }

        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Ends retrying, so the error reaches the error listener.
        throw error
    }

    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000
}
