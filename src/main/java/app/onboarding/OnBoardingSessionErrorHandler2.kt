/*
 * Serves as the Volley retry policy for OnBoardingActivity requests, with a 50000 ms timeout for
 * each attempt and no retries, because retry ends by rethrowing.
 */
package app.onboarding

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class OnBoardingSessionErrorHandler2(val activity: OnBoardingActivity) :
    RetryPolicy {
    /**
     * The alert goes through the Application cast to AppApplication, which throws
     * ClassCastException if the app runs another Application class.
     */
    override fun retry(error: VolleyError) {
        // Only 401 produces the session-expired dialog. Every error then goes to the request's error listener.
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

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
