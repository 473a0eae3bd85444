package app.dashboard.menu

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * GET request that sends the session headers of [owner] and hands every network
 * response to [NetworkUtils.handleResponse] before parsing it.
 */
class HeadersStringRequest(
    url: String,
    val owner: BrokerPaymentFragment,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(
    Request.Method.GET, url, listener,
    errorListener
) {
    /**
     * Both session and mActivity must be non-null. A null in either throws before any headers are
     * built.
     */
    override fun getHeaders(): Map<String, String> {
        val session = owner.session!!
        // the owner's activity must still be set
        owner.mActivity!!
        return MintUtils.getHeaders(
            session
        )
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        // Runs for every response, before the body is parsed. The response itself may be null
        // here.
        MintUtils.handleNetworkResponse(
            owner.session!!,
            response, owner.mActivity!!
        )

        return super.parseNetworkResponse(response)
    }
}
