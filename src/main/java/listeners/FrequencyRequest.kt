/*
 * Volley string GET sending the headers MintUtils builds from the activity's userSession. The
 * listener is cast unchecked, so it must take the body as a String.
 */
package listeners

import app.core.MintUtils
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import lorvabex.common.alltransactions.MfuTransactionActivity

/** GET of MfuTransactionActivity's scheme frequencies and folios, with the session's headers. */
class FrequencyRequest(
    url: String,
    private val activity: MfuTransactionActivity,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    /**
     * userSession must be set before the request is queued; the !! throws when it is null.
     */
    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(activity.userSession!!)
}
