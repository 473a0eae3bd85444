/*
 * Reacts to a status code reported to the broker dashboard. A 401 shows the app-wide
 * session-expired alert in that fragment's context; any other number does nothing.
 */
package app.lorvabex.clicks

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Lambda
import app.dashboard.menu.BrokerDashboardFragment as BrokerDashboard

/**
 * Implements Function1 so an instance can be passed wherever a one-argument Kotlin function
 * returning Unit is expected.
 */
class SessionExpiredHandler(private val owner: BrokerDashboard) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * requireContext throws IllegalStateException if the dashboard fragment is not attached, so
     * this must run while it is.
     */
    override fun invoke(statusCode: Any?) {
        // statusCode must be a Number, or the cast throws.
        if ((statusCode as Number).toInt() == 401) {
            (owner.requireContext().applicationContext as AppApplication).showAlertDialog(
                owner.requireContext(),
                owner.requireContext().getString(R.string.txt_session_expired),
                owner.requireContext().getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
