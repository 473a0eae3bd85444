package app.broker.personalinfo

import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import com.iw.jksecurities.R
import g3.s_2
import g3.v_2

class BrokerSessionErrorListener(
    val activity: BrokerNseOnBoardingActivity
) : s_2 {

    override fun e() = 50000
    override fun g() = 50000

    override fun d(error: v_2) {
        // Only a value of 401 raises the session-expired alert; every other error is ignored here.
        if (error.n.a == 401) {
            ((activity.application) as AppApplication).showAlert(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
