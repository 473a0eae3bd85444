package app.fragment.callbacks

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import app.core.showFragmentToast
import app.goal.GoalDetailsFragment
import org.json.JSONObject

/**
 * Handles the server response after a goal update (success or failure).
 *
 * @param dialog      The [AlertDialog] that is dismissed on a successful response.
 * @param fragment    The [GoalTabFragment] whose adapters and parent fragment are
 *                    used to refresh data.
 * @param messageView The [TextView] used to surface error messages to the user.
 */
internal class GoalUpdateResponseHandler(
    private val dialog: AlertDialog,
    private val fragment: GoalTabFragment,
    private val messageView: TextView
) : (JSONObject) -> Unit {

    override fun invoke(response: JSONObject) {
        // Parses the response text again into a separate JSONObject before reading it.
        val jObjt = JSONObject(response.toString())
        // optInt gives 0 when "status" is missing or not numeric, so such a response takes the
        // success path.
        if (jObjt.optInt("status") == 0) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // All three adapters are emptied before the goal list is loaded again.
            val goals = ArrayList<JSONObject>()
            fragment.orangeAdapter?.setItems(goals, fragment.goalType)
            fragment.rvAdapter?.setItems(goals, fragment.goalType)
            fragment.grayAdapter?.setItems(goals, fragment.goalType)
            // The cast throws unless the parent is GoalDetailsFragment, and session must be non-null
            // here.
            val details = fragment.parentFragment as GoalDetailsFragment
            details.fetchGoalDetails(
                fragment.requireContext(),
                fragment.session!!,
                fragment.goalId
            )
            fragment.loadGoalItems()
        } else {
            // The same message appears in a toast and stays visible in messageView.
            val message = jObjt.optString("message")
            fragment.showFragmentToast(message)
            messageView.text = message
            messageView.visibility = View.VISIBLE
        }
    }
}
