package app.dashboard

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

/**
 * Only an error whose networkResponse.statusCode is 401 shows the session-expired dialog; other
 * errors show nothing. Throws if the fragment has no activity.
 */
class SessionExpiredErrorHandler(private val fragment: HomeFragment2) : RetryPolicy {
    override fun retry(error: VolleyError) {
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

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
