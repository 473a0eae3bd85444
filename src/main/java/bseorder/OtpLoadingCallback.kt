package bseorder

import app.core.ProgressDialogHelper
import app.lorvabex.clicks.BseOrderOtpFragment

/** Loading state of the BSE order OTP resend: true shows the progress dialog, false closes it. */
class OtpLoadingCallback(private val fragment: BseOrderOtpFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            ProgressDialogHelper.showProgress(fragment.requireContext())
        } else {
            ProgressDialogHelper.dismissProgress()
        }
    }
}
