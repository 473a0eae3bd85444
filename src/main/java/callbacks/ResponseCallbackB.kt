package callbacks

import android.view.WindowManager
import app.core.MintUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.TwoFactorOTPVerifyActivity
import org.json.JSONObject

/**
 * The login OTP of the mobile verification screen: a verified code logs the user in (stored and
 * routed as the password log in does) and loads the user's details; any other reply shows its
 * message. A failed resend of the code is reported as an error.
 */
class ResponseCallbackB(private val activity: MobileVerificationActivity) : Response.Listener<JSONObject>,
    Response.ErrorListener {
    override fun onResponse(response: JSONObject) {
        activity.binding.loaderFirst.hide()
        activity.binding.submitButton.text = activity.getString(R.string.verify)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        val user = response.optJSONObject("result")
        if (response.optInt("status") == 0 && user != null) {
            TwoFactorOTPVerifyActivity.logIn(activity, user)
            activity.fetchUserDetails()
        } else {
            MintUtils.showMessage(activity.binding.mobileVerifyParent, response.optString("message"), activity)
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        MintUtils.handleVolleyError(error, activity.session!!, activity, "")
    }
}
