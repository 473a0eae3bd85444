/*
 * Volley retry policy that never retries: for a 401 it first has the application show the
 * session-expired dialog over the fragment's activity, then retry rethrows, so the request fails
 * at once to its error listener.
 */
package app.invest

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiredErrorListenerE(private val fragment: SwpFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // Only a status code of 401 shows the session-expired dialog. activity!! throws when the
        // fragment is detached.
        if (error.networkResponse?.statusCode == 401) {
            (fragment.activity!!.application as AppApplication).showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    /**
     * Volley reads this as each attempt's timeout in milliseconds, here 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
