/*
 * Routes a click to one of many screen actions, chosen by the integer caseIndex passed at
 * construction, and casts the stored target to the type that case expects. The cases range from
 * one-line finish, back and pop-back-stack actions to form validation that builds a JSON body and
 * queues a Volley request, bank-entry building, an offline click counter, a search debounce timer
 * and cart requests. Whoever creates an instance must pair each index with the matching target
 * type, because a mismatch only fails with a ClassCastException when the view is clicked. Any
 * index outside 0–28 falls to the last branch, which expects an OrderStatusActivity. The class
 * holds no state beyond its two constructor values, so everything read or changed belongs to the
 * target.
 */
package app.listeners

import android.app.AlertDialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.ReEnableOrDismissTask
import com.iw.jksecurities.R
import app.dashboard.AppConstants
import app.dashboard.DashboardScreen
import app.dashboard.HomeFragment2
import app.callbacks.ClientHomeFragment
import app.callbacks.FolioFragment
import app.client.callbacks.DismissClickListener as OkDialogListener
import app.core.MintUtils
import app.core.AppUtils
import app.core.ProgressDialogHelper
import app.core.ApiConstants
import app.core.showDatePicker
import app.core.getAdultBirthDate
import app.core.getCurrentDate
import app.core.showToast
import app.purchase.fragment.AdditionalPurchaseFragment
import app.purchase.fragment.CartErrorListener
import app.purchase.fragment.CartFailureListener
import app.purchase.fragment.CartResponseListener
import app.purchase.fragment.CartSuccessListener
import app.databinding.PortfolioTabsBinding
import app.listeners2.BrokerBseFormRequest
import app.listeners2.BrokerFatcaFragment
import app.listeners2.PanKycFragment as BseInvestorDetailsFragment
import app.listeners2.BrokerBseSessionExpiryListener
import app.listeners2.OnboardingResponseListener
import app.listeners2.PersonalInfoFragment
import app.listeners2.SearchQueryListener
import app.dashboard.menu.PollingFragment
import app.dashboard.menu.PollingRunnable
import app.meetingnotes.SearchTimerTask
import app.meetingnotes.SubjectNotesFragment
import app.forms.DateSelectedFunction
import app.forms.NomineeFormFragment
import app.forms.PanKycStep1Fragment
import app.broker.personalinfo.PanKycFragment
import app.broker.personalinfo.BankDetailsFragment
import app.client.callbacks.DismissClickListener
import app.client.callbacks.WatchListChangeComparator
import app.clicks.AccountDetailsRequest
import app.clicks.DismissErrorCallback
import app.clicks.FundResponseListener
import app.clicks.SipPurchaseFragment2
import app.clicks.SipResponseListener
import app.callback2.CallbackDispatcher
import network.ApiClient
import session.SessionUtils
import app.usersearch.ReviewDialogFragment
import lanvara.LanvaRaFragment
import app.goal.GoalFormFragment
import app.support.ContactFragment
import lorvabex.activity.MfuCartWebView
import lorvabex.activity.PaymentActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Both fields are set once and never change, so a given instance always performs the same action
 * on the same object.
 */
class ClickDispatcher2(@JvmField val caseIndex: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * The clicked view is never read; the outcome depends only on caseIndex and the state of
     * target at click time.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            // Case 0 hands the click to the target's own performClickAction.
            0 -> (target as ClickActionTarget).performClickAction()
            1 -> {
                val activity = target as MfuCartWebView
                activity.finish()
            }
            2 -> {
                val activity = target as BrokerBse_DocSubmitActivity
                // The session is force-unwrapped, so a null session throws here before any
                // navigation happens. Its onboarding data is overwritten before the broker home
                // screen is started.
                activity.session!!.setOnboardingData("")
                val p = Intent(activity, BrokerActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the current task, so the
                // BrokerActivity started next becomes its only activity and Back cannot return to
                // the onboarding screens. NO_ANIMATION suppresses the transition.
                val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                p.flags = flags
                activity.startActivity(p)
                activity.finish()
            }
            3 -> {
                val activity = target as BrokerBse_ProfileBrokerActivity
                val binding = activity.binding
                val searchView = binding.etSearchView
                // The search view and the toolbar title are each flipped from their own current
                // state rather than set from one shared value. When they start in opposite states
                // (search GONE, title VISIBLE), each click swaps which one is shown.
                val isVisible = searchView.visibility == View.VISIBLE
                searchView.visibility = if (isVisible) View.GONE else View.VISIBLE
                val toolbarTitle = binding.tvToolbarInvestProfileFactBse
                toolbarTitle.visibility = if (toolbarTitle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // The searchable info and both listeners are set again on every click, and each
                // click creates new QueryFocusListener and SearchQueryListener objects that
                // replace the previous ones.
                val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                binding.etSearchView.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))
                binding.etSearchView.setOnQueryTextFocusChangeListener(QueryFocusListener(1, activity))
                binding.etSearchView.setOnQueryTextListener(SearchQueryListener(activity))
            }
            4 -> {
                val activity = target as BseInvestorDetailsFragment
                val binding = activity.binding
                // Each validation step below runs only when every earlier step passed, so a click
                // shows at most one error. Each failing step calls clearErrors before it shows its
                // own message. Spinner position 0 counts as no ARN chosen.
                val arnValid = if (binding.spArn.selectedItemPosition == 0) {
                    activity.clearErrors()
                    binding.tvArnError.text = activity.getResources().getString(R.string.new_purchase_text_select_arn)
                    binding.tvArnError.visibility = View.VISIBLE
                    false
                } else {
                    true
                }

                val allValid = if (arnValid) {
                    // The investor-name field is required only when the PAN is verified; otherwise
                    // this step always passes.
                    val panVerified = activity.isPanVerified
                    val nameValid = if (panVerified && TextUtils.isEmpty(binding.etInvestorName.text.toString())) {
                        activity.clearErrors()
                        binding.tvErrorInvestorName.text = activity.getResources().getString(R.string.person_details_error_name)
                        binding.tvErrorInvestorName.visibility = View.VISIBLE
                        false
                    } else true

                    if (nameValid) {
                        // The run block yields true when the PAN is not verified. return@run false
                        // leaves only this block and makes dobValid false, and every failure shows
                        // its message on the minor date-of-birth row.
                        val dobValid = run {
                            if (activity.isPanVerified) {
                                if (TextUtils.isEmpty(binding.etMinorDob.text.toString())) {
                                    activity.clearErrors()
                                    binding.tvErrorMinorDob.text = activity.getResources().getString(R.string.personal_form_error_invalid_date)
                                    binding.tvErrorMinorDob.visibility = View.VISIBLE
                                    return@run false
                                }
                                // The check is case-insensitive against the placeholder text, so a
                                // field still showing "dd-mm-yyyy" fails here.
                                if (com.google.android.material.datepicker.FormHelper.textEquals(binding.etDob, "DD-MM-YYYY", true)) {
                                    activity.clearErrors()
                                    binding.tvErrorMinorDob.text = activity.getResources().getString(R.string.personal_form_error_invalid_date)
                                    binding.tvErrorMinorDob.visibility = View.VISIBLE
                                    return@run false
                                }
                                // A verified PAN also requires the fragment's isMinor flag to be
                                // true; otherwise the same invalid-date message appears.
                                if (!activity.isMinor) {
                                    activity.clearErrors()
                                    binding.tvErrorMinorDob.text = activity.getResources().getString(R.string.personal_form_error_invalid_date)
                                    binding.tvErrorMinorDob.visibility = View.VISIBLE
                                    return@run false
                                }
                            }
                            true
                        }

                        if (dobValid) {
                            // An empty PAN gets the "required" message and a textLength result
                            // below 10 gets the "invalid" one. For example, a result of 9 shows
                            // the invalid-PAN error, while 10 or more passes.
                            val panFlex = if (TextUtils.isEmpty(binding.etPan.text.toString())) {
                                activity.clearErrors()
                                binding.tvErrorPan.text = activity.getResources().getString(R.string.person_details_error_pan)
                                binding.tvErrorPan.visibility = View.VISIBLE
                                false
                            } else if (androidx.activity.TextRoutines.textLength(binding.etPan) >= 10) {
                                true
                            } else {
                                activity.clearErrors()
                                binding.tvErrorPan.text = activity.getResources().getString(R.string.person_details_error_pan_invalid)
                                binding.tvErrorPan.visibility = View.VISIBLE
                                false
                            }

                            if (panFlex) {
                                val holderValid = if (TextUtils.isEmpty(binding.etName.text.toString())) {
                                    activity.clearErrors()
                                    binding.tvErrorName.text = activity.getResources().getString(R.string.person_details_error_name)
                                    binding.tvErrorName.visibility = View.VISIBLE
                                    false
                                } else true

                                if (holderValid) {
                                    val emailValid = if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
                                        activity.clearErrors()
                                        binding.tvErrorEmail.text = activity.getResources().getString(R.string.person_details_error_email)
                                        binding.tvErrorEmail.visibility = View.VISIBLE
                                        false
                                    } else if (Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()) {
                                        true
                                    } else {
                                        activity.clearErrors()
                                        binding.tvErrorEmail.text = activity.getResources().getString(R.string.person_details_error_email_invalid)
                                        binding.tvErrorEmail.visibility = View.VISIBLE
                                        false
                                    }

                                    if (emailValid) {
                                        val mobileValid = if (TextUtils.isEmpty(binding.etMobile.text.toString())) {
                                            activity.clearErrors()
                                            binding.tvErrorMobile.text = activity.getResources().getString(R.string.person_details_error_mobile)
                                            binding.tvErrorMobile.visibility = View.VISIBLE
                                            false
                                        } else if (binding.etMobile.text.toString().length >= 10) {
                                            true
                                        } else {
                                            activity.clearErrors()
                                            binding.tvErrorMobile.text = activity.getResources().getString(R.string.person_details_error_mobile_invalid)
                                            binding.tvErrorMobile.visibility = View.VISIBLE
                                            false
                                        }

                                        if (mobileValid) {
                                            // The last step requires etDob to be non-empty and not
                                            // the placeholder. Its result becomes the value of the
                                            // whole nested chain.
                                            val minorDobValid = if (TextUtils.isEmpty(binding.etDob.text.toString())) {
                                                activity.clearErrors()
                                                binding.tvErrorDob.text = activity.getResources().getString(R.string.personal_form_error_invalid_date)
                                                binding.tvErrorDob.visibility = View.VISIBLE
                                                false
                                            } else if (com.google.android.material.datepicker.FormHelper.textEquals(binding.etDob, "DD-MM-YYYY", true)) {
                                                activity.clearErrors()
                                                binding.tvErrorDob.text = activity.getResources().getString(R.string.personal_form_error_invalid_date)
                                                binding.tvErrorDob.visibility = View.VISIBLE
                                                false
                                            } else true

                                            minorDobValid
                                        } else false
                                    } else false
                                } else false
                            } else false
                        } else false
                    } else false
                } else false

                // allValid is true only when every step above returned true; on any failure
                // nothing is sent.
                if (allValid) {
                    val rawDate = binding.etDob.text.toString()
                    // The dates are reformatted from day-month-year to year-month-day, for example
                    // "05-03-2001" becomes "2001-03-05". Both formats use the same en-IN locale.
                    val originalFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    val targetFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    var date = targetFormat.format(originalFormat.parse(rawDate))
                    // Spinner position 0 maps to tax status "01" and any other position maps to
                    // "02".
                    val taxStatusCode = if (binding.spPanType.selectedItemPosition == 0) "01" else "02"
                    val arnPosition = binding.spArn.selectedItemPosition
                    // The ARN list is offset by one because spinner position 0 is the no-selection
                    // entry. Position 3 reads jsonObjects[2], and a position of 0 or less yields
                    // an empty id.
                    val selectedArnId = if (arnPosition > 0) activity.jsonObjects[arnPosition - 1].optString("arnid") else ""

                    val panJson = JSONObject()
                    panJson.put("taxStatusCode", taxStatusCode)

                    // For a verified PAN, the PAN, name and etDob date are sent as the guardian's,
                    // and "dob" is then replaced with the minor's date. For example, etDob
                    // "10-01-1980" and etMinorDob "02-02-2015" give guardianDob "1980-01-10" and
                    // dob "2015-02-02". Otherwise the PAN is sent as firstHolderPAN and the name
                    // comes from etName.
                    if (activity.isPanVerified) {
                        panJson.put("guardianPAN", binding.etPan.text.toString())
                        panJson.put("guardianName", binding.etName.text.toString())
                        panJson.put("guardianDob", date)
                        // relationCodes is indexed directly by the spinner position, and the same
                        // code is sent under two keys.
                        val relationId = SessionUtils.relationCodes[binding.spinnerRelation.selectedItemPosition]
                        panJson.put("guardianRelation", relationId)
                        panJson.put("guardianRelationship", relationId)
                        com.google.android.material.datepicker.ContextAndTextHelper.putTextOrThrow(binding.etInvestorName, panJson, "investorName")
                        date = targetFormat.format(originalFormat.parse(binding.etMinorDob.text.toString()))
                    } else {
                        panJson.put("firstHolderPAN", binding.etPan.text.toString())
                        com.google.android.material.datepicker.ContextAndTextHelper.putTextOrThrow(binding.etName, panJson, "investorName")
                    }

                    panJson.put("dob", date)
                    // Every "+91" occurrence is removed, so "+919876543210" is sent as
                    // "9876543210".
                    val mobile = binding.etMobile.text.toString().replace("+91", "")
                    panJson.put("mobile", mobile)
                    panJson.put("email", binding.etEmail.text.toString())
                    panJson.put("stepNo", 1)
                    panJson.put("gender", activity.gender)
                    // One declaration flag, chosen by the declaration spinner's position, is sent
                    // for both the mobile and the email declaration.
                    val declarationValue = SessionUtils.declarationFlags[binding.spinnerDeclaration.selectedItemPosition]
                    panJson.put("mobileDeclarationFlag", declarationValue)
                    panJson.put("emailDeclarationFlag", declarationValue)
                    panJson.put("arnid", selectedArnId)

                    val hostActivity = activity.mActivity
                    // With no host activity attached, the validated form is dropped silently: no
                    // loader appears and no request is sent.
                    if (hostActivity != null) {
                        val mKycStatus = activity.kycStatus
                        val session = hostActivity.session
                        // The session is force-unwrapped. When isSessionInvalid returns true, no
                        // loader is shown and no request is queued.
                        if (!MintUtils.isSessionInvalid(hostActivity, session!!)) {
                            hostActivity.loader.show(R.drawable.loader_saving, hostActivity, "Saving your Details...")
                            // The URL is kept in a Ref.ObjectRef holder that is shared by the
                            // request and the success listener, so both see the same value.
                            val endpointRef = Ref.ObjectRef<String>()
                            endpointRef.element = androidx.activity.JoinAndInflateRoutines.concat(
                                "https://",
                                hostActivity.session?.getDomain(),
                                hostActivity.session!!.getApiPath(),
                                ApiConstants.BSE_PERSONAL_DETAILS
                            )
                            val successListener = OnboardingResponseListener(hostActivity, endpointRef, panJson, mKycStatus)
                            // A CallbackDispatcher built with index 9 and the host activity is
                            // handed to the request as its failure callback.
                            val failureResponder = CallbackDispatcher(9, hostActivity)
                            val networkHandler = BrokerBseFormRequest(endpointRef, panJson, hostActivity, successListener as com.android.volley.Response.Listener<JSONObject>, failureResponder)
                            val errorListener = BrokerBseSessionExpiryListener(hostActivity)
                            // BrokerBseSessionExpiryListener is installed through setRetryPolicy,
                            // so it takes the request's retry-policy slot.
                            networkHandler.setRetryPolicy(errorListener)
                            val queue = MintUtils.getRequestQueue(hostActivity)
                            // Caching is turned off before the request is queued, so every submit
                            // goes to the network instead of reusing an earlier response.
                            networkHandler.setShouldCache(false)
                            queue.add(networkHandler)
                        }
                    }
                }
            }
            // The onboarding activity may be null, and then the click does nothing.
            5 -> {
                val fragment = target as PersonalInfoFragment
                val currentActivity = fragment.onboardingActivity
                currentActivity?.finish()
            }
            6 -> {
                val fragment = target as BrokerFatcaFragment
                // Only "Y", in any letter case, leads to validateInputs. Any other value,
                // including an empty one, leads to validatePlaceOfBirth.
                if (fragment.hasOtherCountryReferences.equals("Y", true)) {
                    fragment.validateInputs()
                } else {
                    fragment.validatePlaceOfBirth()
                }
            }
            7 -> {
                val fragment = target as PollingFragment
                val isConnected = fragment.connectivity.isConnected()
                // When connected, the debug launch dialog is shown and a PollingRunnable is posted
                // to run after 3000 ms on the handler of the current thread's looper.
                if (isConnected) {
                    MintUtils.showDebugLaunchDialog(fragment.context)
                    Handler().postDelayed(PollingRunnable(fragment), 3000L)
                } else {
                    // Each offline click adds one to pollCount. On exactly the 50th, the
                    // debug-mode dialog appears and the count goes back to 0, so the dialog shows
                    // on every 50th offline click. Connected clicks leave the count unchanged.
                    fragment.pollCount = fragment.pollCount + 1
                    if (fragment.pollCount == 50) {
                        MintUtils.showDebugModeDialog(fragment.context)
                        fragment.pollCount = 0
                    }
                }
            }
            8 -> {
                val fragment = target as SubjectNotesFragment
                // The binding is cast to PortfolioTabsBinding, which throws if the fragment holds
                // any other binding type.
                val binding = fragment.getBinding() as PortfolioTabsBinding
                fragment.selectTab(binding.txtFourth)
                binding.layoutHeader.visibility = View.GONE
                binding.recyclerTabButton.visibility = View.GONE
                // The search text is cleared only when the fragment was not already in search
                // state 1. Repeated clicks while searching keep what was typed.
                if (fragment.searchState != 1) {
                    fragment.searchText = ""
                    binding.tlbr.setSearchText("")
                }
                fragment.searchState = 1
                // The old Timer is cancelled and replaced because a cancelled Timer cannot
                // schedule again. Cancelling drops the pending task, so only the latest click's
                // SearchTimerTask runs, after the fragment's delay.
                fragment.timer.cancel()
                fragment.timer = Timer()
                fragment.timer.schedule(SearchTimerTask(fragment), fragment.delay)
            }
            9 -> {
                val activity = target as BrokerMfuPendingOnboardListActivity
                // The filter icon is disabled before the onboarding screen opens, and a
                // ReEnableOrDismissTask built with index 11 is posted to the main looper after
                // 2000 ms.
                activity.binding.iconFilter.isEnabled = false
                val observer = Intent(activity, MfuOnboardingActivity::class.java)
                observer.putExtra("type", "new")
                val extras = activity.extras
                if (extras != null) {
                    // putExtras runs after putExtra("type", "new"), so a "type" key in the
                    // activity's own extras replaces "new".
                    observer.putExtras(extras)
                }
                activity.startActivity(observer)
                Handler(Looper.getMainLooper()).postDelayed(ReEnableOrDismissTask(11, activity), 2000L)
            }
            10 -> {
                val activity = target as MfuOnboardingActivity
                activity.onBackPressed()
            }
            11 -> {
                val fragment = target as PanKycStep1Fragment
                // The keyboard is hidden first so it does not cover the picker. The picker gets
                // the adult birth date and the current date from the helpers, the field's current
                // text and the fragment's dateFormat. DateSelectedFunction receives the chosen
                // date.
                SessionUtils.hideKeyboard(fragment.requireActivity())
                showDatePicker(
                    fragment.requireContext(),
                    getAdultBirthDate(fragment.dateFormat),
                    getCurrentDate(),
                    fragment.getBinding().inputField6.text.toString(),
                    fragment.dateFormat,
                    onDateSelected = DateSelectedFunction(fragment)
                )
            }
            12 -> {
                val fragment = target as NomineeFormFragment
                // The keyboard is hidden using the guardian-relation field from the pop-up
                // binding.
                AppUtils.hideKeyboard(fragment.requireContext(), fragment.popUpBinding.acGuardianRelation)
            }
            13 -> {
                val activity = target as BrokerNsePendingOnboardListActivity
                activity.onBackPressed()
            }
            14 -> {
                val fragment = target as PanKycFragment
                fragment.showDatePicker(false)
            }
            15 -> {
                val fragment = target as BankDetailsFragment
                val binding = fragment.binding
                // Errors on these four inputs are cleared at the start, so only the failure found
                // by this click stays visible.
                binding.tilIfsc.isErrorEnabled = false
                binding.tilAccountNo.isErrorEnabled = false
                binding.tilBranch.isErrorEnabled = false
                binding.tilBankAddress.isErrorEnabled = false
                // IFSC is checked before the account number, in this order: empty, a TextRoutines.textLength result
                // other than 11, then not verified. The account number error only appears once the
                // IFSC passes.
                if (binding.etIfsc.text.toString() == "") {
                    binding.tilIfsc.isErrorEnabled = true
                    binding.tilIfsc.error = fragment.getString(R.string.personal_details_error_empty_ifsc)
                } else if (androidx.activity.TextRoutines.textLength(binding.etIfsc) != 11) {
                    binding.tilIfsc.isErrorEnabled = true
                    binding.tilIfsc.error = fragment.getString(R.string.personal_details_error_invalid_ifsc)
                } else if (!fragment.isIfscVerified) {
                    binding.tilIfsc.isErrorEnabled = true
                    binding.tilIfsc.error = fragment.getString(R.string.personal_details_erorr_no_data_found_against_ifsc)
                } else if (binding.etAccountNo.text.toString() != "") {
                    // The bank name must be set on the fragment and must match the text in
                    // acBankName exactly, including case, so editing the text after choosing a
                    // bank fails.
                    if (fragment.bankName.isEmpty()) {
                        binding.tilBankName.isErrorEnabled = true
                        binding.tilBankName.error = fragment.getResources().getString(R.string.error_empty_bank)
                    } else if (fragment.bankName != binding.acBankName.text.toString()) {
                        binding.tilBankName.isErrorEnabled = true
                        binding.tilBankName.error = fragment.getResources().getString(R.string.select_valid_bank)
                    } else if (binding.etBranch.text.toString() == "") {
                        binding.tilBranch.isErrorEnabled = true
                        binding.tilBranch.error = fragment.getString(R.string.error_empty_branch_name)
                    } else if (binding.etBankAddress.text.toString() == "") {
                        binding.tilBankAddress.isErrorEnabled = true
                        binding.tilBankAddress.error = fragment.getString(R.string.bank_address_error)
                    } else {
                        // A selectedBankJson that already has "ifscCode" is treated as an edit.
                        // The entry is updated in place, removed at editIndex and re-added at the
                        // end, so editing A in [A, B, C] gives [B, C, A]. removeAt throws if
                        // editIndex is out of range.
                        if (fragment.selectedBankJson.has("ifscCode")) {
                            val selectedBank = fragment.selectedBankJson
                            val holderName = if (fragment.holderDetails.has("name")) fragment.holderDetails.optString("name") else fragment.holderDetails.optString("firstHolderName")
                            selectedBank.put("bankHolderName", holderName)
                            fragment.selectedBankJson.put("ifscCode", fragment.ifscJson.optString("IFSC"))
                            android.support.v4.media.JsonHelper.putText(binding.etAccountNo, fragment.selectedBankJson, "accountNo")
                            fragment.selectedBankJson.put("accountType", fragment.accountType)
                            fragment.selectedBankJson.put("accountRelation", fragment.accountRelation)
                            android.support.v4.media.JsonHelper.putText(binding.etAccountNo, fragment.selectedBankJson, "accountNo")
                            android.support.v4.media.JsonHelper.putText(binding.etBranch, fragment.selectedBankJson, "branchName")
                            fragment.selectedBankJson.put("bankName", fragment.bankName)
                            fragment.selectedBankJson.put("bankCode", fragment.bankCode)
                            android.support.v4.media.JsonHelper.putText(binding.etBankAddress, fragment.selectedBankJson, "bankAddr")
                            fragment.bankList.removeAt(fragment.editIndex)
                            fragment.bankList.add(fragment.selectedBankJson)
                        } else {
                            // A new entry is built from scratch with fixed mandate fields,
                            // createMandate "N" and mandateType "I".
                            val bankEntry = JSONObject()
                            val nameValue = if (fragment.holderDetails.has("name")) fragment.holderDetails.optString("name") else fragment.holderDetails.optString("firstHolderName")
                            fragment.selectedBankJson.put("bankHolderName", nameValue)
                            bankEntry.put("ifscCode", fragment.ifscJson.optString("IFSC"))
                            android.support.v4.media.JsonHelper.putText(binding.etAccountNo, bankEntry, "accountNo")
                            bankEntry.put("accountType", fragment.accountType)
                            // accountRelation is sent only while its row is shown.
                            if (binding.llAccountRelation.visibility == View.VISIBLE) {
                                bankEntry.put("accountRelation", fragment.accountRelation)
                            }
                            bankEntry.put("createMandate", "N")
                            bankEntry.put("mandateType", "I")
                            // Only the first bank added to an empty list is flagged as the
                            // default; every later bank gets "N".
                            if (fragment.bankList.size == 0) {
                                bankEntry.put("defaultBankFlag", "Y")
                            } else {
                                bankEntry.put("defaultBankFlag", "N")
                            }
                            // fromDate is today in yyyy-MM-dd format. toDate keeps today's month
                            // and day with the year set to 2099, so "YYYY-MM-DD" gives
                            // "2099-MM-DD". The display forms follow the same rule in day-first
                            // order, giving "DD-MM-2099".
                            val nowDate = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(Date())
                            bankEntry.put("fromDate", nowDate)
                            val nowParts = nowDate.split("-").toTypedArray()
                            bankEntry.put("toDate", androidx.activity.JoinAndInflateRoutines.concat("2099-", nowParts[1], "-", nowParts[2]))
                            val showFrom = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())
                            val showTo = androidx.activity.JoinAndInflateRoutines.concat(nowParts[2], "-", nowParts[1], "-2099")
                            bankEntry.put("showFromDate", showFrom)
                            bankEntry.put("showToDate", showTo)
                            bankEntry.put("untilCancelled", true)
                            android.support.v4.media.JsonHelper.putText(binding.etBranch, bankEntry, "branchName")
                            bankEntry.put("bankName", fragment.bankName)
                            bankEntry.put("bankCode", fragment.bankCode)
                            bankEntry.put("bankAddr", binding.etBankAddress.text.toString())
                            bankEntry.put("proofOfAccount", "Original cancelled cheque")
                            bankEntry.put("uc", "Y")
                            // These two fields hold the four-letter text "null", not a JSON null.
                            bankEntry.put("processModeMandate", "null")
                            bankEntry.put("channelType", "null")
                            bankEntry.put("accountType2", "Saving Bank")
                            bankEntry.put("createMandate2", "No")
                            binding.bankListLayout.visibility = View.VISIBLE
                            fragment.bankList.add(bankEntry)
                        }
                        // After either path, the adapter gets the updated list, all inputs are
                        // emptied, and the details form is hidden. The fragment then resets its
                        // own inputs, refreshes its view and reselects selectedIndex.
                        fragment.mbankListAdapter.updateList(fragment.bankList)
                        binding.acBankName.setText("")
                        binding.etIfsc.setText("")
                        binding.etAccountNo.setText("")
                        binding.etBranch.setText("")
                        binding.etBankAddress.setText("")
                        binding.layoutBankDetails.root.visibility = View.GONE
                        binding.llAccountRelation.visibility
                        fragment.resetInputs()
                        fragment.refreshView()
                        fragment.updateSelection(fragment.selectedIndex)
                    }
                } else {
                    binding.tilAccountNo.isErrorEnabled = true
                    binding.tilAccountNo.error = fragment.getString(R.string.error_empty_acc_no)
                }
            }
            16 -> {
                val activity = target as TransferHoldingActivity
                // Fund search opens only when a fund id is set. The search type is stored on the
                // activity before launch, and the result returns through resultLauncher.
                if (activity.fundId.length > 0) {
                    activity.searchType = "scheme"
                    val intent = Intent(activity, SearchFundsActivity::class.java)
                    intent.putExtra("type", activity.searchType)
                    intent.putExtra("route", "transferHolding")
                    intent.putExtra("fundid", activity.fundId)
                    activity.resultLauncher.launch(intent)
                } else {
                    // With an empty fund id, only a toast is shown and no screen opens.
                    activity.showToast("Please select Fund")
                }
            }
            17 -> {
                val activity = target as WatchListActivity
                // The activity's pageSize value is passed to the comparator as the sort type. The
                // watch list is sorted in place, and the adapter is updated only if it exists.
                val sortType = activity.pageSize
                Collections.sort(activity.watchList, WatchListChangeComparator(sortType, activity))
                activity.adapter?.updateList(activity.watchList)
            }
            18 -> {
                val fragment = target as ReviewDialogFragment
                fragment.reviewDialog.dismiss()
            }
            19 -> {
                val fragment = target as LanvaRaFragment
                // "next" is passed to changeFinancialYear.
                fragment.changeFinancialYear("next")
            }
            20 -> {
                val fragment = target as GoalFormFragment
                fragment.showDatePicker(true)
            }
            21 -> {
                val fragment = target as ContactFragment
                // One entry is popped from the host activity's fragment back stack; with an empty
                // stack, nothing changes.
                fragment.requireActivity().getSupportFragmentManager().popBackStack()
            }
            22 -> {
                val dashboard = target as DashboardScreen
                // Same info dialog call as case 23, but with the overall-gain text.
                dashboard.showInfoDialog(dashboard.getString(R.string.dialog_overall_gain_info_dashboard))
            }
            23 -> {
                val constantsActivity = target as AppConstants
                constantsActivity.showInfoDialog(constantsActivity.getString(R.string.dialog_gain_info_dashboard))
            }
            24 -> {
                val clientHome = target as HomeFragment2
                // clientActivity is force-unwrapped, so a detached fragment throws here.
                // openFragment receives 81 and no arguments.
                clientHome.clientActivity!!.openFragment(81, null)
            }
            25 -> {
                val folioFragment = target as FolioFragment
                // The title is set on the built dialog after create(), and the OK button only
                // dismisses it.
                val builder = AlertDialog.Builder(folioFragment.getContext())
                builder.setMessage(folioFragment.getString(R.string.dialog_gain_info_portfolio))
                builder.setPositiveButton("OK", OkDialogListener())
                val dialog = builder.create()
                dialog.setTitle(folioFragment.getString(R.string.overall_gain))
                dialog.show()
            }
            26 -> {
                val activity = target as ClientHomeFragment
                val message = activity.getString(R.string.dialog_overall_gain_info_dashboard)
                // The dialog uses the fragment's clientActivity as its context and has no title.
                val builder = AlertDialog.Builder(activity.clientActivity)
                builder.setMessage(message)
                builder.setPositiveButton("OK", DismissClickListener())
                builder.create().show()
            }
            27 -> {
                val purchaseFragment = target as AdditionalPurchaseFragment
                val binding = purchaseFragment.getBinding()
                // The button's label, compared case-insensitively with the add_to_cart string,
                // decides the action. A matching label adds the item to the cart, and any other
                // label opens the cart.
                if (binding.secondText.text.toString().equals(purchaseFragment.getString(R.string.add_to_cart), true)) {
                    val isValid = purchaseFragment.validateInputs()
                    if (isValid) {
                        // The progress indicator is shown before the JSON is built. A
                        // JSONException from any put is caught and ignored, so no request is sent
                        // in that case.
                        ProgressDialogHelper.showProgress(purchaseFragment.requireContext())
                        try {
                            val params = JSONObject()
                            // The dividend frequency is sent only for investment types other than
                            // "G", as the spinner position in text form; position 2 is sent as
                            // "2".
                            if (purchaseFragment.investmentType != "G") {
                                params.put("dividendFrequency", binding.secondSpinner.selectedItemPosition.toString())
                            }
                            params.put("type", "purchase")
                            params.put("amount", binding.firstEditText.text.toString())
                            // The same "NRP" value is sent under both subType and txnType.
                            val subType = "NRP"
                            params.put("subType", subType)
                            params.put("txnType", subType)
                            // oldObject and investor are force-unwrapped, so a missing folio
                            // object or session throws before the request is built.
                            params.put("can", purchaseFragment.oldObject!!.optString("canNumber"))
                            params.put("mfuid", purchaseFragment.oldObject!!.optString("mfuid"))
                            params.put("selectedUser", SessionUtils.getSelectedUser(purchaseFragment.investor))
                            params.put("investorUid", SessionUtils.getInvestorUid(purchaseFragment.investor))
                            params.put("item", purchaseFragment.buildCartItem())
                            val session = purchaseFragment.investor!!
                            // The cart endpoint is built from the session's domain and API path
                            // plus ADD_TO_CART. Four listener objects, each wrapping the fragment,
                            // handle the outcomes.
                            val websocketUrl = "https://" + session.getDomain() + session.getApiPath() + ApiConstants.ADD_TO_CART
                            ApiClient(purchaseFragment.requireContext(), session).sendJsonRequest(
                                websocketUrl,
                                params,
                                CartSuccessListener(purchaseFragment),
                                CartErrorListener(purchaseFragment),
                                CartResponseListener(purchaseFragment),
                                CartFailureListener(purchaseFragment)
                            )
                        } catch (jsonException: JSONException) {
                        }
                    }
                } else {
                    // refreshCartButton runs before the cart web view opens. The web view gets
                    // exchange "3", the investor's cart URL and the "clientHome" origin.
                    purchaseFragment.refreshCartButton()
                    val mintCart = Intent(purchaseFragment.requireContext(), MfuCartWebView::class.java)
                    mintCart.putExtra("exchange", "3")
                    mintCart.putExtra("url", MintUtils.getCartUrl(purchaseFragment.investor!!))
                    mintCart.putExtra("comeFrom", "clientHome")
                    purchaseFragment.startActivity(mintCart)
                }
            }
            28 -> {
                val sipFragment = target as SipPurchaseFragment2
                val schemeList = sipFragment.schemes
                // Schemes already loaded are shown straight from memory; only an empty list
                // triggers a network fetch.
                if (schemeList.size > 0) {
                    sipFragment.showSchemeDialog()
                } else {
                    val fundId = sipFragment.folioObject!!.optString("fundid")
                    val session = sipFragment.userSession!!
                    if (!MintUtils.isSessionInvalid(sipFragment.requireActivity(), session)) {
                        // The progress dialog is indeterminate and cannot be cancelled. It uses a
                        // custom layout on a transparent window, and a null window would throw at
                        // the force-unwrap.
                        val progress = ProgressDialog.show(sipFragment.clientActivity, null, null, true, false)
                        progress.setContentView(R.layout.progress_layout)
                        progress.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The request reads its URL from this holder
                        val urlRef = Ref.ObjectRef<String>()
                        // The URL is built in three stages, and the holder is overwritten each
                        // time. For example, base "...fundid=123" becomes
                        // "...fundid=123&hasMfuCode=true&selectedUser=U", and appendSessionParams
                        // then adds the session parameters to that.
                        val base = com.google.android.material.datepicker.BuilderHelper.builderOf(
                            "https://", session.getDomain(), session.getApiPath(), ApiConstants.FUND_ACCOUNTS, "fundid="
                        ).append(fundId).toString()
                        urlRef.element = base
                        val selectedUser = SessionUtils.getSelectedUser(sipFragment.userSession)
                        val fullUrl = "$base&hasMfuCode=true&selectedUser=$selectedUser"
                        urlRef.element = fullUrl
                        val secureUrl = MintUtils.appendSessionParams(session, fullUrl)
                        urlRef.element = secureUrl
                        // The success and error callbacks both receive the progress dialog, the
                        // fragment and the value 1.
                        val successListener = SipResponseListener(progress, sipFragment, 1)
                        val errorCallback = DismissErrorCallback(progress, sipFragment, 1)
                        val request = AccountDetailsRequest(urlRef, sipFragment, successListener, errorCallback)
                        val responseListener = FundResponseListener(sipFragment)
                        // FundResponseListener is installed as the request's retry policy. Caching
                        // is turned off, so each fetch goes to the network.
                        request.retryPolicy = responseListener
                        val queue = MintUtils.getRequestQueue(sipFragment.getActivity())
                        request.setShouldCache(false)
                        queue.add(request)
                    }
                }
            }
            else -> {
                // Every index not handled above, whether negative or above 28, arrives here and
                // expects an OrderStatusActivity.
                val activity = target as OrderStatusActivity
                val paymentIntent = Intent(activity, PaymentActivity::class.java)
                // The payment screen receives the order's raw data and the "payNow" type.
                // startActivityForResult with request code 500 returns its result to the
                // activity's onActivityResult.
                paymentIntent.putExtra("raw_data", activity.rawData)
                paymentIntent.putExtra("type", "payNow")
                activity.startActivity(paymentIntent)
                activity.startActivityForResult(paymentIntent, 500)
            }
        }
    }
}
