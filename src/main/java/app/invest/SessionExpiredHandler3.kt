/*
 * Callback that takes an HTTP status code: for 401 only, it finds the application from the
 * fragment's context and shows the session-expired dialog, and any other code does nothing.
 */
package app.invest

import app.util.AppUtils
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionExpiredHandler3(private val fragment: StpFragment2) : (Int) -> Unit {
    override fun invoke(statusCode: Int) {
        if (statusCode == 401) {
            // requireContext throws IllegalStateException once the fragment is detached.
            val sessionApp = AppUtils.findApplication(fragment.requireContext())
            (sessionApp as AppApplication).showAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
