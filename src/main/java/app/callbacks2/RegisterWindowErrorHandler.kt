/*
 * Serves as the Volley retry policy for registration calls that block touches on the screen while
 * they run. Each failure makes the window touchable again, shows the session-expired alert on a
 * 401, and rethrows so nothing is retried.
 */
package app.callbacks2

import android.view.WindowManager
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity

class RegisterWindowErrorHandler (private val activity: RegisterActivity) : RetryPolicy {
    /**
     * Volley calls this off the main thread, so the window flag is cleared through runOnUiThread.
     * This happens for every failure, whatever the status code.
     */
    override fun retry(error: VolleyError) {
        // Re-enable touch input on the window
        activity.runOnUiThread { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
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
    override fun getCurrentTimeout(): Int {
        // Volley reads this as milliseconds, so each attempt may take up to 50 seconds.
        return 50_000
    }

    override fun getCurrentRetryCount(): Int {
        // Only reported to Volley. No second attempt happens because retry always throws.
        return 1
    }
}
