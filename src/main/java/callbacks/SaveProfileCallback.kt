package callbacks

import app.core.MintUtils
import com.android.volley.Response
import kotlin.jvm.internal.Ref
import loading.LoadingIndicator
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import org.json.JSONObject

/**
 * Reply to creating a pending profile on BSE: the loader closes; on status 0 the list is loaded
 * again from its first page, otherwise the server's message shows.
 */
class SaveProfileCallback(
    val indicator: LoadingIndicator,
    val url: Ref.ObjectRef<String>,
    val activity: BrokerBse_ProfileBrokerActivity,
    val kind: Int
) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        indicator.getDialog().dismiss()
        try {
            val reply = JSONObject(response ?: "")
            MintUtils.showRetrySnackbar(activity.binding.profileList, reply.optString("message"), activity)
            if (reply.optInt("status") == 0) {
                activity.loadProfiles(1, activity.searchQuery, true)
            }
        } catch (e: Exception) {
        }
    }
}
