package handlers

import android.view.View
import app.core.MintUtils
import com.android.volley.Response
import kotlin.jvm.internal.Ref
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import org.json.JSONObject

/**
 * Reply to a page of a broker's pending BSE profiles: the loaders stop, and on status 0 the rows go
 * to the screen's list; any other status shows the server's message.
 */
class ProfileListResponseListener(
    val activity: BrokerBse_ProfileBrokerActivity,
    val url: Ref.ObjectRef<String>,
    val isAddOperation: Boolean
) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        activity.isLoading = false
        activity.binding.listShimmer.stopShimmer()
        activity.binding.listShimmer.visibility = View.GONE
        try {
            val reply = JSONObject(response ?: "")
            if (reply.optInt("status") == 0) {
                activity.handleProfileResponse(reply.optJSONObject("result") ?: JSONObject(), isAddOperation)
            } else {
                MintUtils.showRetrySnackbar(activity.binding.profileList, reply.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
    }
}
