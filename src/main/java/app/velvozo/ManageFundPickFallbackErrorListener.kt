/*
 * Volley retry policy for ManageFundPickActivity requests: any failure ends the request, after
 * showing the session-expired dialog when the server answered 401.
 */
package app.velvozo

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.velvozo.ManageFundPickActivity

/** Retry policy that reports an expired session on HTTP 401. */
class ManageFundPickFallbackErrorListener(private val activity: ManageFundPickActivity) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Only a 401 shows the session-expired dialog.
        if (error.networkResponse?.statusCode == 401) {
            // Failures with no server response, such as timeouts, leave networkResponse null and
            // skip this block; the cast throws unless the application is AppApplication.
            val app = activity.application as AppApplication
            app.showAlertDialog(activity, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
