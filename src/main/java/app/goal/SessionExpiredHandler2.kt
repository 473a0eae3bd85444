/*
 * Shows the session-expired alert through the application's showAlertDialog when it is invoked
 * with 401 while the fragment is attached.
 */
package app.goal

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

class SessionExpiredHandler2(
    private val fragment: GoalListFragment,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Any other code, or a detached fragment, does nothing; the isAdded check keeps
        // requireActivity from throwing.
        if (code == 401 && fragment.isAdded) {
            (fragment.requireActivity().application as AppApplication)
                .showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(
                        R.string.txt_please_login_again_for_continue,
                    ),
                    "sessionExpired",
                )
        }
    }
}
