package app.callbacks2

import com.iw.jksecurities.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity

class ForgotPasswordErrorHandler(
    val activity: ForgotPasswordActivity
) : RetryPolicy {

    override fun d(error: VolleyError) {
        // Only when n.a is 401 does this show the session-expired alert; other errors leave the
        // screen as it is.
        if (error.n.a == 401) {
            val app = activity.application as AppApplication
            app.showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun e(): Int = 50000
    override fun g(): Int = 50000
}
