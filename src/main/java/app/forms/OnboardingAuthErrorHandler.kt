package app.forms

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity

/**
 * Shows the "session expired" dialog when a request made during MFU onboarding fails with
 * status code 401.
 */
class OnboardingAuthErrorHandler(
    private val activity: MfuOnboardingActivity,
) : RetryPolicy {
    /**
     * Only a 401 opens the dialog; other errors show nothing here. The application must be an
     * AppApplication or the cast throws.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    /**
     * e and g return the same value, as in the other two handlers.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
