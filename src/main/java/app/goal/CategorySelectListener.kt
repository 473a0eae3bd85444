package app.goal

import android.os.Bundle
import app.dashboard3.CategoryGoalsAdapter
import org.json.JSONObject

/**
 * A tap on a goal category opens the goal form for it (broker screen 69, client screen 84) with
 * the category as the form's data and nothing filed yet.
 */
class CategorySelectListener(private val fragment: AddNewGoalFragment) : CategoryGoalsAdapter.CategoryClickListener {
    override fun onItemClick(item: JSONObject) {
        val bundle = Bundle()
        bundle.putString("data", item.toString())
        bundle.putBoolean("isFiled", false)
        fragment.brokerActivity?.openFragment(69, bundle) ?: fragment.clientActivity?.openFragment(84, bundle)
    }
}
