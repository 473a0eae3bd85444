package app.fragment.callbacks

import app.core.showFragmentToast
import org.json.JSONObject

/**
 * The response of one folio's goal split: its rows are collected into [items] and shown in the
 * bulk update dialog for [assetData].
 */
internal class GoalFolioResponseHandler(
    private val items: ArrayList<JSONObject>,
    private val fragment: GoalTabFragment,
    private val assetData: JSONObject
) : (String) -> Unit {

    override fun invoke(response: String) {
        try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) {
                fragment.showFragmentToast(json.optString("message"))
                return
            }
            val data = json.optJSONObject("result")?.optJSONArray("data")
            if (data != null) {
                for (i in 0 until data.length()) {
                    items.add(data.getJSONObject(i))
                }
            }
            GoalTabFragment.showGoalBulkUpdateDialog(fragment, items, assetData, fragment.goalId)
        } catch (e: Exception) {
        }
    }
}
