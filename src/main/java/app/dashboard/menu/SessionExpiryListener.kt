package app.dashboard.menu

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/**
 * Volley retry policy for [owner]'s requests. A failure with HTTP 401 shows the
 * session-expired prompt; timeout and retry count are both 50000.
 */
class SessionExpiryListener(val owner: BrokerPaymentFragment) : RetryPolicy {
    /**
     * Only HTTP 401 shows the prompt, and other statuses show nothing; every failure then ends the
     * request. owner must still be attached to an activity.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (owner.activity!!.getApplication() as AppApplication)
                .showAlertDialog(
                    owner.activity,
                    owner.getString(R.string.txt_session_expired),
                    owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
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
