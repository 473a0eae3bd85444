/*
 * Routes a view click to one of many screen-specific actions, chosen by an integer code fixed when
 * the listener is built. ClickDispatcher holds an owner and an argument as untyped values. On each
 * click it casts both to the types that the chosen code expects, so every construction site must
 * pair the code with matching objects or the click fails with a ClassCastException. Most branches
 * forward the click to a listener or method on the owner. Others open dialogs, start activities or
 * queue a Volley request, and nothing is kept between clicks beyond the three constructor values.
 */
package app.clientsearch

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import app.callback3.ApiResponseHandler2
import app.callback3.ResponseCallback
import app.clicks.SipPurchaseFragment2
import app.dashboard.DashboardFragment
import app.dashboard.HomeFragment2
import app.dashboard.menu.DismissClickListener2
import app.dashboard2.DashboardAdapter
import app.dashboard3.CategoryGoalsAdapter
import app.dashboard3.ElssRetirement
import app.dashboard3.HoldingItemData
import app.dashboard3.ItemListAdapter
import app.dashboard3.QuickAccessAdapter
import app.dashboard3.RetirementAdapter
import app.databinding.SchemeBaseBinding
import app.datadialog.DataDialogFragment
import app.dialog.MandateHandler
import app.dialog.MandateListRequest
import app.forms.DialogDismissClickListener
import app.meetingnotes.DownloadFragment
import app.meetingnotes.ImagePickerResultListener
import app.payment.PaymentStatusFragment
import app.model.RecyclerViewModel
import session.SessionUtils
import app.support.ContactFragment
import com.iw.jksecurities.R
import app.core.ApiConstants
import app.core.MintUtils
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.customView.ImagePickerActivity
import lorvabex.utils.customView.ZoomClass
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import social.SocialItem
import social.SocialItemAdapter
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import com.android.volley.DefaultRetryPolicy

/**
 * owner and argument carry no type of their own, and kind decides which casts apply in onClick.
 * Codes 0 to 17 each have a branch. Any other value, negative ones included, falls to the last
 * branch and treats owner as a PaymentStatusFragment.
 */
class ClickDispatcher(
    val owner: Any?,
    val kind: Int,
    val argument: Any?
) : View.OnClickListener {

    /**
     * Each click runs exactly one branch and returns nothing, so the effect depends only on kind
     * and the current state of owner and argument.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = owner as FilterOptionAdapter
                val filterOption = argument as FilterOption
                // Code 0: the option is stored and the list refreshed before onOptionSelected
                // runs, so the callback sees the new selection already applied.
                fragment.selectedOption = filterOption
                fragment.refreshSelection()
                fragment.onOptionSelected.invoke(filterOption)
            }
            1 -> {
                val fragment = owner as DataDialogFragment
                val item = argument as JSONObject
                // Code 1: because of the safe call, a click while no listener is set does nothing.
                fragment.listener?.onConfirm(item)
            }
            2 -> {
                // Camera option chosen: open the image picker and close the choice dialog
                val fragment = owner as DownloadFragment
                val dialog = argument as AppCompatAlertDialog
                // The picker options are opened with a result listener built around the fragment,
                // and only then is the choice dialog dismissed.
                ImagePickerActivity.showImagePickerOptions(fragment.requireContext(), ImagePickerResultListener(fragment))
                dialog.dismiss()
            }
            3 -> {
                // Code 3 reverses the usual roles: owner is the dialog and argument is the
                // activity.
                val dialog = owner as android.app.AlertDialog
                val activity = argument as BrokerNseOnBoardingActivity
                dialog.dismiss()
                var intent: Intent
                var bundle: Bundle
                // Only a broker session has its selected client reset to an empty string before
                // going to BrokerActivity; a client session goes to ClientActivity without that
                // reset.
                if (activity.isBroker) {
                    activity.session!!.setSelectedClient("")
                    intent = Intent(
                        activity, BrokerActivity::class.java
                    )
                    // NEW_TASK together with CLEAR_TASK starts the target as the root of a fresh
                    // task, so back does not return to onboarding; finish() below also ends the
                    // onboarding activity itself.
                    intent.flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    bundle = Bundle()
                } else {
                    intent = Intent(
                        activity, ClientActivity::class.java
                    )
                    intent.flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    bundle = Bundle()
                }
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            }
            4 -> {
                val item = owner as ElssRetirement
                val adapter = argument as RetirementAdapter
                // Code 4: when objective is null nothing is called; otherwise objectiveId and the
                // non-null objective go to onRetirementClick.
                item.objective?.let {
                    adapter.listener.onRetirementClick(item.objectiveId, it)
                }
            }
            5 -> {
                val adapter = owner as CategoryGoalsAdapter
                val item = argument as JSONObject
                // Code 5: the clicked JSON row is forwarded unchanged.
                adapter.listener.onItemClick(item)
            }
            6 -> {
                val adapter = owner as QuickAccessAdapter
                val item = argument as HoldingItemData
                adapter.listener.let {
                    // Code 6: the position stored on the item is passed, not a position read from
                    // the adapter at click time.
                    it.onMenuItem(item, item.position)
                }
            }
            7 -> {
                val viewModel = owner as RecyclerViewModel
                val itemPresenter = argument as ItemListAdapter.ItemPresenter
                val data = viewModel.data
                if (data != null) {
                    // Code 7: nothing happens when the view model has no data; otherwise the value
                    // under key "I" is passed to openSocialLink with a fixed label.
                    val instagramLink = data.optString("I")
                    if (instagramLink != null) {
                        itemPresenter.openSocialLink("Instagram", instagramLink)
                    }
                }
            }
            8 -> {
                val fragment = owner as ContactFragment
                val contactNo = argument as String
                // Code 8: the dialog title is always the grievance string, and only the contact
                // number comes from argument.
                val title = fragment.getString(R.string.txt_grievance_redressal)
                fragment.showContactDialog(title, contactNo, false, false)
            }

            9 -> {
                val adapter = owner as SocialItemAdapter
                val item = argument as SocialItem
                item.action.let {
                    // Code 9: the item and its action are passed together to the adapter's
                    // listener.
                    adapter.listener.onAction(item, item.action)
                }
            }

            10 -> {
                val dashboard = argument as HomeFragment2
                (owner as JSONObject).let { `object` ->
                    // Show the popup image full screen, adding a scheme when the path has none
                    val popupImagePath: String = `object`.optString("popupImagePath")
                    val needsScheme = !popupImagePath.startsWith("http", false) && !`object`
                        .optString("popupImagePath").startsWith("https", false)
                    val imageUrl: String = if (needsScheme) "https://" + `object`.optString("popupImagePath") else `object`.optString(
                        "popupImagePath"
                    )
                    // The host activity must be set when the click arrives, or this !! throws
                    // NullPointerException before any dialog exists.
                    val clientActivity = dashboard.clientActivity!!

                    val zoomDialog = Dialog(
                        clientActivity,
                        android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                    )
                    // A window feature must be requested before setContentView, since the platform
                    // rejects it once content has been added.
                    zoomDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The image fills the screen in both directions.
                    zoomDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    zoomDialog.setContentView(R.layout.dialog_zoom)
                    val findViewById: ImageView =
                        zoomDialog.findViewById<ImageView>(R.id.ivClose)
                    // dialog_zoom must contain iv_zoom, or the !! below throws.
                    val zoomClass: ZoomClass? = zoomDialog.findViewById(R.id.iv_zoom)
                    // An empty URL, or the text "null" in any letter case, hides the zoom view
                    // instead of loading an image.
                    if (TextUtils.isEmpty(imageUrl) || imageUrl.equals("null", ignoreCase = true)) {
                        zoomClass!!.setVisibility(View.GONE)
                    } else {
                        zoomClass!!.setVisibility(View.VISIBLE)
                        if (dashboard.clientActivity != null) {
                            // Picasso loads the image asynchronously. With a null callback,
                            // success or failure of the load is not reported here.
                            com.squareup.picasso.Picasso.get().load(imageUrl).into(zoomClass, null)
                        }
                    }
                    // The close icon dismisses this same dialog.
                    findViewById.setOnClickListener(
                        DismissClickListener2(
                            zoomDialog, 1
                        )
                    )
                    zoomDialog.show()
                }
            }

            11 -> {
                val dashboard = argument as DashboardFragment
                (owner as JSONObject).let { `object` ->
                    // Show the popup image full screen, adding a scheme when the path has none
                    val popupImagePath: String = `object`.optString("popupImagePath")
                    // Code 11 repeats code 10 for DashboardFragment, and only the close listener
                    // class differs. Any change to the URL or image handling must be made in both
                    // branches.
                    val needsScheme = !popupImagePath.startsWith("http", false) && !`object`
                        .optString("popupImagePath").startsWith("https", false)
                    val imageUrl: String = if (needsScheme) "https://" + `object`.optString("popupImagePath") else `object`.optString(
                        "popupImagePath"
                    )
                    val clientActivity = dashboard.clientActivity!!

                    val zoomDialog = Dialog(
                        clientActivity,
                        android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                    )
                    zoomDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    zoomDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    zoomDialog.setContentView(R.layout.dialog_zoom)
                    val findViewById: ImageView =
                        zoomDialog.findViewById<ImageView>(R.id.ivClose)
                    val zoomClass: ZoomClass? = zoomDialog.findViewById(R.id.iv_zoom)
                    if (TextUtils.isEmpty(imageUrl) || imageUrl.equals("null", ignoreCase = true)) {
                        zoomClass!!.setVisibility(View.GONE)
                    } else {
                        zoomClass!!.setVisibility(View.VISIBLE)
                        if (dashboard.clientActivity != null) {
                            com.squareup.picasso.Picasso.get().load(imageUrl).into(zoomClass, null)
                        }
                    }
                    findViewById.setOnClickListener(
                        app.dashboard.DialogDismissClickListener(
                            zoomDialog, 1
                        )
                    )
                    zoomDialog.show()
                }
            }

            12 -> {
                val clickListener = owner as DashboardAdapter.TopCardViewHolder
                val context = argument as Context
                // Code 12: the holder cast only checks the type. The message and the dialog both
                // use the context passed as argument.
                val message = context.getString(R.string.dialog_gain_info_dashboard)
                AlertDialog.Builder(context).apply {
                    setMessage(message)
                    setPositiveButton("OK", DialogDismissClickListener(2))
                }.create().show()
            }

            13 -> {
                val clickListener = owner as DashboardAdapter.LoginTypeViewHolder
                val context = argument as Context
                // Code 13: registration opens through a static method of the holder class, using
                // only the context.
                DashboardAdapter.LoginTypeViewHolder.openRegister(context)
            }
            14 -> {
                val adapter = owner as ClientActivity
                val context = argument as Context
                // Code 14: the intent is built from the owner activity but started through the
                // argument context, so both must be valid at click time.
                val intent = Intent(adapter, VelvoZoActivity::class.java)
                context.startActivity(intent)
            }
            15 -> {
                val adapter = owner as MandateHandler
                val json = argument as JSONObject

                // Code 15: the handler's context must be a MandateListActivity, because its
                // session feeds the URL and it hosts the dialog and the request queue.
                val mActivity = adapter.context as MandateListActivity

                val bseid = json.optString("bseid")
                val uccMandateCode = json.optString("uccMandateCode")

                // The request is sent only when the session user type is anything other than "1";
                // for "1" the click does nothing.
                if (SessionUtils.getUserType(mActivity.mSession) != "1") {
                    // The same progress dialog is shown now and handed to both the success handler
                    // and the error callback of the request.
                    val progressDialog = MintUtils.createProgressDialog(mActivity)
                    progressDialog.show()

                    // The request receives this holder. Because element starts empty, an exception
                    // before the first assignment leaves the URL empty. If signing throws, the
                    // unsigned URL stays in place.
                    val url = Ref.ObjectRef<String>()
                    url.element = ""

                    try {
                        val model = JSONObject()
                        model.put("componentName", "mandateList")

                        // bseid and uccMandateCode come from the clicked row; optString gives an
                        // empty string for a missing key, so that parameter is then sent with no
                        // value.
                        url.element =
                            "https://${mActivity.mSession.getDomainName()}${mActivity.mSession.getApiPath()}${ApiConstants.MANDATE_DETAILS_PATH}bseid=$bseid&uccMandateCode=$uccMandateCode&investorUid=${SessionUtils.getInvestorUid(mActivity.mSession)}&selectedUser=${SessionUtils.getSelectedUser(mActivity.mSession)}"

                        // The signed URL replaces the unsigned one in the holder.
                        url.element = MintUtils.buildSignedUrl(mActivity.mSession, url.element)

                    } catch (e: Exception) {
                    }

                    val apiRequest = MandateListRequest(
                        url,
                        mActivity,
                        ApiResponseHandler2(mActivity, 10, progressDialog),
                        ResponseCallback(progressDialog, 11, mActivity)
                    )

                    // DefaultRetryPolicy applies Volley's default timeout and retry count.
                    apiRequest.retryPolicy = DefaultRetryPolicy()

                    val requestQueue = MintUtils.getRequestQueue(mActivity)
                    // Caching is turned off, so each click fetches fresh mandate details.
                    apiRequest.setShouldCache(false)
                    requestQueue.add(apiRequest)
                }
            }
            16 -> {
                val parent = owner as SipPurchaseFragment2
                val helpPopup = argument as Dialog

                // Code 16: without a selected scheme, the click only closes the popup.
                if (parent.selectedScheme != null) {
                    // The group id is set first. The layout then switches from search to the
                    // selected scheme, with the button relabelled to add-to-cart.
                    parent.schemeGroupId = parent.selectedScheme!!.optString("schemeGroupId")
                    (parent.binding as SchemeBaseBinding?)!!.tvSchemeName.text =
                        parent.selectedScheme!!.optString("name")
                    (parent.binding as SchemeBaseBinding?)!!.searchSchemeLayout.visibility = View.GONE
                    (parent.binding as SchemeBaseBinding?)!!.selectedSchemeLayout.visibility = View.VISIBLE
                    (parent.binding as SchemeBaseBinding?)!!.btnProceed.text =
                        parent.getString(R.string.add_to_cart)

                    // loadInvestmentTypes runs after schemeGroupId is updated, so it works with
                    // the newly chosen scheme.
                    parent.loadInvestmentTypes()
                }
                // The popup closes whether or not a scheme was selected.
                helpPopup.dismiss()

            }

            17 -> {
                // View more / view less toggle for the sector list
                val activity = owner as FactSheetActivity
                val list = argument as ArrayList<JSONObject>
                // Code 17: the current label, compared ignoring case, decides the direction. "View
                // more" expands the list and switches the label to view_less, and any other text
                // collapses it, so each click flips the state.
                if (activity.binding.tvViewMoreSector.text.toString()
                        .equals(
                            activity.getString(R.string.view_more),
                            ignoreCase = true
                        )
                ) {
                    activity.updateSectorList(list, true)
                    activity.binding.tvViewMoreSector.text = activity.getString(R.string.view_less)
                } else {
                    activity.updateSectorList(list, false)
                    activity.binding.tvViewMoreSector.text = activity.getString(R.string.view_more)
                }
            }

            else -> {
                // Fallback: the bundle reaches onResult only when a callback is set; otherwise the
                // click is ignored.
                val fragment = owner as PaymentStatusFragment
                val bundle = argument as Bundle
                if (fragment.onResult != null) fragment.onResult!!.invoke(bundle)
            }
        }
    }

}
