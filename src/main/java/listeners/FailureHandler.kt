/*
 * Volley retry policy with a 50-second timeout; retry always rethrows, so the first failure ends
 * the request, after showing the session-expired alert on a 401.
 */
package listeners

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.SearchFundsActivity

/** The picker's requests wait 50 s; a 401 shows the session-expired alert. */
class FailureHandler(private val activity: SearchFundsActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    /**
     * Never leads to a second attempt, because retry throws every time it is called.
     */
    override fun getCurrentRetryCount(): Int = 50000

    override fun retry(error: VolleyError) {
        // A null networkResponse, such as after a timeout, makes this comparison false, and no
        // alert is shown.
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
}
