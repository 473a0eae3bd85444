/*
 * Turns a tapped fund's JSON into a launch of the fact sheet screen, carrying the scheme id, a
 * display name and the whole object as a string.
 */
package app.dashboard2

import android.content.Context
import android.content.Intent
import app.core.JsonCallback
import lorvabex.client.activity.ClientActivity
import lorvabex.common.factsheet.FactSheetActivity
import org.json.JSONObject

/** A tap on a popular fund of the client home opens its fact sheet. */
class ApiEndpoints2Listener(private val activity: ClientActivity, private val context: Context) : JsonCallback {
    override fun onJson(jSONObject: JSONObject) {
        val intent = Intent(context, FactSheetActivity::class.java)
        intent.putExtra("schemeId", jSONObject.optString("schid"))
        // The group name wins whenever that key exists, even when empty; only without it is the
        // plain scheme name used.
        intent.putExtra("SchemeName", jSONObject.optString(if (!jSONObject.has("schemeGroupName")) "schemeName" else "schemeGroupName"))
        intent.putExtra("schemeObj", jSONObject.toString())
        activity.startActivity(intent)
    }
}
