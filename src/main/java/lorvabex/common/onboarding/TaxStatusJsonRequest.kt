/*
 * POSTs a JSONObject body and passes the parsed JSONObject reply to the listener, with headers
 * from MintUtils.getHeaders on the activity's session; saveFatcaDetailsByIin sends the NSE FATCA
 * save through it.
 */
package lorvabex.common.onboarding

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.core.MintUtils
import org.json.JSONObject
import app.callbacks3.ResponseHandler as FatcaResponseListener
import app.onboarding.OnBoardingErrorListener

/**
 * The listener is cast to Response.Listener<JSONObject>, so one that does not implement it throws
 * ClassCastException at construction.
 */
class TaxStatusJsonRequest(
    url: String,
    jsonObject: JSONObject,
    private val activity: OnBoardingActivity,
    listener: FatcaResponseListener,
    errorListener: OnBoardingErrorListener
) : JsonObjectRequest(Request.Method.POST, url, jsonObject, listener as Response.Listener<JSONObject>, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val prefs = activity.prefs!!
        activity.applicationContext
        return MintUtils.getHeaders(prefs)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> = super.parseNetworkResponse(response)
}
