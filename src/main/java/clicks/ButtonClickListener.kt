package clicks

import android.app.Dialog
import android.view.View
import app.core.ApiConstants
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity

/**
 * Proceed button of the NSE onboarding's video KYC pop-up: closes the pop-up and asks the server
 * for the investor's video KYC link, which returns to the exchange's KYC redirect.
 */
class ButtonClickListener(
    val dialog: Dialog,
    val activity: BrokerNseOnBoardingActivity,
    val videoId: String,
    val appId: String,
    val videoType: String,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val session = activity.session ?: return
        // NSE is exchange "1" on the KYC redirect.
        val redirectUrl = "https://" + activity.domainName + session.getApiPath() + ApiConstants.KYC_REDIRECT_URL + "1"
        activity.proceedToVideoKyc(
            videoId, videoType, appId, session.getUserName(),
            activity.mJSONObject.optString("investorName"), redirectUrl,
            activity.mJSONObject.optString("dob")
        )
    }
}
