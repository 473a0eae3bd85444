package app.dashboard.menu

import app.core.MintUtils
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * GET request that sends the basic headers built from the session of [owner]
 * (via [NetworkUtils.getBasicHeaders]).
 */
class HeadersRequest(
    url: String,
    val owner: BrokerPaymentFragment,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(
    Request.Method.GET, url, listener,
    errorListener
) {
    /**
     * Sends only the basic header set, not the full session headers. owner.session must be
     * non-null or this throws.
     */
    override fun getHeaders(): Map<String, String> {
        return MintUtils.getHeaders(
            owner.session!!
        )
    }
}
