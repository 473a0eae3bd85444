/*
 * Orders watch-list JSON entries by their "name" string, ascending for sort 0 and descending
 * otherwise, and on each comparison also sets the activity's pageNumber to 1 or 0 to match.
 */
package app.client.callbacks

import lorvabex.client.activity.WatchListActivity
import org.json.JSONException
import org.json.JSONObject

class WatchListNameComparator(val sort: Int, private val activity: WatchListActivity): Comparator<JSONObject> {
    override fun compare(a: JSONObject?, b: JSONObject?): Int {
        var valA: String? = ""
        var valB: String? = ""
        // If a has no "name", b is never read and both stay "", so the pair compares equal.
        try {
            valA = a!!.get("name") as String
            valB = b!!.get("name") as String
        } catch (e: JSONException) {
        }

        return if (sort == 0){
            activity.pageNumber = 1
            valA!!.compareTo(valB!!)
        } else {
            activity.pageNumber = 0
            valB!!.compareTo(valA!!)
        }
    }
}
