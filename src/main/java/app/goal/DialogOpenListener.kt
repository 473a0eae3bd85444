package app.goal

import android.widget.Toast
import com.android.volley.NetworkError
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import org.json.JSONObject

/**
 * Failed goal delete: no connection shows the no-internet text, a server reply its "error"
 * field, anything else the error's own message.
 */
class DialogOpenListener(private val fragment: GoalDetailsFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        if (!fragment.isAdded) return
        val body = error.networkResponse?.data
        val message = when {
            error is NetworkError -> fragment.getString(R.string.no_internet)
            body != null -> runCatching { JSONObject(String(body)).optString("error") }.getOrDefault("")
            else -> error.localizedMessage
        }
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
