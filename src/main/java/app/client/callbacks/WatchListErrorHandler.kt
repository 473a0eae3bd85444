/*
 * Volley retry policy for the watch-list screen that never retries: retry() may alert, then always
 * rethrows, so the first failure is final.
 */
package app.client.callbacks

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.client.activity.WatchListActivity

class WatchListErrorHandler(private val activity: WatchListActivity) : RetryPolicy {
    /**
     * Only status 401 shows the session-expired alert tagged "sessionExpired"; every other error
     * gets no alert here.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Throwing from retry is what ends the request; Volley treats the thrown error as final
        // and hands it to the request's error listener.
        throw error
    }

    /**
     * The 50000 ms timeout applies to the single attempt; the retry count is only reported,
     * because retry() never allows a second try.
     */
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
}
