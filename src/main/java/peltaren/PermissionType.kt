package peltaren

import app.core.AppUtilsKt
import org.json.JSONObject

/**
 * The reply to the scheme-mapping screen's request for its step: on status 0 the statement's schemes
 * still to map (result.data) fill the list and its counts; otherwise the server's message is shown.
 */
class PermissionType(private val fragment: SchemeMappingFragment) : (String) -> Unit {
    override fun invoke(body: String) {
        try {
            val reply = JSONObject(body)
            if (reply.optInt("status") != 0) {
                AppUtilsKt.showSnackbar(fragment, fragment.requireView().rootView, reply.optString("message"))
                return
            }
            val result = reply.optJSONObject("result") ?: return
            val data = result.optJSONArray("data")
            val schemes = ArrayList<JSONObject>()
            for (i in 0 until (data?.length() ?: 0)) {
                schemes.add(data!!.getJSONObject(i))
            }
            fragment.mappedSchemes = schemes
            fragment.importedCount = result.optInt("importedCount")
            fragment.schemeAdapter?.setItems(ArrayList(schemes), "scheme")
            fragment.updateMappingSummary()
        } catch (e: Exception) {
        }
    }
}
