/*
 * Handles the transfer-holding screen's buttons: mode 0 only goes back, and any other mode checks
 * the form and asks for confirmation. Checks run in a fixed order, and the first failing one shows
 * its own toast and stops, so each tap shows at most one message. If the source and target schemes
 * differ, a note dialog that can't be cancelled is built from the comom_dialog layout, and its
 * Done button goes to ClickDispatcher with the activity. If the schemes are the same, the request
 * is refused with a toast.
 */
package app.client.callbacks

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.callbacks2.DismissDialogClickListener
import app.core.showToast
import app.forms.DialogDismissListener
import app.ui.click.ClickDispatcher
import com.iw.jksecurities.R
import lorvabex.client.activity.TransferHoldingActivity

/**
 * mode is fixed when the listener is built and picks the branch in onClick; only 0 is special, and
 * every other value takes the submit path.
 */
class TransferHoldingClickListener(private val activity: TransferHoldingActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {

                // A null binding makes every text read as null, so in that case this first check
                // fails and shows the fund toast.
                if (activity.binding?.labelOne?.text.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.txt_please_select_fund))
                    return
                }
                if (activity.binding?.labelTwo?.text.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.txt_please_select_from_scheme))
                    return
                }

                if (activity.binding?.inputField?.text.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.txt_please_provide_your_folio_number)
                    )
                    return
                }

                if (activity.binding?.labelFive?.text.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.txt_please_select_to_scheme))
                    return
                }

                // Only broker users must choose an ARN; an arnIndex of 0 blocks them with a
                // toast.
                if (activity.mSession.getUserType() == "broker" && activity.arnIndex == 0) {
                    activity.showToast(activity.resources.getString(R.string.new_purchase_text_select_arn))
                    return
                }

                // The schemes are compared as text, ignoring case, so "Equity Fund" and "equity
                // fund" count as the same scheme and lead to the not-allowed toast in the else
                // branch.
                if (!activity.binding?.labelFive?.text.toString().equals(
                        activity.binding?.labelTwo?.text.toString(),
                        true
                    )
                ) {
                    var companyName: String
                    val session = activity.mSession

                    companyName = session.getCompanyName()
                    // The session can return the literal text "null"; that and an empty name both
                    // become "", so the message then reads "registered with ." with nothing before
                    // the full stop.
                    if (companyName == "null" || companyName.isEmpty()) {
                        companyName = ""
                    }
                    val message =
                        "The above investment belongs to me and i am authorised to do this transaction.\n\nTransaction will be executed if the 'mode of holding' is same in both the places for example investment and in the investment profile registered with " + companyName + ".\n\nKindly check the exit load and taxation aspects before proceeding with the above transaction. As investor will be solely responsible for any exit charges or tax liability arising out of above transaction " + companyName

                    // With no window, nothing is shown and no toast explains why, so the tap has
                    // no visible effect.
                    if (activity.window != null) {
                        val dialogBuilder = AlertDialog.Builder(
                            activity
                        )

                        val inflater =
                            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogView = inflater.inflate(R.layout.comom_dialog, null)
                        dialogBuilder.setView(dialogView)
                        val alertDialog = dialogBuilder.create()

                        if (alertDialog != null && alertDialog.isShowing) {
                            return
                        }

                        val llMain = dialogView.findViewById<View>(R.id.linerMain) as LinearLayout
                        val tvTitleHd = dialogView.findViewById<View>(R.id.tvTitle) as TextView
                        val tvSubHd = dialogView.findViewById<View>(R.id.tvMessage) as TextView
                        tvTitleHd.text = "Note"
                        tvSubHd.text = message

                        val btDone = dialogView.findViewById<View>(R.id.btDone) as Button
                        val btCancel = dialogView.findViewById<View>(R.id.btCalcel) as Button
                        btCancel.text = activity.getString(R.string.txt_cancel)
                        btCancel.visibility = View.VISIBLE
                        val relativeLayout = dialogView.findViewById<View>(R.id.relativeLayout) as RelativeLayout
                        // The transparent window background lets the inset drawable set on llMain
                        // decide the dialog's visible shape.
                        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        llMain.setBackground(
                            androidx.core.content.ContextCompat.getDrawable(
                                activity,
                                R.drawable.dialog_background_inset
                            )
                        )
                        // The header background is later cast to GradientDrawable to recolour it
                        // gray, so dialog_header_background must inflate to a shape drawable or
                        // that cast throws ClassCastException.
                        relativeLayout.setBackground(
                            androidx.core.content.ContextCompat.getDrawable(
                                activity,
                                R.drawable.dialog_header_background
                            )
                        )
                        (relativeLayout.background as GradientDrawable).setColor(
                            androidx.core.content.ContextCompat.getColor(
                                activity,
                                R.color.gray
                            )
                        )

                        // Cancel goes to DismissDialogClickListener with code 3; Done gives the
                        // activity, code 4 and the dialog to ClickDispatcher, so what happens on
                        // confirm lies there.
                        btCancel.setOnClickListener(DismissDialogClickListener(alertDialog, 3))

                        btDone.setOnClickListener(ClickDispatcher(activity, 4, alertDialog))
                        alertDialog.setOnDismissListener(DialogDismissListener(2))
                        // Because the dialog can't be cancelled, back presses and outside taps
                        // leave it open; any dismissal still reaches DialogDismissListener(2).
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }


                } else {
                    // Reached when the from and to schemes match, so a transfer into the same
                    // scheme is refused.
                    activity.showToast(activity.getString(R.string.txt_transaction_not_allowed))
                }
            }
        }
    }
}
