/*
 * Gives account transaction requests a 50 second timeout and no retries. A failure shows the
 * dialog only for a 401, and every path rethrows.
 */
package dashboard

import app.dashboard3.ApiEndpoints
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/** An account transactions request is not retried; a 401 shows the "session expired" dialog. */
class AccountRetryPolicy(private val fragment: ApiEndpoints) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 0

    override fun retry(error: VolleyError) {
        // A fragment that is no longer attached has no context, so the error is rethrown without a
        // dialog.
        val context = fragment.context ?: throw error
        // A failure with no network response, such as a timeout, has a null status and skips the
        // dialog.
        if (error.networkResponse?.statusCode == 401) {
            (context.applicationContext as AppApplication).showDialog(
                context,
                context.getString(R.string.txt_session_expired),
                context.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
