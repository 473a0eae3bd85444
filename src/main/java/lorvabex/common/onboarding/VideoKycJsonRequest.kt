/*
 * POSTs a JSONObject body and parses the reply as a JSONObject, with headers from
 * MintUtils.getHeaders on the activity's session; proceedToVideoKyc queues it for the video KYC
 * request.
 */
package lorvabex.common.onboarding

import app.callbacks2.SignupResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.core.MintUtils
import org.json.JSONObject
import app.onboarding.OnBoardingErrorListener

class VideoKycJsonRequest(
    url: String,
    jsonObject: JSONObject,
    private val activity: OnBoardingActivity,
    listener: SignupResponseListener,
    errorListener: OnBoardingErrorListener
) : JsonObjectRequest(Request.Method.POST, url, jsonObject, listener as Response.Listener<JSONObject>, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        // prefs must be non-null when Volley asks for headers, since the !! throws otherwise.
        val prefs = activity.prefs!!
        activity.applicationContext
        return MintUtils.getHeaders(prefs)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> = super.parseNetworkResponse(response)
}
