/*
 * Routes a click on a list row to one of seven behaviours chosen by kind, and each one casts host
 * to a different adapter or listener type. Kinds 0 and 2 edit a nominee list in place and refresh
 * its adapter. Kinds 3 to 5 pass the row position to a selection callback. Kind 1 and every other
 * value open a modal dialog whose buttons get their own listeners carrying the same position and
 * host. If kind does not match host's real type, the cast throws ClassCastException.
 */
package app.listeners2

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.dashboard3.InvestmentSummaryAdapter
import app.dashboard.menu.DismissClickListener
import app.forms.NomineeFormFragment
import app.onboarding.NomineeFragment as NomineeListFragment
import com.iw.jksecurities.R
import androidx.core.content.ContextCompat
import lorvabex.common.allprofiles.InvestProfileAdapter
import lorvabex.common.allprofiles.InvestProfileAdapter2
import java.util.Objects
import org.json.JSONObject

/**
 * position is the adapter row that was clicked. It is passed on unchanged to every list operation,
 * callback or dialog listener.
 */
class EditDialogClickListener(private val position: Int, private val kind: Int, private val host: Any) : View.OnClickListener {

    /** A nominee row of the onboarding nominee step (the last branch). */
    constructor(position: Int, host: Any) : this(position, 6, host)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = host as NomineeFragment.NomineeAdapter
                // Removing the row and then inserting an empty JSONObject at the same index blanks
                // that nominee. The list size and the order of the other rows stay the same. A
                // position outside the list throws IndexOutOfBoundsException.
                holder.fragment.mNomineeADapter.nominees!!.removeAt(position)
                holder.fragment.mNomineeADapter.nominees!!.add(position, JSONObject())
                holder.fragment.mNomineeADapter.notifyDataSetChanged()
            }

            1 -> {
                val holder = host as BankFragment.BankListAdapter
                val mContext = holder.context!!
                val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
                val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dailog_edit_broker_bse_onboard, null)
                builder.setView(dialogView)
                val alertDialog = builder.create()
                val ivClose = dialogView.findViewById<ImageView>(R.id.icClose)
                val defaultClick = dialogView.findViewById<TextView>(R.id.btDefault)
                val delete = dialogView.findViewById<TextView>(R.id.btDelete)
                val edit = dialogView.findViewById<TextView>(R.id.btEdit)
                val liner = dialogView.findViewById<LinearLayout>(R.id.linerMain)
                val relativeLayout = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)
                // The window background is made transparent, so only the drawables set on
                // linerMain and relativeLayout below are drawn behind the content.
                if (alertDialog != null) {
                    val window = alertDialog.getWindow()!!
                    Objects.requireNonNull(window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                liner.background = ContextCompat.getDrawable(mContext, R.drawable.dialog_background_inset)
                relativeLayout.background = ContextCompat.getDrawable(mContext, R.drawable.dialog_header_background)
                // Each button gets the same dialog, holder and position, so its handler can close
                // the dialog and act on the right row. The trailing numbers are kind codes for
                // those other listener classes.
                defaultClick.setOnClickListener(DialogClickRouter(alertDialog, holder, position))

                delete.setOnClickListener(DialogItemClickRouter(position, 0, alertDialog, holder))

                edit.setOnClickListener(DialogClickListener2(alertDialog, holder, position, 1))

                ivClose.setOnClickListener(DismissClickListener(alertDialog, 0))
                // With cancelling turned off, back presses and taps outside the dialog do not
                // close it. Only its buttons and the close icon can.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }

            2 -> {
                val holder = host as NomineeFormFragment.NomineeAdapter
                // Unlike kind 0, this removes the row outright, so every later row shifts up one
                // index. The add button's visibility is rechecked before the adapter refresh.
                holder.fragment.mNomineeAdapter.nominees.removeAt(position)
                holder.fragment.updateAddButtonVisibility()
                holder.fragment.mNomineeAdapter.notifyDataSetChanged()
            }

            3 -> {
                val adapter = host as InvestmentSummaryAdapter
                // Kinds 3 to 5 only pass position along; the callback decides what selecting that
                // row means.
                adapter.listener.onItemSelected(position)
            }

            4 -> {
                (host as InvestProfileAdapter.ProfileClickListener).onProfileClick(position)
            }

            5 -> {
                val r = host as InvestProfileAdapter2.ProfileSelectListener
                r.onProfileSelected(position)
            }

            else -> {
                // Any kind other than 0 to 5 lands here, including the 6 set by the two-argument
                // constructor. It builds the same kind of dialog as kind 1, but from
                // dialog_nominee_edit and without a default button.
                val holder = host as NomineeListFragment.NomineeAdapter
                val mContext = holder.context!!
                val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
                val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_nominee_edit, null)
                builder.setView(dialogView)
                val alertDialog = builder.create()
                val ivClose = dialogView.findViewById<ImageView>(R.id.icClose)
                val delete = dialogView.findViewById<TextView>(R.id.btDelete)
                val edit = dialogView.findViewById<TextView>(R.id.btEdit)
                val liner = dialogView.findViewById<LinearLayout>(R.id.linerMain)
                val relativeLayout = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)
                if (alertDialog != null) {
                    val window = alertDialog.window!!
                    Objects.requireNonNull(window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                liner.background = ContextCompat.getDrawable(mContext, R.drawable.dialog_background_inset)
                relativeLayout.background = ContextCompat.getDrawable(mContext, R.drawable.dialog_header_background)
                // The codes 5, 6 and 5 here replace the 0, 1 and 0 used in the bank dialog, so the
                // shared listener classes receive a different kind for this holder type.
                delete.setOnClickListener(DialogItemClickRouter(position, 5, alertDialog, holder))
                edit.setOnClickListener(DialogClickListener2(alertDialog, holder, position, 6))
                ivClose.setOnClickListener(DismissClickListener(alertDialog, 5))
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }
    }
}
