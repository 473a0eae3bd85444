/*
 * Callback that takes a status code and shows the app-wide session-expired alert, tagged
 * "sessionExpired", only when the code equals 401; any other number does nothing.
 */
package app.client.callbacks

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity
import kotlin.jvm.internal.Lambda

class TransferHoldingSessionChecker(private val activity: TransferHoldingActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a Number; null or any other type throws here.
        if ((value as Number).toInt() == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
