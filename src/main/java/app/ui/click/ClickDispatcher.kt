/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor's
 * type picks a branch of onClick, which casts target and arg to the classes that branch expects
 * and calls into them, often dismissing a dialog after the action. A type paired with objects of
 * other classes fails with ClassCastException when clicked, not when constructed. Any type outside
 * 0 to 18 is treated as a section tap on an ExpandableSectionDelegate.SectionAdapter.
 */
package app.ui.click

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.callback2.CallbackDispatcher2
import callback2.TaskCallback
import app.clientsearch.ClientListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.iw.jksecurities.R
import app.dashboard.HomeDashboardFragment
import app.dashboard2.PopularFundAdapter as FundListAdapter
import app.dashboard3.GoalItemAdapter
import app.dashboard3.ItemListAdapter
import app.dashboard3.ObjectDetailsPresenter
import app.dashboard3.PopularFundAdapter
import app.dialog.MandateHandler
import app.section.ExpandableSectionDelegate
import app.invest.StpFragment
import app.invest.SwpFragment
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.VideoKycActivity
import lorvabex.common.velvozo.VelvoZoActivity
import java.util.ArrayList
import kotlin.jvm.internal.Ref.ObjectRef
import app.dashboard.menu.BrokerSipFragment
import options.DataOptionsView
import org.json.JSONObject
import session.SessionUtils
import app.support.ContactFragment
import app.model.RecyclerViewModel

/**
 * Shared click listener for several screens. [type] selects the handler; [target] and [arg]
 * are the objects that handler works on.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int,
    val arg: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Thumbs-up: store the flag, close the sheet and start the follow-up task
            0 -> {
                // Type 0 expects a BrokerActivity target and the BottomSheetDialog being closed.
                val brokerActivity = target as BrokerActivity
                val sheet = arg as BottomSheetDialog
                // apply updates the preferences in memory at once and writes to disk in the
                // background, so the sheet closes without waiting for the write.
                val pref = brokerActivity.appSession.prefs.edit()
                pref.putBoolean("IsThumbUp", true)
                pref.apply()
                sheet.dismiss()
                val task = brokerActivity.reviewManager.requestReviewFlow() as com.google.android.gms.tasks.Task<Any?>

                // Completion goes to CallbackDispatcher2 with code 8 and the activity; failure
                // goes to TaskCallback with code 9.
                task.addOnCompleteListener(CallbackDispatcher2(8, brokerActivity))
                task.addOnFailureListener(TaskCallback(9))
            }
            // Open the domain screen, or the login screen on the "mint" subdomain, then dismiss
            1 -> {
                // The subdomain test ignores letter case, so "MINT" also opens LoginActivity. Both
                // intents use the fragment's activityContext.
                val sipFragment = target as BrokerSipFragment
                val dialog = arg as AlertDialog
                sipFragment.startActivity(
                    if (!sipFragment.getString(R.string.subdomain).equals(
                            "mint",
                            true
                        )
                    ) Intent(
                        sipFragment.activityContext,
                        DomainActivity::class.java
                    ) else Intent(sipFragment.activityContext, LoginActivity::class.java)
                )
                // The dialog closes only after startActivity has returned.
                dialog.dismiss()
            }
            // Dial the client's phone number (guard against empty/"null")
            2 -> {
                val adapter = target as ClientListAdapter
                val phone = arg as String
                // A blank number, or the text "null" in any letter case, shows a toast instead of
                // opening the dialer.
                if (phone.isEmpty() || phone.equals("null", true)) {
                    Toast.makeText(
                        adapter.context, adapter.context.getString(R.string.text_phone_number_client),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    adapter.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                }
            }
            // Pass the tapped item to the option listener
            3 -> {
                val dov = target as DataOptionsView
                val option = arg as JSONObject
                val listener = dov.listener
                // Without a listener the click does nothing. Otherwise the view's current
                // selectedKey goes along with the option.
                if (listener != null) listener.onOptionSelected(dov.context, dov.selectedKey, option)
            }
            // Confirm the holding transfer with empty values
            4 -> {
                val transferActivity = target as TransferHoldingActivity
                val dialog = arg as AlertDialog
                // The two empty strings and false go to submitTransfer as they stand; the dialog
                // closes once that call returns.
                transferActivity.submitTransfer("", "", false)
                dialog.dismiss()
            }
            // Forward the object to the presenter's listener
            5 -> {
                val presenter = target as ObjectDetailsPresenter
                val selected = arg as JSONObject
                presenter.listener.onObjectSelected(selected)
            }
            // Goal tapped
            6 -> {
                val action = target as GoalItemAdapter
                val goal = arg as JSONObject
                action.listener.onItemSelected(goal)
            }
            // Fund card tapped: report the item at the holder's position
            7 -> {
                val adapter = target as PopularFundAdapter
                val holder = arg as PopularFundAdapter.FundViewHolder
                val items = adapter.funds
                if (items != null) {
                    // The position is read at click time, so it reflects the list as it is then. A
                    // null list or a null entry ends the click without any message.
                    val fundItem = items[holder.adapterPosition]
                    if (fundItem != null) {
                        adapter.listener.onFundSelect(fundItem)
                    }
                }
            }
            // Open the item's LinkedIn link
            8 -> {
                val model = target as RecyclerViewModel
                val action = arg as ItemListAdapter.ItemPresenter
                val data = model.data
                if (data != null) {
                    // A model without data ignores the click. The "L" value is passed under the
                    // label "LinkedIn".
                    val link = data.optString("L")
                    if (link != null) {
                        action.openLink("LinkedIn", link)
                    }
                }
            }
            // Open the policies and agreements page
            9 -> {
                val contactFragment = target as ContactFragment
                val linkkey = arg as String
                // The page title comes from a string resource, linkkey is passed as given, and
                // both trailing flags are false.
                contactFragment.openWebPage(contactFragment.getString(R.string.txt_policies_agreements), linkkey, false, false)
            }
            10 -> {
                val fragment = target as HomeDashboardFragment
                val view = arg as TextView
                fragment.showDatePicker(view, false)
            }
            // Fund card tapped: report the item at the holder's position
            11 -> {
                val adapter = target as FundListAdapter
                val holder = arg as FundListAdapter.PopularFundViewHolder
                val items = adapter.items
                if (items != null) {
                    // Same lookup as type 7, but on the dashboard2 adapter, whose listener
                    // receives the item through onJson.
                    val fundItem = items[holder.adapterPosition]
                    if (fundItem != null) {
                        adapter.listener.onJson(fundItem)
                    }
                }
            }
            // Open the NSE or BSE mandate upload screen
            12 -> {
                val handler = target as MandateHandler
                val result = arg as JSONObject
                val intent: Intent
                // Exchange "1" opens the NSE upload screen and "2" opens the BSE one. Any other
                // value returns before an intent is built or started.
                if (SessionUtils.getSelectedExchange(handler.session) == "1") {
                    intent = Intent(handler.context, NseUploadMandateActivity::class.java)
                } else if (SessionUtils.getSelectedExchange(handler.session) == "2") {
                    intent = Intent(handler.context, BseUploadMandateActivity::class.java)
                } else {
                    return
                }
                intent.putExtra("result", result.toString())
                // handler.context must be a MandateListActivity, because appId is read through
                // this cast.
                intent.putExtra("appid", (handler.context as MandateListActivity).appId)
                handler.context.startActivity(intent)
            }
            // Show the picked scheme, then close the dialog
            13 -> {
                val stpFragment = target as StpFragment
                val dialog = arg as Dialog
                // An empty scheme name leaves labelOne as it was, but the dialog closes either
                // way.
                if (stpFragment.selectedSchemeName != "") {
                    stpFragment.binding.labelOne.setText(stpFragment.selectedSchemeName)
                }
                dialog.dismiss()
            }
            // Show the picked filter, then close the dialog
            14 -> {
                val swpFragment = target as SwpFragment
                val dialog = arg as Dialog
                // As with type 13, an empty filter keeps textView1 unchanged and the dialog still
                // closes.
                if (swpFragment.filterText != "") {
                    swpFragment.binding.textView1.setText(swpFragment.filterText)
                }
                dialog.dismiss()
            }
            // Open calculator 8 (calculator=8, cameFrom=calculator)
            15 -> {
                // The Intent sits in an ObjectRef shared with the caller, so each click adds the
                // extras to that same Intent, overwriting the same keys.
                val intent = target as ObjectRef<Intent>
                val activity = arg as CalculatorsActivity
                intent.element.putExtra("calculator", 8)
                intent.element.putExtra("cameFrom", "calculator")
                activity.startActivity(intent.element)
            }
            // Toggle between the short and the full holdings list
            16 -> {
                val factSheetActivity = target as FactSheetActivity
                val list = arg as ArrayList<JSONObject>
                // The label text decides the direction. If it reads view_more, ignoring case, the
                // full list is shown and the label flips to view_less. Any other text collapses
                // the list and restores view_more.
                if (factSheetActivity.binding.tvViewMoreHolding.text.toString().equals(
                        factSheetActivity.getString(R.string.view_more),
                        true
                    )
                ) {
                    factSheetActivity.updateHoldingList(list, true)
                    factSheetActivity.binding.tvViewMoreHolding
                        .setText(factSheetActivity.getString(R.string.view_less))
                } else {
                    factSheetActivity.updateHoldingList(list, false)
                    factSheetActivity.binding.tvViewMoreHolding
                        .setText(factSheetActivity.getString(R.string.view_more))
                }
            }
            // Close the dialog and continue with onboarding
            17 -> {
                val dialog = target as Dialog
                val activity = arg as VideoKycActivity
                // The dialog closes before the next screen starts, and finish removes
                // VideoKycActivity so going back does not return to it.
                dialog.dismiss()
                val intent = Intent(
                    activity.applicationContext, OnBoardingActivity::class.java
                )
                intent.putExtra("result", activity.result)
                intent.putExtra("result", activity.result)
                // The result and domain name are carried over from VideoKycActivity into the
                // onboarding intent.
                intent.putExtra("domain_name", activity.domainName)
                activity.startActivity(intent)
                activity.finish()
            }
            // Open the domain screen, or the login screen on the "mint" subdomain, then dismiss
            18 -> {
                val activity = target as VelvoZoActivity
                val dialog = arg as AlertDialog
                // Same choice as type 1, but with the activity itself as the context.
                activity.startActivity(
                    if (!activity.getString(R.string.subdomain).equals(
                            "mint",
                            true
                        )
                    ) Intent(
                        activity,
                        DomainActivity::class.java
                    ) else Intent(
                        activity,
                        LoginActivity::class.java
                    )
                )
                dialog.dismiss()
            }
            // Select the tapped section
            else -> {
                // Reached for every type not listed above, including negative values.
                val adapter = target as ExpandableSectionDelegate.SectionAdapter
                val vhd = arg as JSONObject
                adapter.selectSection(vhd)
            }
        }
    }
}
