/*
 * Ends the process under debugging and reports whether the active network uses a VPN.
 * enforceAntiDebug kills the process when the app is built debuggable or when a debugger is
 * attached or awaited. The VPN checks read the active network's capabilities, either through the
 * instance's context or through a companion method that takes a context directly.
 */
package lorvabex.utils.root

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Debug
import android.os.Process

class DebugAndVpnGuard(private val context: Context) {

    fun enforceAntiDebug() {
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (debuggable) {
            SecurityException("Debugging is not allowed!")
                .let {
                    Process.killProcess(Process.myPid())
                    System.exit(1)
                }
            // Reached only if System.exit returns, so a debuggable build still never gets past
            // this branch.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }

        // waitingForDebugger covers a process that was started to wait for a debugger before
        // isDebuggerConnected turns true.
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            KillOnUnknownSource()
        }

        NoOpAction()
    }

    fun isVpnActive(): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        val active = cm.getNetworkCapabilities(cm.activeNetwork)
        // A missing active network or missing capabilities gives null, which maps to false.
        return active?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    }

    companion object {
        fun isVpnActiveFor(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val active = cm.getNetworkCapabilities(cm.activeNetwork)
            return active?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {
            // do nothing
        }
    }

    private object KillOnUnknownSource : () -> Nothing {
        override fun invoke(): Nothing {
            SecurityException("Not installed from Google Play Store or unknown source")
                .let {
                    Process.killProcess(Process.myPid())
                    System.exit(1)
                }
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }
}
