/*
 * Turns an error code from a request into a session-expired alert on the check-KYC activity.
 */
package app.kyc

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.CommonCheckKycActivity

class SessionExpiredHandler(private val activity: CommonCheckKycActivity) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Only code 401 shows the alert. Every other code is ignored.
        if (code == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
