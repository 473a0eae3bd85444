package app.listeners2

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** GET of the country list of the BSE FATCA step, with the session headers and session handling. */
class CountryListRequest(
    url: String,
    private val fragment: BrokerFatcaFragment,
    errorListener: FatcaErrorListener,
    listener: CountryListListener
) : StringRequest(Method.GET, url, { listener.onResponse(it) }, errorListener) {

    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(fragment.session)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        MintUtils.handleNetworkResponse(fragment.session, response, fragment.requireContext())
        return super.parseNetworkResponse(response)
    }
}
