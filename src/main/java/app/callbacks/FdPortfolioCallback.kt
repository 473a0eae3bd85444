package app.callbacks

import android.view.View
import app.core.MintUtils
import app.core.ResultListener
import org.json.JSONObject

/**
 * Reply of the FD portfolio request: a listed portfolio (status 0) is shown by the fragment as it
 * shows one handed in by the summary; otherwise the loader goes and the server's message shows.
 */
class FdPortfolioCallback(private val fragment: FdPortfolioFragment) : ResultListener {
    override fun onResult(response: String) {
        if (!fragment.isAdded) return
        val reply = JSONObject(response)
        val result = reply.optJSONObject("result")
        if (reply.optInt("status") == 0 && result != null) {
            fragment.parseBundleData(result.toString())
        } else {
            fragment.binding.shimmerView.stopShimmer()
            fragment.binding.shimmerView.visibility = View.GONE
            MintUtils.showMessage(fragment.binding.root, reply.optString("message"), fragment.requireContext())
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (fragment.isAdded) {
            fragment.binding.shimmerView.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
