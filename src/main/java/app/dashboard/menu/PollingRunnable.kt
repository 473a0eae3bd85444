package app.dashboard.menu

import app.core.MintUtils

/** Takes the debug notice of [fragment] away again once it has been shown for a while. */
class PollingRunnable(private val fragment: PollingFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded) MintUtils.dismissDebugLaunchDialog()
    }
}
