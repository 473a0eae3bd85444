/*
 * Callback taking an error code; for 401 while the form fragment is attached, it asks the
 * application to show a localized session-expired alert tagged "sessionExpired".
 */
package app.goal

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Lambda

class SessionExpiredHandler(val fragment:  GoalFormFragment)
    : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(errorCode: Int): Unit {
        // Checking isAdded first keeps requireActivity from throwing.
        if (errorCode == 401 && fragment.isAdded){
            val sessionExpired = fragment.requireActivity()
            (sessionExpired.application as AppApplication).showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
