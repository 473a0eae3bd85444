package app.listeners2

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * GET request of the BSE PAN/KYC step (the ARN list): the session headers go with it and every
 * response passes through the session handling before the body is parsed.
 */
class FragmentStringRequest(
    url: String,
    private val fragment: PanKycFragment,
    listener: JsonResponseListener,
    errorListener: FragmentResponseListener
) : StringRequest(Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(fragment.userSession)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        MintUtils.handleNetworkResponse(fragment.userSession, response, fragment.mContext)
        return super.parseNetworkResponse(response)
    }
}
