package app.listeners2

import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import kotlin.jvm.internal.Ref
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import org.json.JSONObject

/**
 * POST of a BSE onboarding form of the broker flow to the URL held in [url] (shared with its reply
 * listener), with the session headers and the session handling of every reply.
 */
class BrokerBseFormRequest(
    url: Ref.ObjectRef<String>,
    body: JSONObject,
    private val activity: BrokerBseOnBoardingActivity,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(Method.POST, url.element, body, listener, errorListener) {

    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(activity.session)

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        MintUtils.handleNetworkResponse(activity.session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
