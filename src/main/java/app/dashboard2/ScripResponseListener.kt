package app.dashboard2

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.ResultListener
import app.core.UserSession
import lorvabex.activity.AppApplication
import org.json.JSONObject
import session.SessionUtils

/**
 * The home's overall gain: keeps the reply for later binds and writes the net gain and its XIRR
 * into the top card's two views. A reply that is not status 0 changes nothing.
 */
class ScripResponseListener(
    private val holder: DashboardAdapter.TopCardViewHolder,
    private val gainView: TextView,
    private val gainPercentView: TextView,
    private val activity: FragmentActivity,
    private val session: UserSession
) : ResultListener {
    override fun onResult(response: String) {
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result") ?: return
                AppApplication.investmentSummary = response
                SessionUtils.setAmountWithColor(gainView, result.optDouble("netGain"), activity)
                SessionUtils.setPercentWithColor(gainPercentView, result.optDouble("XIRR"), activity)
            }
        } catch (e: Exception) {
        }
    }
}
