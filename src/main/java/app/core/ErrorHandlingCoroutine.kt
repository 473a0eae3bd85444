/*
 * Reacts to a failed network call by reading the exception's localized message and choosing one of
 * three responses: a toast asking for a correct domain name when the message mentions
 * SSLPeerUnverifiedException, a login-error alert when it mentions "Invalid host", and otherwise a
 * jump to NetworkErrorActivity. The class is itself a suspend function over a CoroutineScope, so
 * callers run it by invoking the object.
 */
package app.core

import android.content.Context
import android.content.Intent
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Handles errors in network operations, including specific handling for domain validation
 * failures, host resolution failures, and other network issues.
 */
class ErrorHandlingCoroutine(private val exception: Exception, val context: Context) : suspend (CoroutineScope) -> Unit {
    /**
     * The tests run in order, so a message holding both substrings gets only the toast, and a null
     * message always falls through to the error screen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val exceptionMessage = exception.localizedMessage
        if (exceptionMessage != null && exceptionMessage.contains("SSLPeerUnverifiedException")) {
            KtorHelper.showToast(
                context,
                context.getString(R.string.txt_please_enter_correct_domain_name)
            )
        } else if (exceptionMessage != null && exceptionMessage.contains("Invalid host")) {
            (context.applicationContext as AppApplication).showAlertDialog(
                context,
                context.getString(R.string.txt_login_error),
                context.getString(R.string.txt_something_went_wrong_please_login_again),
                "login_error"
            )
        } else {
            val noInternetIntent = Intent(context, NetworkErrorActivity::class.java)
                .apply {
                    // NEW_TASK lets startActivity work from a non-Activity context, and with
                    // CLEAR_TASK the error screen replaces every activity in the task.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("type", "noInternet")
                }
            context.startActivity(noInternetIntent)
        }
    }
}
