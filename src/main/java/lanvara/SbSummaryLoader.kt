/*
 * Builds a list of SB summary sections from a JSON response and shows them in the fragment's
 * adapter on the main thread. load parses first, and its finally block runs the display step even
 * when parsing returns early or throws, so the shimmer is stopped either way. Parsing keeps up to
 * five sections in a fixed order.
 */
package lanvara

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import org.json.JSONObject

class SbSummaryLoader(
    private val fragment: LanvaRaFragment2,
    private val response: JSONObject
) {

    suspend fun load() {
        val sbFifoList = ArrayList<JSONObject>()

        try {
            addSummaryItems(sbFifoList)
        } finally {
            showSummaries(sbFifoList)
        }
    }

    private fun addSummaryItems(sbList: ArrayList<JSONObject>) {
        try {
            // A nonzero status or a missing result leaves the list empty, which brings up the
            // empty-state container.
            if (response.optInt("status") != 0 || !response.has("result")) return

            val result = response.optJSONObject("result") ?: return
            val debt = result.optJSONObject("debt") ?: return
            // Debt and equity are both required, so if either is missing no section is added, not
            // even speculation.
            val equity = result.optJSONObject("equity") ?: return
            // Speculation is optional and is passed on as it is, possibly null.
            val speculation = result.optJSONObject("speculation")

            // Adds the section only when it has FIFO entries
            fun addItem(name: String, data: JSONObject?) {
                val section = JSONObject().apply {
                    put("type", "SB")
                    put("name", name)
                    put("data", data)
                }
                // A missing section or one without a "fifo" array is skipped, and later sections
                // are still added.
                if ((data?.optJSONArray("fifo")?.length() ?: 0) > 0) sbList.add(section)
            }

            addItem("Short Term Debt", debt.optJSONObject("shortTerm"))
            addItem("Long Term Debt", debt.optJSONObject("longTerm"))
            addItem("Short Term Equity", equity.optJSONObject("shortTerm"))
            addItem("Long Term Equity", equity.optJSONObject("longTerm"))
            addItem("Speculation", speculation)

        } catch (e: Exception) {
            val TAG = "ErrorTag"
            val msg = "$TAG = Exception occurred: ${e.message}"
            AppLogger.e(msg)
        }
    }

    private suspend fun showSummaries(sbList: ArrayList<JSONObject>) =
        withContext(Dispatchers.Main) {
            fragment.binding.loadingLayout.stopShimmer()
            fragment.binding.loadingLayout.visibility = View.GONE
            fragment.binding.recyclerFirst.visibility = View.GONE

            // A non-empty list shows the second recycler. Otherwise the container layout is shown
            // instead.
            if (sbList.size > 0) {
                fragment.binding.recyclerSecond.visibility = View.VISIBLE
                fragment.binding.containerLayout.visibility = View.GONE
            } else {
                fragment.binding.recyclerSecond.visibility = View.GONE
                fragment.binding.containerLayout.visibility = View.VISIBLE
            }

            // The items are replaced rather than appended, so repeated loads don't duplicate rows.
            // mfAdapter must be set before this runs.
            fragment.mfAdapter!!.items.clear()
            fragment.mfAdapter!!.items.addAll(sbList)
            fragment.mfAdapter!!.refresh()
        }
}
