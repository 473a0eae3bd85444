/*
 * Serves as a Volley RetryPolicy that never retries. After the optional dialog, retry always
 * rethrows, so the request ends on its first failure whatever the timeout and retry-count getters
 * report.
 */
package app.dashboard

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

/**
 * Reacts only when error.networkResponse.statusCode is 401, showing the session-expired dialog on
 * the activity. Throws if the fragment is detached.
 */
class SessionExpiredHandler(private val fragment: HomeFragment2) : RetryPolicy {

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (fragment.activity!!.application as AppApplication).showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Rethrowing tells Volley to stop and deliver this error.
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
