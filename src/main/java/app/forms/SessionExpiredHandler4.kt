/*
 * Reacts to an error code from a request made for JointHolderPersonalInfoFragment. Code 401 shows
 * the application's session-expired alert over the fragment's activity, tagged sessionExpired, and
 * every other code is ignored.
 */
package app.forms

import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Lambda
import com.iw.jksecurities.R

class SessionExpiredHandler4(private val owner: JointHolderPersonalInfoFragment) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val errorCode = (p1 as Number).toInt()
        if (errorCode == 401) {
            (owner.requireActivity().application as AppApplication).showAlertDialog(
                owner.requireActivity(),
                owner.getString(R.string.txt_session_expired),
                owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        return Unit
    }
}
