package app.purchase.fragment

import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.showFragmentToast
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import org.json.JSONObject

// The four callbacks of adding the additional purchase to the MFU cart, in the order
// ApiClient.sendJsonRequest takes them: loading, reply, failure, failure status code.

/** The progress dialog while the item is added. */
class CartSuccessListener(private val fragment: AdditionalPurchaseFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) ProgressDialogHelper.showProgress(fragment.requireContext()) else ProgressDialogHelper.dismissProgress()
    }
}

/** Status 0: the item is in the cart and the button now leads there; otherwise the server's message. */
class CartErrorListener(private val fragment: AdditionalPurchaseFragment) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        if (response.optInt("status") == 0) {
            fragment.showFragmentToast(fragment.getString(R.string.added_successfully))
            fragment.refreshCartButton()
        } else {
            fragment.showFragmentToast(response.optString("message"))
        }
    }
}

/** A failed request is reported as every request reports it. */
class CartResponseListener(private val fragment: AdditionalPurchaseFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        if (!fragment.isAdded) return
        MintUtils.handleVolleyError(error, fragment.investor!!, fragment.requireActivity(), "")
    }
}

/** A 401 brings up the session-expired prompt. */
class CartFailureListener(private val fragment: AdditionalPurchaseFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 401 && fragment.isAdded) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(fragment.requireActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }
}
