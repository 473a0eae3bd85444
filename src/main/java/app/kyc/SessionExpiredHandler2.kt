/*
 * Acts as a callback that takes an error code. The value is cast to Number and truncated to Int,
 * and only code 401 shows the session-expired alert through the form's application, tagged
 * "sessionExpired". Any other code does nothing.
 */
package app.kyc

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.DoKycForm

class SessionExpiredHandler2(private val form: DoKycForm) : (Any) -> Unit {

    override operator fun invoke(error: Any) {
        // An argument that is not a Number throws ClassCastException here.
        val errorCode = (error as Number).toInt()
        if (errorCode == 401) {
            val sessionExpiredMessage =
                form.resources.getString(R.string.txt_session_expired)
            val pleaseLoginAgainForContinue =
                form.resources.getString(R.string.txt_please_login_again_for_continue)
            (form.application as AppApplication).showAlertDialog(
                form,
                sessionExpiredMessage,
                pleaseLoginAgainForContinue,
                "sessionExpired"
            )
        }
    }
}
