package lorvabex.orders

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiredHandler constructor(private val host: OrderListFragment) :
    RetryPolicy {
    /**
     * Only an HTTP 401 shows the session-expired alert, tagged "sessionExpired"; every error
     * is then rethrown so the request is not retried. The host fragment must still be attached.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val activity = host.activity!!
            val application = activity.application as AppApplication
            application.showAlertDialog(
                host.activity,
                host.getString(R.string.txt_session_expired),
                host.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"

            )
        }

        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50_000
    }

    override fun getCurrentRetryCount(): Int {
        return 50_000
    }
}
