/*
 * Reacts only to HTTP 401 and ignores every other status code.
 */
package app.meetingnotes

import com.iw.jksecurities.R

/** Status-code callback of the note-detail request: a 401 shows the session-expired dialog. */
class ActionFragment(private val fragment: ViewNoteFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // isAdded is checked first because requireContext would throw on a fragment that has left
        // its activity.
        if (code == 401 && fragment.isAdded) {
            val context = fragment.requireContext()
            fragment.app.showMessageDialog(
                context,
                context.getString(R.string.txt_session_expired),
                context.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
