/*
 * Sends a GET and delivers the reply as a String, with headers from MintUtils.getHeaders built on
 * the activity's session; submitSelectedUser queues it with a URL already passed through
 * MintUtils.buildSignedUrl.
 */
package lorvabex.common.onboarding

import app.callbacks2.ResponseCallback
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.core.MintUtils
import app.onboarding.OnBoardingErrorListenerNoFlags

class OnBoardingStringRequest(
    url: String,
    private val activity: OnBoardingActivity,
    listener: ResponseCallback,
    errorListener: OnBoardingErrorListenerNoFlags
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        // prefs must be set when Volley reads the headers, since a null fails the !! here.
        val prefs = activity.prefs!!
        activity.applicationContext
        return MintUtils.getHeaders(prefs)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> = super.parseNetworkResponse(response)
}
