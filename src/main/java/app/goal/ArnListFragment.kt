/*
 * Goal-summary reply handler passed as a String callback. It stores the goal rows in the
 * fragment's goalsJson and adapter, then refreshes the header and amounts.
 */
package app.goal

import android.widget.Toast
import org.json.JSONObject

/**
 * Reply of the goal summary ({"status":0,"result":{"data":[goals],"totalInvestedAmount":..,
 * "currentValue":..}}): the goals fill the list and the totals the header; another status shows
 * its message.
 */
class ArnListFragment(private val fragment: GoalListFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        // A reply that arrives after the screen is gone is dropped, and text that is not JSON is
        // ignored silently.
        if (!fragment.isAdded) return
        val json = runCatching { JSONObject(response) }.getOrNull() ?: return
        if (json.optInt("status", -1) != 0) {
            Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_LONG).show()
            return
        }
        // A missing result gives an empty list and a total of zero.
        val result = json.optJSONObject("result") ?: JSONObject()
        val goals = ArrayList<JSONObject>()
        val data = result.optJSONArray("data")
        for (i in 0 until (data?.length() ?: 0)) {
            // Entries that are not objects are skipped.
            data!!.optJSONObject(i)?.let { goals.add(it) }
        }
        fragment.goalsJson = goals
        fragment.goalAdapter?.setItems(goals)
        GoalListFragment.updateHeaderText(fragment)
        GoalListFragment.showAmounts(fragment, result, result.optDouble("totalInvestedAmount", 0.0))
    }
}
