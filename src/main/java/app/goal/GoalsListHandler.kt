/*
 * Handles the goals list response for AddNewGoalFragment: the result.data array of a status 0
 * reply is copied into a list and given to the fragment's goalAdapter. Any parse failure,
 * including a missing array, is swallowed. The finally block then shows the goal list for a
 * non-empty list, or the no-data view when the list is empty.
 */
package app.goal

import app.databinding.AddNewGoalBinding
import android.view.View
import org.json.JSONObject

class GoalsListHandler(private val fragment: AddNewGoalFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        val list = ArrayList<JSONObject>()
        try {
            val outer = JSONObject(response)
            if (outer.optInt("status") == 0) {
                val data = outer.optJSONObject("result")
                val jsonArray = data?.optJSONArray("data")
                val length = jsonArray!!.length()
                for (i in 0 until length) {
                    list.add(jsonArray.get(i) as JSONObject)
                }
            }
        } catch (e: Exception) {
        } finally {
            if (list.size > 0) {
                (fragment.getBinding() as AddNewGoalBinding).llNewInvestmentGoal.visibility = View.VISIBLE
                fragment.goalAdapter?.setItems(list)
                (fragment.getBinding() as AddNewGoalBinding).llNoData.visibility = View.GONE
            } else {
                (fragment.getBinding() as AddNewGoalBinding).llNoData.visibility = View.VISIBLE
            }
        }
    }
}
