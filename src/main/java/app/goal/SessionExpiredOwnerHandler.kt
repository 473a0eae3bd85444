/*
 * Applies the same 401 handling to GoalDetailsFragment. Only a 401 while the fragment is attached
 * makes the application show the session-expired dialog with the "sessionExpired" tag, matching
 * the status callback built inline in fetchGoalDetails.
 */
package app.goal

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionExpiredOwnerHandler(private val goalDetailsFragment: GoalDetailsFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 401 && goalDetailsFragment.isAdded) {
            val app = goalDetailsFragment.requireActivity().application as AppApplication
            app.showAlertDialog(
                goalDetailsFragment.context,
                goalDetailsFragment.getString(R.string.txt_session_expired),
                goalDetailsFragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
