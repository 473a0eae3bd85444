/*
 * Parses the response text as JSON, then builds the first list on the IO dispatcher through
 * setViewAbove2024Task.
 */
package lanvara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun mfAndShareBondAfter24Fetch(owner: LanvaRaFragment2, response: String) {
    val json = JSONObject(response)
    withContext(Dispatchers.IO) {
        setViewAbove2024Task(owner, json)
    }
}
