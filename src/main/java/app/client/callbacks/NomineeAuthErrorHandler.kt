package app.client.callbacks

import com.iw.jksecurities.R
import g3.s_2
import g3.v_2
import lorvabex.activity.AppApplication
import lorvabex.client.activity.NomineeAuthBseActivity

class NomineeAuthErrorHandler(private val activity: NomineeAuthBseActivity) : s_2 {
    /**
     * Only status 401 shows the session-expired alert tagged "sessionExpired"; every other error
     * is ignored here.
     */
    override fun d(error: v_2) {
        if (error.n.a == 401) {
            (activity.application as AppApplication).showAlertDialog(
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
