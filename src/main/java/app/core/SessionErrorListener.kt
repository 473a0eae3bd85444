/*
 * Volley retry policy with a 50-second timeout that shows the session-expired dialog on a 401;
 * because retry always rethrows, any failure ends the request.
 */
package app.core

import android.content.Context
import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionErrorListener(private val context: Context) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            // The context passed in must be the AppApplication instance, or this cast throws.
            val application = context as AppApplication
            application.showAlertDialog(context, context.getString(R.string.txt_session_expired), context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 2
    }
}
