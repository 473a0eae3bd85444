package app.core

import android.content.Context
import com.iw.jksecurities.R
import g3.s_2
import g3.v_2
import lorvabex.activity.AppApplication

/**
 * Same 401 handling as the listener in apiCallCoroutine, but g returns 2, not 1.
 */
class SessionErrorListener(private val context: Context) : s_2 {
    override fun d(error: v_2) {
        if (error.n.a == 401) {
            // Throws unless the context passed in is the AppApplication itself.
            val application = context as AppApplication
            application.showAlertDialog(context, context.getString(R.string.txt_session_expired), context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    override fun e(): Int {
        return 50000
    }

    override fun g(): Int {
        return 2
    }
}
