package app.callbacks3

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.core.ApiConstants
import app.core.ProgressDialogHelper
import app.invest.SwpFragment2
import app.time.DateUtils
import com.android.volley.Response
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import org.json.JSONObject

/**
 * The reply to an SWP order of SwpFragment2: logged with its request; status 0 opens the order
 * status screen (host id 38), 3 (the same order exists) offers to place it again, any other
 * status shows the server's message.
 */
class SwpSubmitResponseHandler(
    private val fragment: SwpFragment2,
    private val url: String,
    private val request: JSONObject,
    private val kind: Int,
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject) {
        fragment.logScreenEvent(url, request.toString(), response.toString(),
            DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.PATH_SWP)
        ProgressDialogHelper.dismissProgress()
        when (response.optInt("status")) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("resultObject", response.optJSONObject("result").toString())
                fragment.clientActivity!!.displayFragment(38, bundle)
            }
            3 -> AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.alert_dialog_order_exist_header_txt)
                .setMessage(R.string.alert_dialog_order_exist_message_txt)
                .setPositiveButton(R.string.alert_dialog__order_exist_button1) { _, _ -> fragment.submitSwp(true) }
                .setNegativeButton(R.string.alert_dialog__order_exist_button2, null)
                .show()
            else -> (fragment.requireActivity().application as AppApplication)
                .showAlertDialog(fragment.requireActivity(), "Failed", response.optString("message"), "message")
        }
    }
}
