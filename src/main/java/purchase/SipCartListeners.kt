package purchase

import android.widget.Toast
import app.clicks.SipPurchaseFragment2
import app.core.MintUtils
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import org.json.JSONObject

// Callbacks of the SIP screen's add-to-cart request (ApiClient.sendJsonRequest).

/** Loading state: the cart button cannot be tapped again while the request runs. */
class SipFinishListener(private val fragment: SipPurchaseFragment2) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.btnAddToCart.isEnabled = !loading
    }
}

/** Reply: status 0 turns the button into "go to cart", any other status shows the message. */
class SipResponseListener(private val fragment: SipPurchaseFragment2) : (JSONObject) -> Unit {
    override fun invoke(reply: JSONObject) {
        if (!fragment.isAdded) return
        if (reply.optInt("status") == 0) {
            fragment.updateCartButton()
        } else {
            Toast.makeText(fragment.requireContext(), reply.optString("message"), Toast.LENGTH_SHORT).show()
        }
    }
}

/** A failed request is reported as every request of the app is. */
class SipErrorListener(private val fragment: SipPurchaseFragment2) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        if (fragment.isAdded) {
            MintUtils.handleVolleyError(error, fragment.userSession, fragment.requireContext(), "")
        }
    }
}

/** An HTTP 401 ends the session with the session-expired notice. */
class SipFailureListener(private val fragment: SipPurchaseFragment2) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 401 && fragment.isAdded) {
            val activity = fragment.requireActivity()
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
