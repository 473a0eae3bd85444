package app.purchase.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dialogs.AlertDialogBuilder
import app.purchase.fragment.AdditionalPurchaseFragment
import com.iw.jksecurities.R

/**
 * The confirmation that a BSE order asks for when the session's showBseAuthPopup is set: confirming
 * hands the order back to the purchase screen, which places it.
 */
class PurchaseConfirmationSheet(private val hostActivity: FragmentActivity, private val args: Bundle) {
    @JvmField
    var listener: AdditionalPurchaseFragment? = null

    fun show() {
        AlertDialogBuilder { button ->
            if (button.id == R.id.btDone) {
                listener?.submitPurchase(true)
            }
        }.show(
            hostActivity,
            hostActivity.getString(R.string.alert_dialog_confirmation_header_txt),
            hostActivity.getString(R.string.txt_confirm_order),
            hostActivity.getString(R.string.alert_dialog_yes_btn_txt),
            hostActivity.getString(R.string.alert_dialog_btn_no_txt),
            true,
            true
        )
    }

    companion object {
        fun newInstance(hostActivity: FragmentActivity, bundle: Bundle): PurchaseConfirmationSheet =
            PurchaseConfirmationSheet(hostActivity, bundle)
    }
}
