/*
 * Acts as a Volley retry policy for requests made from a BrokerBseOnBoardingActivity that never
 * retries: each failure is rethrown, and a 401 response first raises the app-wide session-expired
 * dialog through the application object.
 */
package app.listeners2

import android.content.Context
import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity

class BrokerBseSessionExpiryListener(val activity: BrokerBseOnBoardingActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showDialog(activity as Context, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        // Throwing from retry tells Volley to stop, so every failure, 401 or not, goes straight to
        // the request's error callback after any dialog.
        throw error
    }

    override fun getCurrentTimeout(): Int {
        // Timeout in milliseconds, 50 seconds per attempt.
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
