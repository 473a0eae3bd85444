package app.goal

import android.widget.Toast
import org.json.JSONObject

/**
 * Reply of the goal delete: the server's message is shown, and a deleted goal (status 0) closes
 * its details, back to the goal list.
 */
class ResponseAuthListener(private val fragment: GoalDetailsFragment) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_LONG).show()
        if (response.optInt("status", -1) == 0) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
