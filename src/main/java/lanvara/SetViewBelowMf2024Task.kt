/*
 * Turns a fund-gain response into at most four summary rows, in a fixed order: short term debt,
 * long term debt, short term equity, and a combined long term equity row. A row is added only when
 * its section's fifo array is non-empty. Then, on the main thread, it shows the second list or the
 * empty view and loads the rows into the MF adapter. Parsing runs in the caller's context, and
 * updateUi runs in finally, so the loading shimmer always stops.
 */
package lanvara

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import org.json.JSONObject

suspend fun setViewBelowMf2024Task(owner: LanvaRaFragment2, json: JSONObject) {
    // Filled during parsing and read only by updateUi afterwards, so it holds whatever rows were
    // added before any exception.
    val itemList = mutableListOf<JSONObject>()

    fun updateUi() {
        owner.binding.loadingLayout.stopShimmer()
        owner.binding.loadingLayout.visibility = View.GONE
        owner.binding.recyclerFirst.visibility = View.GONE
        if (itemList.isNotEmpty()) {
            owner.binding.recyclerSecond.visibility = View.VISIBLE
            owner.binding.containerLayout.visibility = View.GONE
        } else {
            owner.binding.recyclerSecond.visibility = View.GONE
            owner.binding.containerLayout.visibility = View.VISIBLE
        }
        // When the adapter is null, only the visibility changes take effect.
        owner.mfAdapter?.also { adapter ->
            adapter.items.clear()
            adapter.items.addAll(itemList)
            adapter.notifyDataSetChanged()
        }
    }

    try {
        // Check for API success and presence of result
        if (json.optInt("status") == 0 && json.has("result")) {
            val result = json.optJSONObject("result")!!
            val debt = result.optJSONObject("debt")
            val equity = result.optJSONObject("equity")

            // --- DEBT FUNDS ---
            if (debt != null) {
                val shortTerm = debt.optJSONObject("shortTerm")
                if (shortTerm != null) {
                    val fifoObj = shortTerm.optJSONArray("fifo")
                    // A section counts only if its fifo array has at least one entry; the row's
                    // data is the whole section object, not just the fifo array.
                    if (fifoObj != null && fifoObj.length() > 0) {
                        val debtObj = JSONObject()
                        debtObj.put("type", "MF")
                        debtObj.put("name", "Short Term Debt")
                        debtObj.put("data", debt.optJSONObject("shortTerm"))
                        itemList.add(debtObj)
                    }
                }
                // Long term debt is checked independently, so either debt row can appear without
                // the other.
                val longTerm = debt.optJSONObject("longTerm")
                if (longTerm != null) {
                    val fifoObj = longTerm.optJSONArray("fifo")
                    if (fifoObj != null && fifoObj.length() > 0) {
                        val debtObj = JSONObject()
                        debtObj.put("type", "MF")
                        debtObj.put("name", "Long Term Debt")
                        debtObj.put("data", debt.optJSONObject("longTerm"))
                        itemList.add(debtObj)
                    }
                }
            }

            // --- EQUITY FUNDS ---
            if (equity != null) {
                val shortTerm = equity.optJSONObject("shortTerm")
                if (shortTerm != null) {
                    val fifoObj = shortTerm.optJSONArray("fifo")
                    if (fifoObj != null && fifoObj.length() > 0) {
                        val equityObj = JSONObject()
                        equityObj.put("type", "MF")
                        equityObj.put("name", "Short Term Equity")
                        equityObj.put("data", equity.optJSONObject("shortTerm"))
                        itemList.add(equityObj)
                    }
                }

                // --- LONG TERM EQUITY ---
                val beforeJan18Obj = equity.optJSONObject("longTermBeforeJan18")
                // A missing object or array counts as zero, so either half alone is enough to add
                // the combined row.
                val beforeJan18Arr = beforeJan18Obj?.optJSONArray("fifo")
                val beforeCount = beforeJan18Arr?.length() ?: 0

                val afterJan18Obj = equity.optJSONObject("longTermAfterJan18")
                val afterJan18Arr = afterJan18Obj?.optJSONArray("fifo")
                val afterCount = afterJan18Arr?.length() ?: 0

                // Example: before has 0 entries and after has 2; 0 > 0 fails but 2 > 0 passes, so
                // the row is added.
                if (beforeCount > 0 || afterCount > 0) {
                    // Unlike the other rows, this one has no data key; it carries the summary and
                    // both halves under their own keys.
                    val equityObj = JSONObject()
                    equityObj.put("type", "MF")
                    equityObj.put("name", "Long Term Equity")
                    // If longTermSummary is absent, putting a null value leaves no summary key in
                    // the row.
                    equityObj.put("summary", equity.optJSONObject("longTermSummary"))
                    equityObj.put(
                        "longTermBeforeJan18",
                        equity.optJSONObject("longTermBeforeJan18")
                    )
                    equityObj.put(
                        "longTermAfterJan18",
                        equity.optJSONObject("longTermAfterJan18")
                    )
                    itemList.add(equityObj)
                }
            }
        }

    } catch (e: Exception) {
        AppLogger.e("ErrorTag = Exception occurred: ${e.message}")
    } finally {
        // A parse failure with no rows added still ends here, with the empty view shown and the
        // adapter cleared.
        withContext(Dispatchers.Main) {
            updateUi()
        }
    }
}
