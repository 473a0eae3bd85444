package app.fragment.callbacks

import app.goal.GoalDetailsFragment
import org.json.JSONObject

/**
 * Handles the server response after a goal-refresh request.
 *
 * @param fragment The [GoalTabFragment] whose adapters and parent fragment are
 *                 used to refresh data.
 */
internal class GoalRefreshResponseHandler(
    private val fragment: GoalTabFragment
) : (JSONObject) -> Unit {

    override fun invoke(response: JSONObject) {
        // A failed cast or a null session is caught here, so the adapters may already be empty
        // when the refresh stops.
        try {
            // optInt gives 0 when "status" is missing; any non-zero status leaves the screen
            // unchanged.
            if (response.optInt("status") == 0) {
                val goalData = ArrayList<JSONObject>()
                fragment.orangeAdapter?.setItems(goalData, fragment.goalType)
                fragment.rvAdapter?.setItems(goalData, fragment.goalType)
                fragment.grayAdapter?.setItems(goalData, fragment.goalType)

                val details = fragment.parentFragment as GoalDetailsFragment
                details.fetchGoalDetails(
                    fragment.requireContext(),
                    fragment.session!!,
                    fragment.goalId
                )
                fragment.loadGoalItems()
            }
        } catch (e: Exception) {
            // Failures while refreshing are ignored.
        }
    }
}
