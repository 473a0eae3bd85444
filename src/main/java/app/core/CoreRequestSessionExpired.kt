/*
 * Shows the application's session-expired dialog, asking the user to log in again, from this
 * context.
 */
package app.core

import android.content.Context
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication

suspend fun Context.coreRequestSessionExpired() {
    val application = applicationContext as AppApplication
    application.showAlertDialog(this, getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
}
