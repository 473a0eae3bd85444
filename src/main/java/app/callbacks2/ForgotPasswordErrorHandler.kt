package app.callbacks2

import com.iw.jksecurities.R
import g3.s_2
import g3.v_2
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity

class ForgotPasswordErrorHandler(
    val activity: ForgotPasswordActivity
) : s_2 {

    override fun d(error: v_2) {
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
