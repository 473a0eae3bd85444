package app.dashboard.menu

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment

/**
 * A screen with the debug tap target: while online a tap shows the debug notice, while offline
 * every 50th tap switches debug mode (ClickDispatcher2 kind 7).
 */
open class PollingFragment : Fragment() {
    val connectivity = Connectivity()
    var pollCount = 0

    inner class Connectivity {
        fun isConnected(): Boolean {
            val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
