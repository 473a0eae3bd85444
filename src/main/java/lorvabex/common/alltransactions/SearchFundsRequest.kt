/*
 * Sends a GET request as a plain string request. Headers are built from the search screen's
 * session at send time, so that session must be set before the request is queued.
 */
package lorvabex.common.alltransactions

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.core.MintUtils
import app.dialog.CallbackDispatcher
import app.broker.personalinfo.ResultDispatcher

class SearchFundsRequest(
    url: String,
    activity: SearchFundsActivity,
    listener: ResultDispatcher,
    errorListener: CallbackDispatcher
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    private val activity: SearchFundsActivity
    override fun getHeaders(): Map<String, String> {
        return MintUtils.getHeaders(activity.session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // Passes the response on unchanged, so the listener receives the body decoded as a string.
        return super.parseNetworkResponse(response)
    }

    init {
        this.activity = activity
    }
}
