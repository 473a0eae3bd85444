package app.listeners3

import android.widget.Toast
import app.core.MintUtils
import app.core.ProgressDialogHelper
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity
import org.json.JSONObject

// Callbacks of the MFU order screen's add-to-cart request (ApiClient.sendJsonRequest, ViewClickDispatcher 1).

/** Loading state: the progress the click opened closes when the request ends. */
class ScheduleAdapter(private val activity: MfuTransactionActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (!loading) ProgressDialogHelper.dismissProgress()
    }
}

/** Reply: status 0 turns the button into "go to cart", any other status shows the message. */
class PurchaseSuccessListener(private val activity: MfuTransactionActivity) : (JSONObject) -> Unit {
    override fun invoke(reply: JSONObject) {
        if (reply.optInt("status") == 0) {
            activity.updateCartButton()
        } else {
            Toast.makeText(activity, reply.optString("message"), Toast.LENGTH_SHORT).show()
        }
    }
}

/** A failed request is reported as every request of the app is. */
class PurchaseFailureListener(private val activity: MfuTransactionActivity) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        MintUtils.handleVolleyError(error, activity.userSession, activity.applicationContext, "")
    }
}

/** An HTTP 401 ends the session with the session-expired notice. */
class GuardianFragment(private val activity: MfuTransactionActivity) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
