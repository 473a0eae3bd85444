/*
 * Parses the response and hides the empty view and the second list before the IO work starts, then
 * fills the fund list through setViewBelowMf2024Task; malformed JSON throws before any view
 * changes.
 */
package lanvara

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun mfAndShareBondBefore24Fetch(owner: LanvaRaFragment2, response: String) {
    val json = JSONObject(response)
    owner.binding.containerLayout.visibility = View.GONE
    owner.binding.recyclerSecond.visibility = View.GONE
    withContext(Dispatchers.IO) {
        setViewBelowMf2024Task(owner, json)
    }
}
