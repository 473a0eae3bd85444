package app.goal

import android.widget.Toast
import org.json.JSONObject

/**
 * Reply of the goal save: the server's message is shown, and a saved goal (status 0) closes the
 * form, back to the screen that opened it.
 */
class GoalErrorListener(private val fragment: GoalFormFragment) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_LONG).show()
        if (response.optInt("status", -1) == 0) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
