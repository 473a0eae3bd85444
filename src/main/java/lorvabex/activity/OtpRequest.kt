/*
 * Sends a Volley GET StringRequest for fetchUserDetails, with headers built from the owning
 * activity's session.
 */
package lorvabex.activity

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import app.callbacks3.CallbackDispatcher
import com.android.volley.Response
import app.core.MintUtils
import app.callback2.CallbackDispatcher2

/**
 * The cast needs CallbackDispatcher2 to be a Response.Listener<String>, and session must be set
 * before headers are read.
 */
class OtpRequest constructor(url: String, private val mActivity: MobileVerificationActivity, responseListener: CallbackDispatcher2, errorListener: CallbackDispatcher?) : StringRequest(Request.Method.GET, url, responseListener as Response.Listener<String>, errorListener) {
    // Session headers for requests that need a logged-in user
    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(mActivity.session!!)
}
