/*
 * Volley GET of a client's saved nominee details. Headers come from the fragment's userSession.
 * Each raw response goes to MintUtils.handleNetworkResponse before its body is decoded as a string
 * for the ResponseCallback. Failures go to ApiResponseHandler.
 */
package app.listeners2

import app.callback3.ApiResponseHandler
import app.callback3.ResponseCallback
import app.core.MintUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** GET of the client's saved nominee details, with the session headers and session handling. */
class NomineeDetailRequest(
    url: String,
    private val fragment: NomineeFragment,
    listener: ResponseCallback,
    errorListener: ApiResponseHandler
) : StringRequest(Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(fragment.userSession)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // Session handling runs before the base class decodes the body, so it sees the raw status
        // and headers.
        MintUtils.handleNetworkResponse(fragment.userSession, response, fragment.requireContext())
        return super.parseNetworkResponse(response)
    }
}
