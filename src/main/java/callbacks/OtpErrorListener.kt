package callbacks

import android.view.WindowManager
import app.core.MintUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.activity.MobileVerificationActivity
import org.json.JSONObject

/**
 * The resent login OTP of the mobile verification screen: "Otp sent!" or the reply's message. A
 * failed resend of the step code is reported as an error.
 */
class OtpErrorListener(private val activity: MobileVerificationActivity) : Response.Listener<String>,
    Response.ErrorListener {
    override fun onResponse(response: String) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        try {
            val json = JSONObject(response)
            val message = if (json.optInt("status") == 0) "Otp sent!" else json.optString("message")
            MintUtils.showMessage(activity.binding.mobileVerifyParent, message, activity)
        } catch (e: Exception) {
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        MintUtils.handleVolleyError(error, activity.session!!, activity, "")
    }
}
