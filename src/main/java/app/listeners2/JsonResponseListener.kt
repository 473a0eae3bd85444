package app.listeners2

import android.view.View
import androidx.core.content.ContextCompat
import app.core.MintUtils
import com.android.volley.Response
import com.iw.jksecurities.R
import org.json.JSONObject

/**
 * Replies of the BSE PAN/KYC step. Kind 0 is the ARN list (a String body): the ARN numbers fill
 * the ARN spinner. Kind 1 is the PAN lookup (a JSONObject): a KYC-registered PAN fills the name
 * and shows the rest of the form; any other outcome shows the server's message under the PAN.
 */
class JsonResponseListener(private val fragment: PanKycFragment, private val kind: Int) : Response.Listener<Any?> {

    override fun onResponse(response: Any?) {
        if (!fragment.isAdded) return
        if (kind == 0) {
            val json = JSONObject(response as String)
            if (json.optInt("status") != 0) return
            val data = json.optJSONObject("result")?.optJSONArray("data") ?: return
            val arns = ArrayList<String>()
            for (i in 0 until data.length()) {
                arns.add(data.optJSONObject(i).optString("arnNo"))
                fragment.jsonObjects.add(data.optJSONObject(i))
            }
            fragment.populateArnSpinner(arns)
            return
        }
        val json = response as JSONObject
        MintUtils.refreshSession(fragment.userSession!!)
        val binding = fragment.binding
        binding.progressBar.visibility = View.GONE
        binding.etPan.isEnabled = true
        binding.btnFetchPan.visibility = View.VISIBLE
        val row = json.optJSONObject("result")?.optJSONArray("data")?.optJSONObject(0)
        fragment.kycStatus = row?.optString("Kyc_Status")
        if (json.optInt("status") == 0 && row != null && row.optString("Kyc_Status") == "0") {
            fragment.panNumber = row.optString("panNo")
            binding.etName.setText(row.optString("AppName"))
            binding.layoutForm.visibility = View.VISIBLE
            binding.btnEdit.visibility = View.VISIBLE
            binding.tvErrorPan.visibility = View.INVISIBLE
        } else {
            binding.tvErrorPan.text = row?.optString("message") ?: json.optString("message")
            binding.tvErrorPan.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.errorColor))
            binding.tvErrorPan.visibility = View.VISIBLE
        }
    }
}
