/*
 * Handles clicks for several unrelated list rows. caseId picks the behaviour, and captured holds
 * the object that behaviour casts to and works on. Case 0 opens a bank-account action dialog and
 * gives each of its buttons its own listener. Case 1 builds a signed account-transactions URL and
 * queues an uncached Volley request. Case 2 hands the row to a profile callback, and any other
 * caseId opens DebugDetailActivity for a log entry. Every branch uses position as the row index,
 * and a captured object of the wrong type fails at its cast.
 */
package app.forms

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.broker.ui.ActionClickListener
import app.callbacks3.ActionDispatcher
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.MintUtils
import dashboard.AccountRetryPolicy
import dashboard.AccountSummaryAdapter
import app.dashboard3.ApiStringRequest
import debuglogs.DebugLogAdapter
import lorvabex.common.allprofiles.InvestProfileAdapter
import lorvabex.common.debugmode.DebugDetailActivity
import app.listeners2.BankAccountClickListener
import app.listeners2.MultiActionClickListener
import app.dashboard.menu.DismissClickListener4
import network.TxnResponseListener
import session.SessionUtils

class ActionClickListener2(
    val position: Int,
    val caseId: Int,
    val captured: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val adapter = captured as BankDetailsFragment.BankAccountAdapter
                val context = adapter.context!!
                val alertDialogBuilder = AlertDialog.Builder(context)
                val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dailog_edit_broker_bse_onboard, null)
                alertDialogBuilder.setView(dialogView)
                val dialog = alertDialogBuilder.create()

                val closeButton = dialogView.findViewById<ImageView>(R.id.icClose)
                val defaultButton = dialogView.findViewById<TextView>(R.id.btDefault)
                val deleteButton = dialogView.findViewById<TextView>(R.id.btDelete)
                val editButton = dialogView.findViewById<TextView>(R.id.btEdit)
                val mainLayout = dialogView.findViewById<LinearLayout>(R.id.linerMain)
                val headerLayout = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)

                if (dialog != null) {
                    // A transparent window lets the inset and header drawables set below give the
                    // dialog its visible shape, instead of the default window background.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.dialog_background_inset)
                headerLayout.background = ContextCompat.getDrawable(context, R.drawable.dialog_header_background)

                // All four buttons share the same dialog, adapter and row position, plus the
                // constant 1, so each handler works on this row and can reach the dialog it sits
                // in.
                defaultButton.setOnClickListener(ActionClickListener(dialog, adapter, position, 1))
                deleteButton.setOnClickListener(MultiActionClickListener(dialog, adapter, position, 1))
                editButton.setOnClickListener(BankAccountClickListener(dialog, adapter, position, 1))
                closeButton.setOnClickListener(DismissClickListener4(dialog, 1))

                // With cancelable off, back presses and touches outside do not close the dialog,
                // which leaves the buttons as the way out.
                dialog.setCancelable(false)
                dialog.show()
            }
            1 -> {
                val holder = captured as AccountSummaryAdapter.ViewHolder
                val fragment = holder.outer
                var url = ""
                if (!MintUtils.isSessionInvalid(fragment.context, fragment.session)) {
                    try {
                        var selectedUserParam = ""
                        val endpoint: String
                        // A broker without a selected client uses the broker endpoint without selectedUser
                        if (fragment.session.isUserLoggedIn() && fragment.session.getUserType().equals("broker") && fragment.session.getClientObject().isEmpty()) {
                            endpoint = ApiConstants.ACCOUNT_TXNS_BROKER_URL
                        } else {
                            // On the non-broker path, a session flag of "1" leaves onClick at
                            // once, so no request is queued.
                            if (SessionUtils.getSessionFlag(fragment.session).equals("1")) return
                            endpoint = ApiConstants.ACCOUNT_TXNS_URL
                            selectedUserParam = "&selectedUser=" + SessionUtils.getSelectedUser(fragment.session)
                        }
                        // Only the first txns entry supplies companyProvider and accountNumber. An
                        // item without txns makes optJSONArray return null, and the call below
                        // throws into the empty catch.
                        val txnsArray = fragment.items[position].optJSONArray("txns")
                        val companyProvider = txnsArray.optJSONObject(0).optString("companyProvider")
                        val accountNumber = txnsArray.optJSONObject(0).optString("accountNumber")
                        url = "https://" + fragment.session.getDomain() + fragment.session.getBasePath() + endpoint +
                                "companyProvider=" + companyProvider + "&accountNumber=" + accountNumber + selectedUserParam
                        url = MintUtils.buildSignedUrl(fragment.session, url)
                    } catch (e: Exception) {
                    }
                    // If the try block threw, the request still goes out with whatever url held by
                    // then. That is the empty string when the failure came before the url was
                    // built.
                    val request = ApiStringRequest(
                        fragment,
                        url,
                        TxnResponseListener(position, fragment),
                        ActionDispatcher(18, fragment)
                    )
                    request.setRetryPolicy(AccountRetryPolicy(fragment))
                    val queue = MintUtils.getRequestQueue(fragment.context)
                    // Caching is off, so each tap fetches fresh transactions, and the response
                    // goes to TxnResponseListener for this row.
                    request.setShouldCache(false)
                    queue.add(request)
                }
            }
            2 -> {
                val holder = captured as InvestProfileAdapter.ProfileClickListener
                holder.onProfileClicked(position)
            }
            else -> {
                // Any caseId other than 0, 1 or 2 lands here. The tapped log entry's four fields
                // travel as extras keyed API, apireq, apiDate and apiRes.
                val adapter = captured as DebugLogAdapter
                val intent = Intent(adapter.context, DebugDetailActivity::class.java)
                intent.putExtra("API", adapter.items!!.get(position).apiName)
                intent.putExtra("apireq", adapter.items!!.get(position).apiReq)
                intent.putExtra("apiDate", adapter.items!!.get(position).apiDateTime)
                intent.putExtra("apiRes", adapter.items!!.get(position).apiRes)
                adapter.context.startActivity(intent)
            }
        }
    }
}
