package lorvabex.broker.nseOnborading

import app.core.MintUtils
import com.android.volley.Response
import org.json.JSONObject

/**
 * The IIN's onboarding status for the broker's NSE onboarding. The reply's result goes into the
 * step bundle and its stepNo becomes the current step; on opening the screen (isFromOnCreate) the
 * screen then moves to that step. A refused reply shows the server's message.
 */
class OnboardingStatusListener(
    private val activity: BrokerNseOnBoardingActivity,
    private val isFromOnCreate: Boolean
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        val json = JSONObject(response)
        if (json.optInt("status") != 0) {
            MintUtils.showRetrySnackbar(activity.binding.root, json.optString("message"), activity)
            return
        }
        val result = json.optJSONObject("result") ?: JSONObject()
        activity.stepBundle.putString("result", result.toString())
        activity.stepBundle.putString("iinid", result.optString("iinid", activity.iinId))
        // stepNo is the next step to fill, counted from 1 as in the step replies.
        activity.currentStep = result.optInt("stepNo", BrokerNseOnBoardingActivity.DEFAULT_STEP + 1) - 1
        if (isFromOnCreate) {
            activity.navigateToStep(activity.currentStep, activity.stepBundle)
        }
    }
}
