/*
 * Sends the upload as a Volley JSON POST (method 1) whose headers come from the activity's current
 * session; responses are parsed by the standard JSON object logic.
 */
package lorvabex.common.onboarding.cheque

import com.android.volley.NetworkResponse

import com.android.volley.toolbox.JsonObjectRequest

import app.callbacks.CallbackDispatcher
import app.callbacks.MultiCallback

import app.core.MintUtils

import org.json.JSONObject

class ChequeUploadRequest(
    url: String,
    body: JSONObject,
    private val activity: ChequeUploadActivity,
    listener: CallbackDispatcher,
    errorListener: MultiCallback,
) : JsonObjectRequest(
    1,
    url, body,
    listener as com.android.volley.Response.Listener<JSONObject>, errorListener
) {

    /**
     * Runs when Volley sends the request, so the activity's session must be non-null by then.
     */
    override fun getHeaders(): Map<String, String> {
        val session = activity.session!!
        activity.applicationContext
        return MintUtils.getHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse) = super.parseNetworkResponse(response)

}
