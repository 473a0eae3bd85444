/*
 * Handles an HTTP status code for AddNewGoalFragment: a 401 received while the fragment is
 * attached shows the application's session-expired dialog tagged "sessionExpired". Any other code,
 * or a detached fragment, does nothing.
 */
package app.goal

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionExpiredFragmentHandler(private val fragment: AddNewGoalFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 401 && fragment.isAdded) {
            val app = fragment.requireActivity().application as AppApplication
            app.showAlertDialog(
                fragment.context,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
