/*
 * A Volley retry policy bound to a BrokerBseOnBoardingActivity. retry() always rethrows, so no
 * request using it is retried. Only a 401 status first triggers the session-expired alert through
 * AppApplication.
 */
package app.listeners2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity

class BrokerSessionErrorHandler(private val activity: BrokerBseOnBoardingActivity) :
    RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(errorResponse: VolleyError) {
        // An error with no networkResponse compares null to 401 and skips the dialog.
        if (errorResponse.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw errorResponse
    }
}
