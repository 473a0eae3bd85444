package app.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import app.core.UserSession
import lorvabex.client.activity.ClientActivity

/**
 * A client screen with the debug tap target (ClickRouter kind 16): logged in, a tap shows the debug
 * notice; otherwise every 25th tap switches debug mode.
 */
open class DashboardInfoFragment : Fragment() {
    var userSession: UserSession? = null
    var clientActivity: ClientActivity? = null
    var pollCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        clientActivity = context as? ClientActivity
        userSession = UserSession.getInstance(context)
    }
}
