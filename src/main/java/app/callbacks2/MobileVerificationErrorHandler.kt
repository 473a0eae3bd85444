package app.callbacks2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity

class MobileVerificationErrorHandler(val activity: MobileVerificationActivity) : RetryPolicy {

    override fun d(error: VolleyError) {
        // Only when n.a equals 401 is the session-expired alert shown; every other error returns
        // with no feedback.
        if (error.n.a == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun e(): Int = 50_000
    override fun g(): Int = 50_000
}
