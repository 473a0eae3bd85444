package app.listeners2

import app.core.MintUtils
import com.android.volley.Response
import org.json.JSONObject

/**
 * Reply to the BSE FATCA save, the last onboarding step: a saved form shows the server's message in
 * the onboarding screen's dialog; a refused one shows it over the form.
 */
class FatcaSaveListener(private val kind: Int, private val fragment: BrokerFatcaFragment) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        fragment.progressHelper.cancel()
        MintUtils.refreshSession(fragment.session!!)
        val message = response.optString("message")
        if (response.optInt("status") == 0) {
            fragment.bseOnBoardingActivity?.showMessageDialog(message)
        } else if (fragment.isAdded) {
            MintUtils.showMessage(fragment.binding.root, message, fragment.requireContext())
        }
    }
}
