/*
 * Volley error callback of the goal requests, passed to them as a function; it closes the shared
 * progress dialog before showing any message.
 */
package app.fragment.callbacks

import app.core.ProgressDialogHelper
import app.core.showFragmentToast
import com.android.volley.NetworkError
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import org.json.JSONObject

/**
 * The error callback of the goal requests: the server's "error" text, or the no-internet message.
 */
internal class GoalErrorHandler(
    private val fragment: GoalTabFragment
) : (VolleyError) -> Unit {

    override fun invoke(error: VolleyError) {
        ProgressDialogHelper.dismissProgress()
        val data = error.networkResponse?.data
        // A server body takes priority over the connection check. A body that is not JSON shows
        // nothing, and so does an error with neither a body nor a network cause.
        if (data != null) {
            try {
                fragment.showFragmentToast(JSONObject(String(data, Charsets.UTF_8)).optString("error"))
            } catch (e: Exception) {
            }
        } else if (error is NetworkError) {
            fragment.showFragmentToast(fragment.getString(R.string.no_internet))
        }
    }
}
