package lanvara

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Hides the empty-list view, then builds the summary from the response on the IO dispatcher.
 */
suspend fun mfAndShareBondBefore24Secondary(owner: LanvaRaFragment2, response: String) {
    // Parsing comes first, so a malformed response throws before the empty-list view is hidden.
    val json = JSONObject(response)
    owner.binding.containerLayout.visibility = View.GONE
    withContext(Dispatchers.IO) {
        SbSummaryLoader(owner, json).load()
    }
}
