package bseorder

import app.core.showFragmentToast
import app.lorvabex.clicks.BseOrderOtpFragment
import org.json.JSONObject

/** Reply of the BSE order OTP resend: the server's message (sent, or why not) is shown. */
class OtpReplyCallback(private val fragment: BseOrderOtpFragment) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        fragment.showFragmentToast(response.optString("message"))
    }
}
