package app.listeners2

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** GET of the FATCA details already saved for the BSE id, with the session headers and handling. */
class FatcaDetailsRequest(
    url: String,
    private val fragment: BrokerFatcaFragment,
    listener: Response.Listener<Any?>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.GET, url, { listener.onResponse(it) }, errorListener) {

    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(fragment.session)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        MintUtils.handleNetworkResponse(fragment.session, response, fragment.requireContext())
        return super.parseNetworkResponse(response)
    }
}
