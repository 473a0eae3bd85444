/*
 * Called with a failed request's status code; any code other than 401 is ignored.
 */
package peltaren

import com.iw.jksecurities.R

/** Status of a failed scheme-mapping request: 401 shows the session-expired dialog. */
class DateFieldSelectedFunction(private val fragment: SchemeMappingFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // isAdded guards requireContext and getString, which throw once the fragment is detached.
        if (code == 401 && fragment.isAdded) {
            fragment.application.showAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
