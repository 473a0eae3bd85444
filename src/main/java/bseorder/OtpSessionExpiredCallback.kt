/*
 * Receives the HTTP status of a failed resend. Only a 401 while the fragment is attached asks
 * AppApplication to show the session-expired alert, tagged "sessionExpired"; any other code does
 * nothing.
 */
package bseorder

import app.lorvabex.clicks.BseOrderOtpFragment
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

/** Status of a failed BSE order OTP resend: 401 shows the session-expired dialog. */
class OtpSessionExpiredCallback(private val fragment: BseOrderOtpFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // isAdded guards requireActivity and getString, which throw when the fragment is detached.
        if (code == 401 && fragment.isAdded) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
