package app.listeners2

import android.content.Context
import com.iw.jksecurities.R
import g3.s_2
import g3.v_2
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity

/**
 * On HTTP 401 this shows the app-wide session-expired dialog over the onboarding activity; e and g
 * both return 50000.
 */
class BrokerBseSessionExpiryListener(val activity: BrokerBseOnBoardingActivity) : s_2 {
    override fun d(error: v_2) {
        if (error.n.a == 401) {
            (activity.application as AppApplication).showDialog(activity as Context, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    override fun e(): Int {
        return 50000
    }

    override fun g(): Int {
        return 50000
    }
}
