package bseorder

import app.core.MintUtils
import app.lorvabex.clicks.BseOrderOtpFragment
import com.android.volley.VolleyError

/** A failed BSE order OTP resend, reported the app's way. */
class OtpErrorCallback(private val fragment: BseOrderOtpFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        if (!fragment.isAdded) return
        MintUtils.handleVolleyError(error, fragment.userSession, fragment.requireContext(), "")
    }
}
