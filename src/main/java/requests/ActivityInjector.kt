package requests

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity

/**
 * GET of the documents still pending for a broker's onboarding, with the screen's session headers;
 * each reply passes through the session handling first.
 */
@Suppress("UNCHECKED_CAST")
class ActivityInjector(
    url: String,
    val activity: BrokerBse_DocSubmitActivity,
    listener: Response.Listener<in String>,
    errorListener: Response.ErrorListener
) : StringRequest(Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(activity.session!!)

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        MintUtils.handleNetworkResponse(activity.session!!, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
