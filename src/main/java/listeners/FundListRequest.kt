package listeners

import app.core.MintUtils
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import lorvabex.common.alltransactions.SearchFundsActivity

/** GET of the fund picker's lists (fund houses, a house's schemes), with the activity's session headers. */
class FundListRequest(
    url: String,
    private val activity: SearchFundsActivity,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    override fun getHeaders(): Map<String, String> = MintUtils.getHeaders(activity.session)
}
