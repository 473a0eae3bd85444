/*
 * Hands a Volley reply to the screen that asked for it, choosing the handling by the kind number
 * fixed at construction. Only kind 18 is handled, and any other kind drops the reply.
 */
package callbacks

import android.view.View
import app.core.ApiConstants
import app.core.MintUtils
import app.core.showToast
import app.time.DateUtils
import com.android.volley.Response
import lorvabex.common.alltransactions.MfuTransactionActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Volley answers by kind. 18: MfuTransactionActivity's folios of the CAN for the scheme (arg is the
 * request URL): they become folioList, and their numbers fill the folio dropdown.
 */
class ResponseHandler(private val owner: Any, private val kind: Int, private val arg: Any?) : Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        when (kind) {
            18 -> {
                // Both casts are unchecked, so a kind 18 handler must be built with an
                // MfuTransactionActivity owner and a String URL in arg.
                val activity = owner as MfuTransactionActivity
                val text = response as String
                activity.logEvent(arg as String, "GET REQUEST URL", text,
                    DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.CAN_NUMBER_PATH)
                // The bar is hidden before parsing, so it clears even when the text is not JSON
                // and the catch swallows the failure.
                activity.binding.content.progressBar.visibility = View.GONE
                try {
                    val json = JSONObject(text)
                    if (json.optInt("status") == 0) {
                        // Each object's folioNo becomes one dropdown entry in list order. For
                        // example, data [{folioNo:"A1"},{folioNo:"B2"}] fills the dropdown with
                        // "A1", "B2", and an object without folioNo adds "".
                        val folios = MintUtils.toJsonObjectList(json.optJSONObject("result")!!.optJSONArray("data")!!)
                        activity.folioList = folios
                        activity.setFolioList(ArrayList(folios.map { it.optString("folioNo") }))
                    } else {
                        activity.showToast(json.optString("message"))
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
