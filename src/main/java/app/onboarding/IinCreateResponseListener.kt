package app.onboarding

import app.core.ApiConstants
import app.core.MintUtils
import app.time.DateUtils
import com.android.volley.Response
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONObject

/**
 * Reply to saving the first holder's profile for an NSE onboarding (IIN creation). On status 0 the
 * investor's details go into the onboarding data and step bundle and the screen moves on to the
 * server's step; -1 shows the server's message in a dialog, any other status in a snackbar.
 */
class IinCreateResponseListener(
    val activity: OnBoardingActivity,
    val url: String,
    val requestJson: JSONObject,
    val kycStatus: String,
    val investorName: String,
    val email: String,
    val mobile: String,
    val pan: String,
    val dob: String
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        try {
            MintUtils.refreshSession(activity.prefs!!)
            activity.progressDialog.getDialog().dismiss()
            if (response.optInt("status") == 0) {
                val result = response.optJSONObject("result") ?: JSONObject()
                activity.logStepEvent(
                    url, requestJson.toString(), result.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.CLIENT_ONBOARDING_API
                )
                activity.mJSONObject.put("investorName", investorName)
                activity.mJSONObject.put("email", email)
                activity.mJSONObject.put("mobileNo", mobile)
                activity.mJSONObject.put("firstHolderPAN", pan)
                activity.mJSONObject.put("dob", dob)
                val bundle = activity.getStepBundle()
                bundle.putString("result", activity.mJSONObject.toString())
                bundle.putString("mKycStatus", kycStatus)
                bundle.putString("iinid", result.optString("iinid"))
                bundle.putString("appid", result.optString("appid"))
                // The server's step is kept one lower, as the other onboarding replies keep it.
                activity.currentStep = result.optInt("stepNo") - 1
                activity.prefs?.setStepNumber(activity.currentStep)
                activity.navigateToStep(activity.currentStep, bundle)
            } else if (response.optInt("status") == -1) {
                activity.showMessageDialog(response.optString("message"))
            } else {
                MintUtils.showRetrySnackbar(activity.binding.root, response.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
    }
}
