package network

import android.widget.Toast
import app.core.MintUtils
import app.dashboard3.ApiEndpoints
import com.android.volley.Response
import org.json.JSONObject

/**
 * The reply to an account's transactions request: on status 0 the account row at position gets
 * the returned transactions as its "txns"; otherwise the server's message is shown.
 */
class TxnResponseListener(val position: Int, val fragment: ApiEndpoints) : Response.Listener<String> {
    override fun onResponse(response: String) {
        MintUtils.refreshSession(fragment.session)
        val reply = JSONObject(response)
        if (reply.optInt("status") == 0) {
            val result = reply.optJSONObject("result")
            val txns = result?.optJSONArray("data") ?: reply.optJSONArray("result")
            if (txns != null) {
                fragment.items[position].put("txns", txns)
            }
        } else {
            Toast.makeText(fragment.context, reply.optString("message"), Toast.LENGTH_SHORT).show()
        }
    }
}
