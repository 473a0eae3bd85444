/*
 * Builds a Volley GET whose headers and raw reply both pass through MintUtils with the fragment's
 * investor session. StringRequest then decodes the body as text for the listener.
 */
package app.purchase.fragment

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** A GET of the additional-purchase screen, with the investor's session headers. */
class AdditionalPurchaseRequest(
    url: String,
    private val fragment: AdditionalPurchaseFragment,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        // investor must be non-null whenever the request runs; otherwise the !! throws a
        // NullPointerException.
        return MintUtils.getHeaders(fragment.investor!!)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        // The fragment must still have an activity when the reply is parsed, as the !! fails
        // otherwise.
        MintUtils.handleNetworkResponse(fragment.investor!!, response, fragment.activity!!)
        return super.parseNetworkResponse(response)
    }
}
