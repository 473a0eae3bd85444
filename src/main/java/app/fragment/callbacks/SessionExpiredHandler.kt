package app.fragment.callbacks

import lorvabex.activity.AppApplication
import com.iw.jksecurities.R

/**
 * Shows the session-expired dialog when the reported status is HTTP 401.
 *
 * @param fragment The [GoalTabFragment] that owns the context needed to show the dialog.
 */
internal class SessionExpiredHandler(
    private val fragment: GoalTabFragment
) : (Int) -> Unit {

    /**
     * A status other than 401 does nothing; a 401 shows the session-expired dialog.
     */
    override fun invoke(status: Int) {
        if (status == 401 && fragment.isAdded) {
            // Reached only while the fragment is attached, and the cast assumes the
            // application is AppApplication.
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
