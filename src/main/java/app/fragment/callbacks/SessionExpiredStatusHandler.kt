package app.fragment.callbacks

import lorvabex.activity.AppApplication
import com.iw.jksecurities.R

/**
 * Handles session-expired (HTTP 401) responses.
 *
 * @param fragment The [GoalTabFragment] that owns the context needed to show the dialog.
 */
internal class SessionExpiredStatusHandler(
    private val fragment: GoalTabFragment
) : (Int) -> Unit {

    override fun invoke(status: Int) {
        // Only a 401 status shows the dialog; every other status is ignored.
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
