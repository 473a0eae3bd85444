/*
 * Takes a response code passed in as a Number. Only for 401 does it show the session-expired alert
 * through the application's showAlertDialog, with the "sessionExpired" tag. Every other code is
 * ignored.
 */
package app.clicks

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Lambda
import app.util.AppUtils
import androidx.fragment.app.Fragment

/**
 * Response-code callback: on HTTP 401, show the session-expired dialog.
 */
class SessionExpiredHandler(@JvmField val host: Fragment) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * p1 must be a Number; any other type makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val code: Int = (p1 as Number).toInt()
        if (code == 401) {
            val application: AppApplication =
                AppUtils.findApplication(host.requireContext()) as AppApplication
            application.showAlertDialog(
                host.requireContext(), host.getString(R.string.txt_session_expired),
                host.getString(R.string.txt_please_login_again_for_continue), "sessionExpired",
            )
        }
    }
}
