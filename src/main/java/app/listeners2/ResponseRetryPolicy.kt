package app.listeners2

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/**
 * Retry policy of the nominee form's option request: a 401 shows the session-expired dialog; the
 * error then goes to the request's error listener.
 */
class ResponseRetryPolicy(private val fragment: NomineeFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 0

    override fun retry(error: VolleyError) {
        val activity = fragment.activity
        if (error.networkResponse?.statusCode == 401 && activity != null) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
