/*
 * Handles clicks for many unrelated screens through one listener class, choosing the action by the
 * fixed id given at construction, so each instance always runs the same branch. Each branch casts
 * extra and view to the types it expects; a mismatched pair throws ClassCastException at click
 * time rather than at construction. Most branches finish by dismissing a dialog passed in,
 * starting an activity, or calling back into the screen that owns the click. Branches never share
 * state with each other; the only data they touch belong to the objects handed in.
 */
package app.dashboard.menu

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import adapter.BankAdapter as BankListAdapter
import app.clientsearch.ClientErrorListener
import app.clientsearch.ClientListAdapter
import app.clientsearch.ClientRequest
import app.clientsearch.BackoffRetryPolicy
import app.clientsearch.InviteResponseListener
import app.core.ApiConstants
import app.core.MintUtils
import app.core.showToast
import app.dashboard.DashboardScreen
import app.dashboard.HomeDashboardFragment
import app.dashboard3.ItemListAdapter
import app.dialog.MandateHandler
import app.invest.SwpFragment2
import app.kyc2.FragKycGenerate
import app.model.RecyclerViewModel
import app.payment.PaymentModeFragment
import app.purchase.fragment.AdditionalPurchaseFragment
import app.section.ExpandableSectionDelegate
import session.SessionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.iw.jksecurities.R
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.KycActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.velvozo.SearchSchemeActivity
import lorvabex.utils.customView.ZoomClass
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import security.ChangeSecurityFragment
import java.net.URLDecoder

/**
 * Click listener shared by several screens. [id] selects the action; [extra] and [view]
 * carry the two objects that action works on.
 */
class ClickActionListener(
    val extra: Any?,
    val id: Int,
    val view: Any?,
) : View.OnClickListener {

    /**
     * Runs on the main thread like any View.OnClickListener, so every branch may touch views
     * directly; network work in branch 1 is handed to a Volley queue instead of running here.
     */
    override fun onClick(v: View?) {
        // Ids 0 to 18 have their own branches; every other value, including negatives, falls to
        // the section-click branch at the end.
        when (id) {
            // Starts the next activity before dismissing the prompt, so the dialog is closed even
            // though the fragment has already launched the new screen.
            0 -> {
                // extra: fragment, view: login prompt
                (this.extra as BrokerPaymentFragment).startActivity(
                    if (!(this.extra as BrokerPaymentFragment).getString(R.string.subdomain)
                            .equals("mint", ignoreCase = true)
                    ) {
                        // Chosen when the subdomain resource is anything other than "mint"; the
                        // check ignores case, so "MINT" still counts as mint.
                        Intent(
                            (this.extra as BrokerPaymentFragment).mContext,
                            DomainActivity::class.java
                        )
                    } else {
                        // Only the mint subdomain skips the domain screen and goes straight to
                        // login.
                        Intent(
                            (this.extra as BrokerPaymentFragment).mContext,
                            LoginActivity::class.java
                        )
                    }
                )
                (view as AlertDialog).dismiss()
            }

            1 -> {
                // extra: client list adapter, view: client JSON
                val session = (this.extra as ClientListAdapter).session
                // When isSessionInvalid returns true, the click does nothing: no progress is
                // shown and no request is sent.
                if (!MintUtils.isSessionInvalid(
                        (this.extra as ClientListAdapter).context,
                        session
                    )
                ) {
                    // Indeterminate and not cancelable, so the user cannot close it; it is handed
                    // to both response listeners below, which receive the only reference to it.
                    val progress = ProgressDialog.show(
                        (this.extra as ClientListAdapter).context, null,
                        null, true, false
                    )
                    // The custom layout is set after show(), replacing the default progress
                    // content; the transparent background leaves only that layout visible.
                    progress.setContentView(R.layout.progress_layout)
                    progress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    var url = ""
                    try {
                        // Built as https + domain name + API path + CLIENT_UID_PATH + "uid=" +
                        // uid; optString yields "" for a missing uid, so the URL then simply ends
                        // in "uid=".
                        url =
                            "https://" + (this.extra as ClientListAdapter).session.getDomainName() + (this.extra as ClientListAdapter).session.getApiPath() + ApiConstants.CLIENT_UID_PATH + "uid=" + (view as JSONObject).optString(
                                "uid"
                            )
                        // Signing uses the adapter's session and returns the URL that is then
                        // decoded and sent.
                        url = MintUtils.buildSignedUrl(
                            (this.extra as ClientListAdapter).session,
                            url
                        )
                        // Decoding runs after buildSignedUrl, so escapes in its output come back as
                        // raw characters: "%3D" becomes "=" and "+" becomes a space.
                        url = URLDecoder.decode(url, "UTF-8")
                    } catch (e: Exception) {
                        // the request goes out with the URL built so far
                    }

                    // The success listener also receives the clicked client JSON, while the error
                    // listener gets only the adapter and the progress dialog.
                    val clientRequest =
                        ClientRequest(
                            (this.extra as ClientListAdapter),
                            url,
                            InviteResponseListener(
                                (this.extra as ClientListAdapter), progress,
                                (view as JSONObject)
                            ),
                            ClientErrorListener(
                                (this.extra as ClientListAdapter),
                                progress
                            )
                        )
                    // Replaces Volley's default retry policy with one built around the adapter.
                    clientRequest.setRetryPolicy(BackoffRetryPolicy((this.extra as ClientListAdapter)))
                    val mRequestQueue = MintUtils.getRequestQueue(
                        (this.extra as ClientListAdapter).context
                    )
                    // With caching off, each click sends a fresh request instead of reusing a
                    // stored response.
                    clientRequest.setShouldCache(false)
                    // Adding to the queue sends the request asynchronously; onClick returns at
                    // once while the progress dialog stays up.
                    mRequestQueue.add(clientRequest)
                }
            }

            // Reloads the KYC list from page 1 with the fragment's current page size and search
            // text, then closes the sheet; the nullable cast lets a null view pass without error.
            2 -> {
                // extra: fragment, view: bottom sheet dialog
                (this.extra as FragKycGenerate).getKycList(
                    1,
                    (this.extra as FragKycGenerate).pageSize,
                    (this.extra as FragKycGenerate).search
                )
                (view as BottomSheetDialog?)?.dismiss()
            }

            // The dialog is read through the ObjectRef at click time, so it can be assigned after
            // this listener is built. The skip flag is written into the shared step bundle before
            // moving to step 1, so that step receives it.
            3 -> {
                // extra: captured dialog, view: activity
                ((this.extra as Ref.ObjectRef<*>).element as Dialog).dismiss()
                (view as MfuOnboardingActivity).stepBundle.putString("isSkipVideoKyc", "true")
                (view as MfuOnboardingActivity).moveToStep(
                    1,
                    (view as MfuOnboardingActivity).stepBundle
                )
            }

            // Same flow as branch 3 for the NSE onboarding activity, which moves with
            // navigateToStep instead of moveToStep.
            4 -> {
                // extra: captured dialog, view: activity
                ((this.extra as Ref.ObjectRef<*>).element as Dialog).dismiss()
                (view as BrokerNseOnBoardingActivity).stepBundle.putString("isSkipVideoKyc", "true")
                (view as BrokerNseOnBoardingActivity).navigateToStep(
                    1,
                    (view as BrokerNseOnBoardingActivity).stepBundle
                )
            }

            // code is null only when the model's data is null; a missing "Y" key gives "", which
            // still reaches openMedia.
            5 -> {
                // extra: item model, view: item presenter
                val code: String? =
                    (this.extra as RecyclerViewModel).data?.optString("Y")
                if (code != null) {
                    (view as ItemListAdapter.ItemPresenter).openMedia("Youtube", code)
                }
            }

            // Does nothing when the adapter has no listener set.
            6 -> {
                // extra: bank adapter, view: bank details
                (this.extra as BankListAdapter).listener?.onBankSelected((view as JSONObject))
            }

            // Shows the popup image in a full-screen zoomable dialog that closes from its own
            // close icon.
            7 -> {
                // extra: dashboard screen, view: popup JSON
                val imageUrl = "https://" + (view as JSONObject).optString("popupImagePath")

                val nagDialog = Dialog(
                    (this.extra as DashboardScreen).mContext,
                    android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
                )
                // Window features must be requested before content is set, so this call has to
                // precede setContentView.
                nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                nagDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The close icon and the zoom view are looked up in this layout, so both ids must
                // exist in dialog_zoom.
                nagDialog.setContentView(R.layout.dialog_zoom)
                val ivClose = nagDialog.findViewById<ImageView>(R.id.ivClose)
                val zoomClass = nagDialog.findViewById<ZoomClass>(R.id.iv_zoom)
                if (TextUtils.isEmpty(imageUrl) || imageUrl.equals("null", ignoreCase = true)) zoomClass.visibility =
                    View.GONE
                else {
                    zoomClass.visibility = View.VISIBLE
                    // Picasso loads asynchronously; the dialog is shown before the image arrives,
                    // and no callback is passed.
                    if ((this.extra as DashboardScreen).mContext != null) com.squareup.picasso.Picasso.get().load(imageUrl)
                        .into(zoomClass, null)
                }
                ivClose.setOnClickListener { _: View? -> nagDialog.dismiss() }
                nagDialog.show()
            }

            // Opens the fragment's date picker for the tapped text field.
            8 -> {
                // extra: fragment, view: date field
                (this.extra as HomeDashboardFragment).showDatePicker(
                    (view as TextView),
                    true
                )
            }

            // Platform type "1" downloads by iinMandateId and brokerDealerCode, "2" by bseid and
            // id; any other value does nothing. The handler's context must be a
            // MandateListActivity.
            9 -> {
                // extra: mandate handler, view: mandate JSON
                if (SessionUtils.getPlatformType((this.extra as MandateHandler).session) == "1") {
                    ((this.extra as MandateHandler).context as MandateListActivity).downloadMandateForm(
                        (view as JSONObject).optString("iinMandateId"),
                        (view as JSONObject).optString("brokerDealerCode")
                    )
                } else if (SessionUtils.getPlatformType((this.extra as MandateHandler).session) == "2") {
                    ((this.extra as MandateHandler).context as MandateListActivity).downloadMandateForm(
                        (view as JSONObject).optString("bseid"),
                        (view as JSONObject).optString("id")
                    )
                }
            }

            // Collects the chosen bank and payment mode, validates the input, fills the fragment's
            // bundle and hands it to the callback.
            10 -> {
                // extra: payment mode screen, view: loopback URL
                var netBankingPaymentData: JSONObject = JSONObject()

                // With an empty bank list every bank field below becomes "" via optString;
                // otherwise selectedBankIndex must be inside the list or get() fails.
                val selectedBankData: JSONObject = if ((this.extra as PaymentModeFragment).mJsonBankList.size != 0) {
                    (this.extra as PaymentModeFragment).mJsonBankList.get((this.extra as PaymentModeFragment).selectedBankIndex)!!
                } else {
                    JSONObject()
                }

                // Maps "upi" to "UPI" and "neft" to "rtgs/neft" ignoring case; anything else,
                // including "netBanking", becomes "Net Banking".
                val paymentMode = if ((this.extra as PaymentModeFragment).paymentMode.equals("upi", ignoreCase = true)) {
                    "UPI"
                } else if ((this.extra as PaymentModeFragment).paymentMode.equals("neft", ignoreCase = true)) {
                    "rtgs/neft"
                } else {
                    "Net Banking"
                }

                // These four fields are filled before validation, but they only leave this method
                // once every check below passes.
                netBankingPaymentData.put("accountNo", selectedBankData.optString("accountNo"))
                netBankingPaymentData.put("ifscCode", selectedBankData.optString("neftOrIfscCode"))
                netBankingPaymentData.put("bankName", selectedBankData.optString("bankName"))
                netBankingPaymentData.put("paymentMode", paymentMode)

                // An empty mode and a mode with none of the three checkboxes ticked both show the
                // same toast and stop here.
                if ((this.extra as PaymentModeFragment).paymentMode.length == 0) {
                    showToast((this.extra as PaymentModeFragment).mContext, "Please Select Payment Mode.")
                    return
                } else if (!((this.extra as PaymentModeFragment).binding.checkBoxThird.isChecked ||
                            (this.extra as PaymentModeFragment).binding.checkBoxFirst.isChecked ||
                            (this.extra as PaymentModeFragment).binding.checkBoxSecond.isChecked)
                ) {
                    showToast((this.extra as PaymentModeFragment).mContext, "Please Select Payment Mode.")
                    return
                }

                // Net banking needs no typed reference, so the input is cleared and the bundle is
                // filled without one.
                if ((this.extra as PaymentModeFragment).paymentMode.equals("netBanking", ignoreCase = true)) {
                    (this.extra as PaymentModeFragment).binding.inputText.setText("")

                    (this.extra as PaymentModeFragment).bundle?.let { mBundle ->
                        mBundle.putString("orderid", (this.extra as PaymentModeFragment).orderId)
                        mBundle.putString("mode", paymentMode)
                        mBundle.putString("loopbackUrl", (view as String))
                        mBundle.putString("paymentDetails", netBankingPaymentData.toString())
                    }

                } else {
                    // For UPI or NEFT the typed value is required; e.g. mode "neft" with an empty
                    // field shows "Please Enter NEFT".
                    if ((this.extra as PaymentModeFragment).binding.inputText.getText()!!.length == 0) {
                        showToast(
                            (this.extra as PaymentModeFragment).mContext,
                            "Please Enter " + (this.extra as PaymentModeFragment).paymentMode.uppercase()
                        )
                        return
                    }

                    // The typed value is added before the bundle is filled, because paymentDetails
                    // is stored as a string snapshot taken at putString time.
                    if ((this.extra as PaymentModeFragment).paymentMode.equals("upi", ignoreCase = true)) {
                        netBankingPaymentData.put(
                            "vpaNo",
                            (this.extra as PaymentModeFragment).binding.inputText.getText().toString()
                        )
                    } else {
                        netBankingPaymentData.put(
                            "neftReferenceNo",
                            (this.extra as PaymentModeFragment).binding.inputText.getText().toString()
                        )
                    }

                    (this.extra as PaymentModeFragment).bundle?.let { mBundle ->
                        mBundle.putString("orderid", (this.extra as PaymentModeFragment).orderId)
                        // Example: mode "neft", bank 0 with accountNo "123" and input "REF1" store
                        // paymentDetails holding accountNo "123", paymentMode "rtgs/neft" and
                        // neftReferenceNo "REF1".
                        mBundle.putString("mode", paymentMode)
                        mBundle.putString("loopbackUrl", (view as String))
                        mBundle.putString("paymentDetails", netBankingPaymentData.toString())
                    }
                }
                (this.extra as PaymentModeFragment).callback?.onPaymentSelected((this.extra as PaymentModeFragment).bundle)
            }

            // The scheme name is shown only when one was picked; the dialog closes either way.
            11 -> {
                // extra: fragment, view: scheme selection dialog
                if ((this.extra as SwpFragment2).selectedScheme != "") {
                    (this.extra as SwpFragment2).binding.tvSchemeName.setText(
                        (this.extra as SwpFragment2).selectedScheme
                    )
                }
                (view as Dialog).dismiss()
            }

            // schemeGroupId and the shown name are set before fetchAllowedInvestmentTypes runs;
            // with no scheme picked the dialog just closes.
            12 -> {
                // extra: fragment, view: scheme selection dialog
                if ((this.extra as AdditionalPurchaseFragment).selectedScheme != null) {
                    (this.extra as AdditionalPurchaseFragment).schemeGroupId =
                        (this.extra as AdditionalPurchaseFragment).selectedScheme!!.optString(
                            "schemeGroupId"
                        )

                    (this.extra as AdditionalPurchaseFragment).binding.fifthText.setText(
                        (this.extra as AdditionalPurchaseFragment).selectedScheme!!.optString(
                            "name"
                        )
                    )
                    (this.extra as AdditionalPurchaseFragment).binding.thirdLayout.setVisibility(
                        View.GONE
                    )
                    (this.extra as AdditionalPurchaseFragment).fetchAllowedInvestmentTypes()
                }
                (view as Dialog).dismiss()
            }

            // Adds the extras to the captured intent itself, so a repeated click overwrites the
            // same keys with the same values before starting it again.
            13 -> {
                // extra: captured intent, view: activity
                ((this.extra as Ref.ObjectRef<*>).element as Intent).putExtra("calculator", 7)
                ((this.extra as Ref.ObjectRef<*>).element as Intent).putExtra("cameFrom", "calculator")
                (view as CalculatorsActivity).startActivity((this.extra as Ref.ObjectRef<*>).element as Intent)
            }

            // Mirrors branch 0 for the fact sheet screen: mint goes to LoginActivity, any other
            // subdomain to DomainActivity.
            14 -> {
                // extra: activity, view: login prompt
                val intent: Intent
                if ((this.extra as FactSheetActivity).getString(R.string.subdomain)
                        .equals("mint", ignoreCase = true)
                ) {
                    intent = Intent((this.extra as FactSheetActivity), LoginActivity::class.java)
                } else {
                    intent = Intent((this.extra as FactSheetActivity), DomainActivity::class.java)
                }
                (this.extra as FactSheetActivity).startActivity(intent)
                (view as AlertDialog).dismiss()
            }

            // Selects the "nothing" lock option: the third row and the none icon are highlighted,
            // the other two rows and icons reset, and securityType is set before openSecurityCheck
            // runs.
            15 -> {
                // extra: fragment, view: root view
                (this.extra as ChangeSecurityFragment).securityType = "nothing"

                (view as View).findViewById<View>(R.id.cl_radio_3)
                    .setBackgroundResource(R.drawable.bg_screen_lock_selected)
                (view as View).findViewById<View>(R.id.cl_radio_2)
                    .setBackgroundResource(R.drawable.bg_screen_lock)
                (view as View).findViewById<View>(R.id.cl_radio_1)
                    .setBackgroundResource(R.drawable.bg_screen_lock)

                (this.extra as ChangeSecurityFragment).noneOptionIcon.setImageResource(R.drawable.ic_check_mark_active)
                (this.extra as ChangeSecurityFragment).defaultOptionIcon.setImageResource(R.drawable.ic_check_mark)
                (this.extra as ChangeSecurityFragment).pinOptionIcon.setImageResource(R.drawable.ic_check_mark)

                (this.extra as ChangeSecurityFragment).openSecurityCheck()
            }

            // Closes the dialog first, then finishes the KYC activity behind it.
            16 -> {
                // extra: dialog, view: activity
                (this.extra as Dialog).dismiss()
                (view as KycActivity).finish()
            }

            // The step comes from the activity's prefs rather than a fixed number; when prefs is
            // null only the dialog is dismissed.
            17 -> {
                // extra: captured dialog, view: activity
                ((this.extra as Ref.ObjectRef<*>).element as Dialog).dismiss()
                val prefs = (view as OnBoardingActivity).prefs
                if (prefs != null) {
                    val step = prefs.getOnboardingStep()
                    (view as OnBoardingActivity).getStepBundle().putString("isSkipVideoKyc", "true")
                    (view as OnBoardingActivity).navigateToStep(
                        step,
                        (view as OnBoardingActivity).getStepBundle()
                    )
                }
            }

            // Mirrors branch 14 for the scheme search screen.
            18 -> {
                // extra: activity, view: login prompt
                val intent: Intent
                if ((this.extra as SearchSchemeActivity).getString(R.string.subdomain)
                        .equals("mint", ignoreCase = true)
                ) {
                    intent = Intent((this.extra as SearchSchemeActivity), LoginActivity::class.java)
                } else {
                    intent = Intent((this.extra as SearchSchemeActivity), DomainActivity::class.java)
                }
                (this.extra as SearchSchemeActivity).startActivity(intent)
                (view as AlertDialog).dismiss()
            }

            else -> {
                // extra: section listener, view: section data
                (this.extra as ExpandableSectionDelegate.SectionClickListener).onSectionClick((view as JSONObject))
            }
        }
    }
}
