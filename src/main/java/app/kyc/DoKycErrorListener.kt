package app.kyc

import android.widget.Toast
import lorvabex.common.checkkyc.DoKycForm
import org.json.JSONObject

/**
 * The chosen user's KYC check: the first holder's application status becomes the form's
 * application type (new or modify); any other status shows the server's message.
 */
class DoKycErrorListener(private val form: DoKycForm) : (JSONObject) -> Unit {
    override fun invoke(reply: JSONObject) {
        val holder = reply.optJSONObject("result")?.optJSONArray("data")?.optJSONObject(0)
        if (reply.optInt("status") == 0 && holder != null) {
            form.applicationType = holder.optString("appStatus")
            if (holder.optString("AppName").isNotEmpty() && holder.optString("AppName") != "null") {
                form.binding().etName.setText(holder.optString("AppName"))
            }
        } else {
            Toast.makeText(form, reply.optString("message"), Toast.LENGTH_SHORT).show()
        }
    }
}
