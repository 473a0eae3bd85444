/*
 * Flattens the nested data arrays of the response into one list. On the main thread it then shows
 * either the first list or the empty view, and hands the items to the summary adapter with the
 * fragment's type. Parsing runs in the caller's context. updateUi runs in finally, so the shimmer
 * stops even when parsing fails.
 */
package lanvara

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import org.json.JSONObject

suspend fun setViewAbove2024Task(owner: LanvaRaFragment2, json: JSONObject) {
    val itemList = mutableListOf<JSONObject>()
    fun updateUi() {
        owner.binding.loadingLayout.stopShimmer()
        owner.binding.loadingLayout.visibility = View.GONE
        owner.binding.recyclerSecond.visibility = View.GONE
        if (itemList.isNotEmpty()) {
            owner.binding.recyclerFirst.visibility = View.VISIBLE
            owner.binding.containerLayout.visibility = View.GONE
        } else {
            owner.binding.recyclerFirst.visibility = View.GONE
            owner.binding.containerLayout.visibility = View.VISIBLE
        }
        owner.summaryAdapter?.also { adapter ->
            adapter.items.clear()
            adapter.items.addAll(itemList)
            adapter.assetType = owner.type
            adapter.notifyDataSetChanged()
        }
    }
    try {
        json.optJSONObject("result")?.optJSONArray("data")?.let { response ->
            for (i in 0 until response.length()) {
                response.optJSONObject(i)?.optJSONArray("data")?.let { arrayData ->
                    val temp = List(arrayData.length()) { arrayData.getJSONObject(it) }
                    itemList.addAll(temp)
                }
            }
        }
    } catch (e: Exception) {
        AppLogger.e("ErrorTag = Exception occurred: ${e.message}")
    } finally {
        withContext(Dispatchers.Main) {
            updateUi()
        }
    }

}
