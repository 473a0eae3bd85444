package app.fragment.callbacks

import lorvabex.activity.AppApplication
import com.iw.jksecurities.R

/**
 * Handles the session-expired (HTTP 401) scenario.
 *
 * @param fragment The [GoalTabFragment] that owns the context needed to show the dialog.
 */
internal class SessionExpiredFragmentHandler(
    private val fragment: GoalTabFragment
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        // A status other than 401 does nothing; a 401 shows the session-expired dialog.
        if (status == 401 && fragment.isAdded) {
            // Reached only while the fragment is attached; the cast requires an
            // AppApplication.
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
