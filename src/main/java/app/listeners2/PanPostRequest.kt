/*
 * Volley POST of the entered PAN, sent as a JSON body. The fragment's userSession gives the
 * headers, and MintUtils.handleNetworkResponse sees every response before it is parsed. The reply
 * goes to JsonResponseListener and errors go to FragmentResponseListener.
 */
package app.listeners2

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/** POST of the entered PAN for its KYC record, with the session headers and session handling. */
class PanPostRequest(
    url: String,
    body: JSONObject,
    private val fragment: PanKycFragment,
    listener: JsonResponseListener,
    errorListener: FragmentResponseListener
) : JsonObjectRequest(Method.POST, url, body, listener as Response.Listener<JSONObject>, errorListener) {

    /**
     * Headers are read from the session whenever Volley asks for them, so session changes made
     * after construction still go out.
     */
    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(fragment.userSession)

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        MintUtils.handleNetworkResponse(fragment.userSession, response, fragment.mContext)
        return super.parseNetworkResponse(response)
    }
}
