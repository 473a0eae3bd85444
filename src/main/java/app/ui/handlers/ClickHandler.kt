/*
 * Routes every click to one of many screen actions, chosen by the integer actionCode given at
 * construction and applied to the object passed as target. onClick switches on the code, and each
 * branch, or the private method it calls, casts target to the single type that action expects.
 * That action then reads that screen's bindings and fields and does one of three things: changes
 * view state, starts another activity, or validates a form and queues a JSON request on MintUtils'
 * request queue. actionCode and target never change after construction, so a listener built with a
 * code whose expected type differs from target throws ClassCastException on the first click. Codes
 * outside 0 to 28 all fall through to the bottom-sheet action.
 */
package app.ui.handlers

import android.Manifest
import android.app.DatePickerDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import androidx.activity.TextRoutines
import app.broker.personalinfo.BrokerDashboard
import app.broker.personalinfo.BrokerNseRequest
import app.broker.personalinfo.BrokerUnauthorizedHandler
import app.forms.NomineeFormFragment
import app.broker.personalinfo.FatcaDetailsFragment
import app.broker.personalinfo.OnboardingResponseHandler
import app.broker.personalinfo.ResultDispatcher
import app.broker.personalinfo.SearchQueryListener
import app.callbacks.ListHolder
import app.callbacks3.ApiResponseHandler
import app.callbacks3.MultiCallback
import app.callbacks3.ResponseHandler
import app.client.callbacks.NomineeAuthBseRequest
import app.client.callbacks.NomineeAuthErrorListener
import app.client.popup.ClientPopup
import app.core.ApiConstants
import app.core.showDatePicker
import app.core.formatCurrentDate
import app.core.hideKeyboard
import app.core.showError
import app.time.DateUtils
import app.core.MintUtils
import app.dashboard.AppConstants
import app.dashboard.HomeDashboardFragment
import app.dashboard.HomeFragment2
import app.databinding.AccountFormBinding2
import app.databinding.PortfolioTabsBinding
import app.databinding.SchedulePagerBinding
import app.databinding.SearchTabsBinding
import app.folios.FolioListFragment
import app.forms.BankDetailsFragment
import app.forms.JointHolderPersonalInfoFragment
import app.forms.MfuErrorListener
import app.forms.MfuOnboardingJsonRequest
import app.forms.PanKycStep1Fragment as MfuPersonalInfoFragment
import app.forms.OnboardingUnauthorizedHandler
import app.forms.SecondDateSelectedLambda
import app.kyc2.FragKycGenerate
import app.listeners2.BankFragment
import app.listeners2.BrokerFatcaFragment
import app.listeners2.NomineeFragment
import app.listeners2.PersonalInfoFragment
import listeners.FocusChangeDispatcher
import app.goal.GoalDetailsFragment
import app.search.SearchFilterFragment
import app.sip.ScheduleAndSipFragment
import app.meetingnotes.SubjectNotesFragment
import session.SessionUtils
import android.support.v4.media.JsonHelper
import com.iw.jksecurities.R
import lorvabex.activity.ShareDeepLinkActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.velvozo.VelvoZoActivity
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * A View.OnClickListener whose behaviour comes entirely from its two constructor values.
 * actionCode picks the action, and target is the screen object that action reads and changes. The
 * view passed to onClick is never used, so one instance can be attached to any view whose click
 * should run that action.
 */
class ClickHandler(val actionCode: Int, val target: Any) : View.OnClickListener {

    /**
     * Validates the NSE step-one personal details form and submits it.
     */
    private fun submitNseOnboarding() {
        // Throws ClassCastException unless this listener was built with a BrokerDashboard target,
        // which code 16 expects.
        val view = target as BrokerDashboard

        // When isAdded() is false the whole method does nothing: no error is shown and no request
        // is sent.
        if (view.isAdded()) {
            // Error flag. 0 means every check passed, and any failing check sets it to 1. The
            // checks are separate ifs rather than early returns, so one click marks every bad
            // field at once instead of only the first.
            var i = 0
            // Spinner position 0 counts as "no ARN chosen". Real entries start at position 1,
            // which is why the payload code later reads arnList at position minus one.
            if (view.binding.spinnerArn.selectedItemPosition == 0) {
                view.binding.tvArnError.visibility = View.VISIBLE
                view.binding.tvArnError.text = view.getResources().getString(R.string.new_purchase_text_select_arn)
                i = 1
            }
            // The empty check on the minor's name applies only when isSubmitted is true. The
            // pattern check in the else-if runs whenever that combined condition is false, which
            // includes every click where isSubmitted is false.
            if (view.isSubmitted && TextUtils.isEmpty(view.binding.etMinorName.text.toString())) {
                view.binding.tilMinorName.error = view.getResources().getString(R.string.person_details_error_name)
                view.binding.tilMinorName.isErrorEnabled = true
                i = 1
            } else if (!view.nameValidator.matches(view.binding.etMinorName.text.toString())) {
                view.binding.tilMinorName.error = "Special characters allowed (' & . () )"
                view.binding.tilMinorName.isErrorEnabled = true
                i = 1
            }
            // The minor's date of birth is required only when isSubmitted is true. Unlike the
            // name, it has no format check here, so its text must still parse with view.dateFormat
            // at the conversion below.
            if (view.isSubmitted && TextUtils.isEmpty(view.binding.etMinorDob.text.toString())) {
                view.binding.tilMinorDob.error = view.getResources().getString(R.string.personal_form_error_invalid_date)
                view.binding.tilMinorDob.isErrorEnabled = true
                i = 1
            }
            // The main name field is always required and must also satisfy nameValidator. It is
            // the investor's name in the plain flow and the guardian's name when isSubmitted is
            // true.
            if (TextUtils.isEmpty(view.binding.etName.text.toString())) {
                view.binding.tilName.error = view.getResources().getString(R.string.person_details_error_name)
                view.binding.tilName.isErrorEnabled = true
                i = 1
            } else if (!view.nameValidator.matches(view.binding.etName.text.toString())) {
                view.binding.tilName.error = "Special characters allowed (' & . () )"
                view.binding.tilName.isErrorEnabled = true
                i = 1
            }
            // The only PAN rules here are that it is non-empty and that TextRoutines.textLength
            // reports at least 10. A 9-character entry gets the invalid-PAN error, and a
            // 10-character entry passes whatever its characters are.
            if (TextUtils.isEmpty(view.binding.etPan.text.toString())) {
                view.binding.tilPan.error = view.getResources().getString(R.string.person_details_error_pan)
                view.binding.tilPan.isErrorEnabled = true
                i = 1
            } else if (TextRoutines.textLength(view.binding.etPan) < 10) {
                view.binding.tilPan.error = view.getResources().getString(R.string.person_details_error_pan_invalid)
                view.binding.tilPan.isErrorEnabled = true
                i = 1
            }
            if (TextUtils.isEmpty(view.binding.etDob.text.toString())) {
                view.binding.tilDob.error = view.getResources().getString(R.string.personal_form_error_invalid_date)
                view.binding.tilDob.isErrorEnabled = true
                i = 1
            }
            // Email must be non-empty and match Android's Patterns.EMAIL_ADDRESS; an empty field
            // gets the "required" message rather than the "invalid" one.
            if (TextUtils.isEmpty(view.binding.etEmail.text.toString())) {
                view.binding.tilEmail.error = view.getResources().getString(R.string.person_details_error_email)
                view.binding.tilEmail.isErrorEnabled = true
                i = 1
            } else if (!Patterns.EMAIL_ADDRESS.matcher(view.binding.etEmail.text.toString()).matches()) {
                view.binding.tilEmail.error = view.getResources().getString(R.string.person_details_error_email_invalid)
                view.binding.tilEmail.isErrorEnabled = true
                i = 1
            }
            // Mobile uses the same length rule as PAN: fewer than 10 characters fails. A "+91"
            // prefix counts toward the length, because it is only removed later when the payload
            // is built.
            if (TextUtils.isEmpty(view.binding.etMobile.text.toString())) {
                view.binding.tilMobile.error = view.getResources().getString(R.string.person_details_error_mobile)
                view.binding.tilMobile.isErrorEnabled = true
                i = 1
            } else if (TextRoutines.textLength(view.binding.etMobile) < 10) {
                view.binding.tilMobile.error = view.getResources().getString(R.string.person_details_error_mobile_invalid)
                view.binding.tilMobile.isErrorEnabled = true
                i = 1
            }
            // The payload is built and sent only when no check above set the flag. Otherwise the
            // method ends with the error labels visible.
            if (i == 0) {
                val dob = view.binding.etDob.text.toString()
                // The DOB is re-formatted from view.dateFormat into yyyy-MM-dd: a four-digit
                // year, then a two-digit month and day. A parse failure is not caught here, so the
                // field must already hold text that view.dateFormat accepts.
                val isoDob = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(view.dateFormat.parse(dob)!!)
                // Each relation value is taken by spinner position with no offset, so the spinner
                // entries must be in the same order as SessionUtils.NSE_CONTACT_RELATIONS, and
                // have no more entries than it.
                val contactRelations = SessionUtils.NSE_CONTACT_RELATIONS
                val emailRelation = contactRelations[view.binding.spinnerEmailRelation.selectedItemPosition]
                val mobileRelation = contactRelations[view.binding.spinnerMobileRelation.selectedItemPosition]
                val details = JSONObject()
                details.put("stepNo", 1)
                // In the broker flow the payload carries tax status, ARN and process mode from the
                // form. In the other branch these are fixed values.
                if (view.isBrokerFlow) {
                    // Holds the guardian relation picked from NSE_GUARDIAN_RELATIONS by spinner
                    // position; it is sent only as guardianRelation in the isSubmitted branch.
                    val mobileRelationPos = SessionUtils.NSE_GUARDIAN_RELATIONS[view.binding.spinnerGuardianRelation.selectedItemPosition]
                    val processModes = SessionUtils.NSE_PROCESS_MODES
                    val processMode = processModes[view.binding.spinnerProcessMode.selectedItemPosition]
                    val taxPosition = view.binding.spinnerTaxStatus.selectedItemPosition
                    // Tax spinner position 0 maps to code "01" with "Individual". Any other
                    // position, for example 1, maps to "02" with "On Behalf of Minor".
                    val taxCode = if (taxPosition == 0) "01" else "02"
                    val status = if (taxPosition == 0) "Individual" else "On Behalf of Minor"
                    val actualArnPos = view.binding.spinnerArn.selectedItemPosition
                    // Validation has already rejected position 0, so this always picks an entry
                    // here. For example, spinner position 3 reads arnList[2] and sends its "arnid"
                    // value.
                    val arnId = if (actualArnPos > 0) {
                        (view.arnList[actualArnPos - 1] as JSONObject).optString("arnid")
                    } else ""
                    details.put("taxStatusCode", taxCode)
                    details.put("taxStatusDescription", status)
                    details.put("arnid", arnId)
                    details.put("processMode", processMode)
                    // When isSubmitted is true, the main PAN, name and date fields are sent as the
                    // guardian's, and the minor's name and date become investorName and dob.
                    if (view.isSubmitted) {
                        JsonHelper.putText(view.binding.etPan, details, "guardianPAN")
                        details.put("guardianName", view.binding.etName.text.toString())
                        details.put("guardianDOB", isoDob)
                        JsonHelper.putText(view.binding.etMinorName, details, "investorName")
                        // This second conversion applies the same view.dateFormat to the minor's
                        // date field and turns it into yyyy-MM-dd for "dob".
                        details.put("dob", SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(view.dateFormat.parse(view.binding.etMinorDob.text.toString())))
                        details.put("guardianRelation", mobileRelationPos)
                    } else {
                        // Without isSubmitted, the same main fields describe the first holder
                        // directly.
                        JsonHelper.putText(view.binding.etPan, details, "firstHolderPAN")
                        details.put("investorName", view.binding.etName.text.toString())
                        details.put("dob", isoDob)
                    }
                } else {
                    // Outside the broker flow the tax status is fixed to "01"/"Individual" and
                    // processMode to "D". No arnid is sent.
                    details.put("taxStatusCode", "01")
                    details.put("taxStatusDescription", "Individual")
                    JsonHelper.putText(view.binding.etPan, details, "firstHolderPAN")
                    details.put("investorName", view.binding.etName.text.toString())
                    details.put("dob", isoDob)
                    details.put("processMode", "D")
                }
                // Removes every "+91" in the text, not just a leading one. A number typed as +91
                // followed by ten digits is sent as just those ten digits.
                details.put("mobileNo", view.binding.etMobile.text.toString().replace("+91", ""))
                JsonHelper.putText(view.binding.etEmail, details, "email")
                details.put("gender", view.gender)
                details.put("mobileRelation", mobileRelation)
                details.put("emailRelation", emailRelation)
                // With no onboarding activity the method returns after validation, before the
                // loader is shown and before any request exists.
                val ctx = view.onBoardingActivity ?: return
                val formKycStatus = view.kycStatus
                // The activity's session must be non-null at this point; the !! throws
                // NullPointerException otherwise.
                val session = ctx.session!!
                // Returns before the loader appears, so an invalid session never leaves a spinner
                // on screen from this method.
                if (MintUtils.isSessionInvalid(ctx, session)) {
                    return
                }
                // The loader is shown here and this method never hides it. Hiding it is left to
                // the handlers attached to the request.
                ctx.progressHelper.show(R.drawable.loader_saving, ctx, "Saving your Details...")
                // A mutable holder for the URL. The response handler and the request receive this
                // same holder object rather than a copied string.
                val url = Ref.ObjectRef<String>()
                url.element = ""

                // Manage mode posts to the manage endpoint and sends neither
                // isManageProfileSection nor selectedUser. The new-onboarding path adds both
                // before choosing its endpoint.
                if (ctx.isManageMode) {
                    url.element = "https://${ctx.domainName}${ctx.session!!.getApiPath()}${ApiConstants.NSE_MANAGE_STEP_ONE}"
                } else {
                    details.put("isManageProfileSection", ctx.isManageProfileSection)
                    details.put("selectedUser", SessionUtils.getSelectedUser(ctx.session))
                    url.element = "https://${ctx.domainName}${ctx.session!!.getApiPath()}${ApiConstants.NSE_STEP_ONE}"
                }

                // The response handler receives the same URL holder and details object sent in the
                // request, plus the KYC status read from the form at submit time.
                val callbackData = OnboardingResponseHandler(ctx, url, details, formKycStatus)
                val onError = MultiCallback(17, ctx)

                val req = BrokerNseRequest(url, details, ctx, callbackData, onError)
                // The retry policy is a BrokerUnauthorizedHandler bound to the activity, so
                // retries or failures of this request go through that class.
                req.retryPolicy = BrokerUnauthorizedHandler(ctx)
                val rqueue = MintUtils.getRequestQueue(ctx)
                // Turning caching off makes a repeated submit always reach the server instead of
                // being answered from the request queue's cache.
                req.setShouldCache(false)
                rqueue.add(req)
            }
        }
    }

    /**
     * Uploads the selected image or the drawn signature if it is within the size limit.
     */
    private fun uploadSignature() {
        // Throws ClassCastException unless the target is an NseUploadMandateActivity, which code
        // 26 expects.
        val view = target as NseUploadMandateActivity

        // The limit is inclusive. A file of exactly 150 KB uploads, and 151 KB shows the size
        // message instead.
        if (view.fileSizeKb <= 150) {
            // A visible imageView means a gallery image is chosen, and view.galleryBitmap is
            // uploaded. Otherwise the drawn signature is used.
            if (view.binding.imageView.visibility == View.VISIBLE) {
                var bitmap: Bitmap = view.galleryBitmap
                view.uploadMandateImage(bitmap)
            } else {
                try {
                    // Takes the bitmap drawn in the signature view. Any exception in this branch
                    // is caught with no message shown, so nothing is uploaded and the screen stays
                    // as it was.
                    var bitmap: Bitmap = view.binding.signatureView.signatureBitmap
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos)
                    val image_data = baos.toByteArray()
                    val encodedImage = Base64.encodeToString(image_data, Base64.NO_WRAP)
                    view.uploadMandateImage(bitmap)
                } catch (exception: Exception) {
                }
            }
        } else {
            // The size message is shown against the ivSignBack view, and nothing is uploaded.
            MintUtils.showMessage(view.binding.ivSignBack, "Please select image less than 150kb", view)
        }
    }

    /**
     * Each numbered branch returns right after its action. Any code outside 0 to 28, negative ones
     * included, reaches the else branch and runs hideBottomSheet.
     */
    override fun onClick(view: View?) {
        when (actionCode) {
            0 -> {
                // Code 0 resets the date picker: it clears the selection, redraws, then applies
                // the date with both flags false. The three calls run in that order.
                val view = target as DatePickerDialog2

                view.clearSelection()
                view.refreshDisplay()
                view.applyDate(false, false)

                return
            }
            1 -> {
                val view = target as ShareDeepLinkActivity

                // trimIndent removes the shared leading indentation, so the shared text is the
                // invitation line, one blank line, and then the link.
                val shareBody = """
                To invest quickly, please onboard now: 
                
                ${view.shareLink}
                """.trimIndent()
                // ACTION_SEND with text/plain offers every app that accepts plain text. The app
                // name goes in as the subject, and the chooser title comes from txt_share_using.
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, view.getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                view.startActivity(Intent.createChooser(sharingIntent, view.getString(R.string.txt_share_using)))
                return
            }
            2 -> {
                val view = target as BrokerBse_DocSubmitActivity

                // Opens ChequeUploadActivity in birth-certificate mode for this application id.
                // The result comes back to the target activity under request code 4.
                val intent = Intent(view, ChequeUploadActivity::class.java)
                intent.putExtra("type", "birthCertificate")
                intent.putExtra("appid", view.appId)
                view.startActivityForResult(intent, 4)
                return
            }
            3 -> {
                val view = target as PersonalInfoFragment

                if (view.onboardingActivity != null) {
                    // The three calendar values are passed as DatePickerDialog's year, month and
                    // day of month, so the dialog opens on the date view.calendar holds. When
                    // onboardingActivity is null no dialog is shown.
                    DatePickerDialog(view.onboardingActivity!!, view.dateFieldListener, view.calendar[1], view.calendar[2], view.calendar[5]).show()
                }
                return
            }
            4 -> {
                val view = target as NomineeFragment

                // Turning the minor switch on shows the guardian name and its layout, and clears
                // any nominee date of birth already entered, so it must be picked again. Turning
                // it off only hides them.
                if (view.popUpBinding.switchMinor.isChecked) {
                    view.popUpBinding.tilGuardianName.visibility = View.VISIBLE
                    view.popUpBinding.reLinearLayout.visibility = View.VISIBLE
                    if (view.etNomineeDob.text.toString().isNotEmpty()) view.etNomineeDob.setText("")
                } else {
                    view.popUpBinding.reLinearLayout.visibility = View.GONE
                    view.popUpBinding.tilGuardianName.visibility = View.GONE
                }
                return
            }
            5 -> {
                val view = target as BankFragment

                // Marks the fragment's own bundle for editing step 3 and hands it to the activity
                // with 2. If bundle is null no key is set and null is passed. If
                // onboardingActivity is null nothing happens.
                view.bundle?.putString("actionType", "editStep3")
                view.onboardingActivity?.onResult(2, view.bundle)
                return
            }
            6 -> {
                val view = target as BrokerFatcaFragment

                // Copies the current selection into the label, then shows the read-only layout in
                // place of the edit layout.
                view.binding.tvSelected.text = view.selectedValue
                view.binding.viewLayout.visibility = View.VISIBLE
                view.binding.editLayout.visibility = View.GONE
                return
            }
            7 -> {
                val view = target as FragKycGenerate

                // Starts DoKycForm in do-KYC mode. The exchange is the fragment's own value, or
                // the session's exchange when that value is null.
                var intent = Intent(view.requireActivity(), DoKycForm::class.java)
                intent.putExtra("isdokyc", true)
                intent.putExtra("exchange", view.exchange ?: view.mSession.getExchange())
                view.requireActivity().startActivity(intent)
                return
            }
            8 -> {
                val view = target as SubjectNotesFragment

                // Code 8 switches to the created-by tab and hides both panels. The search text is
                // cleared only when coming from another search state. If searchState is already 3,
                // the existing text is kept and sent again, trimmed.
                view.selectTab((view.requireBinding() as PortfolioTabsBinding).tvCreatedBy)
                (view.requireBinding() as PortfolioTabsBinding).primaryPanel.visibility = View.GONE
                (view.requireBinding() as PortfolioTabsBinding).secondaryPanel.visibility = View.GONE
                if (view.searchState != 3) {
                    view.searchText = ""
                    (view.requireBinding() as PortfolioTabsBinding).tlbr.setSearchText("")
                }
                view.searchState = 3
                view.sharedViewModel.update(3, view.searchText.trim().toString())
                return
            }
            9 -> {
                val view = target as SearchFilterFragment

                // The keyboard is hidden before the filters are applied.
                hideKeyboard(view.rootView)
                view.applyFilters()
                return
            }
            10 -> {
                val view = target as BrokerMfuPendingOnboardListActivity

                // Code 10 behaves like the system back button for this activity.
                view.onBackPressed()
                return
            }
            11 -> {
                val view = target as MfuPersonalInfoFragment

                // Code 11 validates the MFU personal-details form. The ARN error is kept apart so
                // both the adult and minor paths can include it in their result.
                var arnError = false
                if ((view.requireBinding() as AccountFormBinding2).spinnerArn.selectedItemPosition == 0) {
                    (view.requireBinding() as AccountFormBinding2).tvArnError.visibility = View.VISIBLE
                    (view.requireBinding() as AccountFormBinding2).tvArnError.text = view.getString(R.string.new_purchase_text_select_arn)
                    arnError = true
                }
                val hasError: Boolean
                // The adult path. Each validateField call is the left operand of ||, so every
                // field is validated and marked even after an earlier one failed. Moving the calls
                // to the right side would let short-circuiting skip the later fields.
                if (!view.isMinor) {
                    val panError = view.validateField((view.requireBinding() as AccountFormBinding2).etPrimaryHolderPan, (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderPan, R.string.person_details_error_pan)
                    val pName = view.validateField((view.requireBinding() as AccountFormBinding2).etPrimaryHolderName, (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderName, R.string.person_details_error_name) || panError
                    val dobError = view.validateField((view.requireBinding() as AccountFormBinding2).etPrimaryHolderDob, (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderDob, R.string.personal_form_error_invalid_date) || pName
                    val emailError = view.validateField((view.requireBinding() as AccountFormBinding2).etPrimaryHolderEmail, (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderEmail, R.string.person_details_error_email) || dobError
                    var primaryError = view.validateField((view.requireBinding() as AccountFormBinding2).etPrimaryHolderMobileNo, (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderMobileNo, R.string.person_details_error_mobile) || emailError

                    // This length check also runs when the PAN is empty, because an empty field
                    // has length 0 and meets the condition too.
                    if (TextRoutines.textLength((view.requireBinding() as AccountFormBinding2).etPrimaryHolderPan) < 10) {
                        showError((view.requireBinding() as AccountFormBinding2).tilPrimaryHolderPan, view.getString(R.string.person_details_error_pan_invalid))
                        primaryError = true
                    }
                    // The name must also match nameValidator. A mismatch sets the
                    // special-characters message straight on the layout instead of going through
                    // showError.
                    if (!view.nameValidator.matches((view.requireBinding() as AccountFormBinding2).etPrimaryHolderName.text.toString())) {
                        (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderName.error = view.getString(R.string.special_characters_allowed)
                        (view.requireBinding() as AccountFormBinding2).tilPrimaryHolderName.isErrorEnabled = true
                        primaryError = true
                    }
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher((view.requireBinding() as AccountFormBinding2).etPrimaryHolderEmail.text.toString()).matches()) {
                        showError((view.requireBinding() as AccountFormBinding2).tilPrimaryHolderEmail, view.getString(R.string.person_details_error_email_invalid))
                        primaryError = true
                    }
                    if (TextRoutines.textLength((view.requireBinding() as AccountFormBinding2).etPrimaryHolderMobileNo) < 10) {
                        showError((view.requireBinding() as AccountFormBinding2).tilPrimaryHolderMobileNo, view.getString(R.string.person_details_error_mobile_invalid))
                        primaryError = true
                    }
                    // Passing every field check is not enough: isPanVerified must also be true, so
                    // an unverified PAN blocks the submit with no field message from this code.
                    hasError = !view.isPanVerified || primaryError || arnError
                } else {
                    // The minor path checks the minor's name, date, email and mobile with the same
                    // left-operand pattern. No PAN is asked for the minor.
                    val pName = view.validateField((view.requireBinding() as AccountFormBinding2).etMinorName, (view.requireBinding() as AccountFormBinding2).tilMinorName, R.string.person_details_error_name)
                    val dobError = view.validateField((view.requireBinding() as AccountFormBinding2).etMinorDob, (view.requireBinding() as AccountFormBinding2).tilMinorDob, R.string.personal_form_error_invalid_date) || pName
                    val emailError = view.validateField((view.requireBinding() as AccountFormBinding2).etMinorEmail, (view.requireBinding() as AccountFormBinding2).tilMinorEmail, R.string.person_details_error_email) || dobError
                    var minorError = view.validateField((view.requireBinding() as AccountFormBinding2).etMinorMobileNo, (view.requireBinding() as AccountFormBinding2).tilMinorMobileNo, R.string.person_details_error_mobile) || emailError

                    if (!view.nameValidator.matches((view.requireBinding() as AccountFormBinding2).etMinorName.text.toString())) {
                        showError((view.requireBinding() as AccountFormBinding2).tilMinorName, view.getString(R.string.special_characters_allowed))
                        minorError = true
                    }
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher((view.requireBinding() as AccountFormBinding2).etMinorEmail.text.toString()).matches()) {
                        showError((view.requireBinding() as AccountFormBinding2).tilMinorEmail, view.getString(R.string.person_details_error_email_invalid))
                        minorError = true
                    }
                    if (TextRoutines.textLength((view.requireBinding() as AccountFormBinding2).etMinorMobileNo) < 10) {
                        showError((view.requireBinding() as AccountFormBinding2).tilMinorMobileNo, view.getString(R.string.person_details_error_mobile_invalid))
                        minorError = true
                    }

                    // The guardian's details are required for a minor investor
                    val guardianPanError = view.validateField((view.requireBinding() as AccountFormBinding2).etGuardianPan, (view.requireBinding() as AccountFormBinding2).tilGuardianPan, R.string.person_details_error_pan)
                    // Same chaining for the guardian block: each validateField runs for its field,
                    // and the flag ends true if any guardian field failed.
                    val guardianNameError = view.validateField((view.requireBinding() as AccountFormBinding2).etGuardianName, (view.requireBinding() as AccountFormBinding2).tilGuardianName, R.string.person_details_error_name) || guardianPanError
                    val guardianDobError = view.validateField((view.requireBinding() as AccountFormBinding2).etGuardianDob, (view.requireBinding() as AccountFormBinding2).tilGuardianDob, R.string.personal_form_error_invalid_date) || guardianNameError
                    val guardianEmailError = view.validateField((view.requireBinding() as AccountFormBinding2).etGuardianEmail, (view.requireBinding() as AccountFormBinding2).tilGuardianEmail, R.string.person_details_error_email) || guardianDobError
                    var guardianError = view.validateField((view.requireBinding() as AccountFormBinding2).etGuardianMobileNo, (view.requireBinding() as AccountFormBinding2).tilGuardianMobileNo, R.string.person_details_error_mobile) || guardianEmailError

                    // The guardian PAN gets the same rule as the adult PAN: fewer than 10
                    // characters, including empty, fails.
                    if (TextRoutines.textLength((view.requireBinding() as AccountFormBinding2).etGuardianPan) < 10) {
                        showError((view.requireBinding() as AccountFormBinding2).tilGuardianPan, view.getString(R.string.person_details_error_pan_invalid))
                        guardianError = true
                    }
                    if (!view.nameValidator.matches((view.requireBinding() as AccountFormBinding2).etGuardianName.text.toString())) {
                        (view.requireBinding() as AccountFormBinding2).tilGuardianName.error = "Special characters allowed (' & . () )"
                        (view.requireBinding() as AccountFormBinding2).tilGuardianName.isErrorEnabled = true
                        guardianError = true
                    }
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher((view.requireBinding() as AccountFormBinding2).etGuardianEmail.text.toString()).matches()) {
                        showError((view.requireBinding() as AccountFormBinding2).tilGuardianEmail, view.getString(R.string.person_details_error_email_invalid))
                        guardianError = true
                    }
                    if (TextRoutines.textLength((view.requireBinding() as AccountFormBinding2).etGuardianMobileNo) < 10) {
                        showError((view.requireBinding() as AccountFormBinding2).tilGuardianMobileNo, view.getString(R.string.person_details_error_mobile_invalid))
                        guardianError = true
                    }
                    // A minor submission also needs isGuardianPanVerified and the ARN check.
                    // Either failing blocks the request even when every field is valid.
                    hasError = minorError || !view.isGuardianPanVerified || guardianError || arnError
                }
                if (!hasError) {
                    // All six relation values are read before the branch, though each branch sends
                    // only its own set. Each spinner must stay within the length of its
                    // SessionUtils array.
                    val primaryEmailRelation = SessionUtils.MFU_CONTACT_RELATIONS[(view.requireBinding() as AccountFormBinding2).spinnerPrimaryEmailRelation.selectedItemPosition]
                    val primaryMobileRelation = SessionUtils.MFU_CONTACT_RELATIONS[(view.requireBinding() as AccountFormBinding2).spinnerPrimaryMobileRelation.selectedItemPosition]
                    val minorEmailRelation = SessionUtils.MFU_MINOR_CONTACT_RELATIONS[(view.requireBinding() as AccountFormBinding2).spinnerMinorEmailRelation.selectedItemPosition]
                    val minorMobileRelation = SessionUtils.MFU_MINOR_CONTACT_RELATIONS[(view.requireBinding() as AccountFormBinding2).spinnerMinorMobileRelation.selectedItemPosition]
                    val guardianEmailRelation = SessionUtils.MFU_MINOR_CONTACT_RELATIONS[(view.requireBinding() as AccountFormBinding2).spinnerGuardianEmailRelation.selectedItemPosition]
                    val guardianMobileRelation = SessionUtils.MFU_MINOR_CONTACT_RELATIONS[(view.requireBinding() as AccountFormBinding2).spinnerGuardianMobileRelation.selectedItemPosition]
                    val details = JSONObject()
                    details.put("stepNo", 1)
                    // The code is "RM" only for a broker with a non-zero tax position; every other
                    // case is "RI". A non-broker therefore always sends "RI".
                    val taxStatusCode = if (view.isBroker && (view.requireBinding() as AccountFormBinding2).spinnerTaxStatus.selectedItemPosition != 0) "RM" else "RI"
                    details.put("taxStatusCode", taxStatusCode)
                    if (view.isBroker) {
                        // Same one-based ARN spinner as the NSE form: position 2 gives index 1.
                        // Position 0 would give "", but validation has already rejected it.
                        val actualArnPos = (view.requireBinding() as AccountFormBinding2).spinnerArn.selectedItemPosition - 1
                        val arnId = if (actualArnPos >= 0) view.arnList[actualArnPos].optString("arnid") else ""
                        details.put("arnid", arnId)
                    }
                    // The minor payload sends the minor's name, date and contacts, the guardian's
                    // PAN, contacts, date and name, and the guardian relationship and its proof.
                    // No firstHolderPAN is sent.
                    if (view.isMinor) {
                        val guardianRelations = SessionUtils.MFU_GUARDIAN_RELATIONS
                        val guardianRelation = guardianRelations[(view.requireBinding() as AccountFormBinding2).spinnerGuardianRelationship.selectedItemPosition]
                        val relationshipProofs = SessionUtils.MFU_RELATIONSHIP_PROOFS
                        val relationshipProof = relationshipProofs[(view.requireBinding() as AccountFormBinding2).spinnerRelationshipProof.selectedItemPosition]
                        details.put("investorName", (view.requireBinding() as AccountFormBinding2).etMinorName.text.toString())
                        details.put("dob", DateUtils.toApiDate((view.requireBinding() as AccountFormBinding2).etMinorDob.text.toString()))
                        // "+91" is removed from the minor's mobile before it is sent.
                        details.put("mobileNo", (view.requireBinding() as AccountFormBinding2).etMinorMobileNo.text.toString().replace("+91", ""))
                        details.put("email", (view.requireBinding() as AccountFormBinding2).etMinorEmail.text.toString())
                        details.put("mobileRelation", minorMobileRelation)
                        details.put("emailRelation", minorEmailRelation)
                        details.put("guardianPAN", (view.requireBinding() as AccountFormBinding2).etGuardianPan.text.toString())
                        details.put("guardianEmail", (view.requireBinding() as AccountFormBinding2).etGuardianEmail.text.toString())
                        details.put("guardianEmailRelation", guardianEmailRelation)
                        // Sent exactly as typed: unlike mobileNo, no "+91" is removed from the
                        // guardian's number.
                        details.put("guardianMobileNo", (view.requireBinding() as AccountFormBinding2).etGuardianMobileNo.text.toString())
                        details.put("guardianMobileRelation", guardianMobileRelation)
                        details.put("guardianDob", DateUtils.toApiDate((view.requireBinding() as AccountFormBinding2).etGuardianDob.text.toString()))
                        details.put("guardianName", (view.requireBinding() as AccountFormBinding2).etGuardianName.text.toString())
                        details.put("guardianRelationship", guardianRelation)
                        details.put("guardianRelationshipProof", relationshipProof)
                    } else {
                        // The adult payload puts the primary holder's PAN under firstHolderPAN,
                        // with name, date, mobile (with "+91" removed), email and their relations.
                        details.put("firstHolderPAN", (view.requireBinding() as AccountFormBinding2).etPrimaryHolderPan.text.toString())
                        details.put("investorName", (view.requireBinding() as AccountFormBinding2).etPrimaryHolderName.text.toString())
                        details.put("dob", DateUtils.toApiDate((view.requireBinding() as AccountFormBinding2).etPrimaryHolderDob.text.toString()))
                        details.put("mobileNo", (view.requireBinding() as AccountFormBinding2).etPrimaryHolderMobileNo.text.toString().replace("+91", ""))
                        details.put("email", (view.requireBinding() as AccountFormBinding2).etPrimaryHolderEmail.text.toString())
                        details.put("mobileRelation", primaryMobileRelation)
                        details.put("emailRelation", primaryEmailRelation)
                    }
                    // Outside broker mode the payload also names the investor and the selected
                    // user. These come from two different session objects on the fragment, session
                    // and appSession.
                    if (!view.isBroker) {
                        details.put("investorUid", SessionUtils.getInvestorUid(view.session))
                        details.put("selectedUser", SessionUtils.getSelectedUser(view.appSession))
                    }
                    // With no activity reference the method stops silently here, after validation
                    // but before any loader.
                    val ctx = view.activityRef ?: return
                    val formKycStatus = view.kycStatus
                    val session = ctx.session!!
                    if (MintUtils.isSessionInvalid(ctx, session)) {
                        return
                    }
                    ctx.progress.show(R.drawable.loader_saving, ctx, "Saving your Details...")
                    // Manage mode posts to MFU_MANAGE_STEP_ONE; otherwise MFU_STEP_ONE. Both use
                    // the activity's domain and the session's API path.
                    val url = if (ctx.isManageMode) {
                        "https://${ctx.domain}${ctx.session!!.getApiPath()}${ApiConstants.MFU_MANAGE_STEP_ONE}"
                    } else {
                        "https://${ctx.domain}${ctx.session!!.getApiPath()}${ApiConstants.MFU_STEP_ONE}"
                    }

                    // An exception while building or queueing the request is caught with no
                    // message, and the loader shown above stays visible.
                    try {
                        // The response handler receives the same details object that is sent,
                        // together with the KYC status read before the loader was shown.
                        val callbackData = ResponseHandler(ctx, formKycStatus, details, 2)
                        val onError = MfuErrorListener(ctx, 0)

                        val req = MfuOnboardingJsonRequest(url, details, ctx, callbackData, onError)
                        req.retryPolicy = OnboardingUnauthorizedHandler(ctx)
                        MintUtils.getRequestQueue(ctx).add(req)
                    } catch (exception: Exception) {
                    }
                }
                return
            }
            12 -> {
                val view = target as JointHolderPersonalInfoFragment

                SessionUtils.hideKeyboard(view.requireActivity())
                // Code 12 hides the keyboard, then opens the date picker. The picker gets the
                // formatted selected date, and the field text, or that formatted date when the
                // field is empty. Picking a date is handled by SecondDateSelectedLambda with this
                // fragment.
                showDatePicker(view.requireActivity(), null, formatCurrentDate(view.selectedDate), if ((view.requireBinding() as SearchTabsBinding).etDate.text.toString().isEmpty()) formatCurrentDate(view.selectedDate) else (view.requireBinding() as SearchTabsBinding).etDate.text.toString(), view.selectedDate, SecondDateSelectedLambda(view), 34)
                return
            }
            13 -> {
                val view = target as FatcaDetailsFragment

                SessionUtils.hideKeyboard(view.requireActivity())
                // Same flow as code 12, but it reads the popup's date field and reports the picked
                // date through FatcaDetailsFragment.DateSetListener.
                showDatePicker(view.requireContext(), null, formatCurrentDate(view.selectedDate), if (view.popUpBinding.etDate.text.toString().isEmpty()) formatCurrentDate(view.selectedDate) else view.popUpBinding.etDate.text.toString(), view.selectedDate, FatcaDetailsFragment.DateSetListener(view), 34)
                return
            }
            14 -> {
                val view = target as BankDetailsFragment

                // Unlike code 5, this builds a fresh bundle, so only actionType "editStep3"
                // reaches openStep. If hostActivity is null nothing happens.
                val bundle = Bundle()
                bundle.putString("actionType", "editStep3")
                view.hostActivity?.openStep(2, bundle)
                return
            }
            15 -> {
                val view = target as BrokerNsePendingOnboardListActivity

                // Each view's visibility is flipped on its own. Starting with the search view
                // hidden and the title shown, one click shows the search view and hides the title,
                // and the next click reverses that.
                view.binding.searchView.visibility = if (view.binding.searchView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                view.binding.titleView.visibility = if (view.binding.titleView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val manager = view.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                // The searchable configuration for this activity's component and both listeners
                // are set on every click; setting a listener replaces the earlier one.
                view.binding.searchView.setSearchableInfo(manager.getSearchableInfo(view.componentName))
                view.binding.searchView.setOnQueryTextFocusChangeListener(FocusChangeDispatcher(3, view))
                view.binding.searchView.setOnQueryTextListener(SearchQueryListener(view))
                return
            }
            16 -> {
                submitNseOnboarding()
                return
            }
            17 -> {
                val view = target as app.broker.personalinfo.NomineeFragment

                // Code 17 opens the drop-down of the nominee state field on the nominee fragment
                // from the broker personalinfo package.
                MintUtils.showDropDown(view.requireContext(), view.popUpBinding.acNomineeState)
                return
            }
            18 -> {
                val view = target as FatcaDetailsFragment

                // The comparison ignores case, so "y" or "Y" selects yes. Any other value,
                // including a null optionFlag, runs onNoSelected.
                if (view.optionFlag.equals("Y", true)) {
                    view.onYesSelected()
                } else {
                    view.onNoSelected()
                }
                return
            }
            19 -> {
                val view = target as NomineeAuthBseActivity

                // optString gives "null" for a JSON null and "" for a missing key, so both count
                // as "no joint holder". When holderDetails itself is null, each optString is null,
                // every equals returns false, and this first branch is taken.
                if (!view.holderDetails?.optString("JH1Name").equals("null", false) &&
                    !view.holderDetails?.optString("JH1Name").equals("", false) &&
                    !view.holderDetails?.optString("JH2Name").equals("null", false) &&
                    !view.holderDetails?.optString("JH2Name").equals("", false)) {
                    // With both joint holders present, the second- and third-holder email and
                    // mobile fields are required, checked in this order. The first empty one shows
                    // its message and returns before any request.
                    if (view.binding.etSecondHolderEmail.text.toString().trim() == "") {
                        view.showMessage("Please enter first nominee email")
                        return
                    }
                    if (view.binding.etSecondHolderMobile.text.toString().trim() == "") {
                        view.showMessage("Please enter mobile number")
                        return
                    }
                    if (view.binding.etThirdHolderEmail.text.toString().trim() == "") {
                        view.showMessage("Please enter second nominee email")
                        return
                    }
                    if (view.binding.etThirdHolderMobile.text.toString().trim() == "") {
                        view.showMessage("Please enter second nominee mobile number")
                        return
                    }
                } else if (!view.holderDetails?.optString("JH1Name").equals("null", false) && (!view.holderDetails?.optString("JH1Name").equals("", false))) {
                    if (view.binding.etSecondHolderEmail.text.toString().trim() == "") {
                        view.showMessage("Please enter nominee email")
                        return
                    }
                    if (view.binding.etSecondHolderMobile.text.toString().trim() == "") {
                        view.showMessage("Please enter nominee mobile number")
                        return
                    }
                } else if (!view.holderDetails?.optString("JH2Name").equals("null", false) && (!view.holderDetails?.optString("JH2Name").equals("", false))) {
                    if (view.binding.etThirdHolderEmail.text.toString().trim().equals("")) {
                        view.showMessage("Please enter nominee email")
                        return
                    }
                    if (view.binding.etThirdHolderMobile.text.toString().trim().equals("")) {
                        view.showMessage("Please enter nominee mobile number")
                        return
                    }
                }
                // appSession must be non-null here; an invalid session returns before the loader
                // is shown.
                if (MintUtils.isSessionInvalid(view, view.appSession!!)) return
                view.helper.show(R.drawable.loader_saving, view, "Saving nominee Details...")
                // URL and payload sit in holders handed to the request and the error handler. The
                // URL stays "" until the payload is built, and is set only at the end of the try
                // block.
                val url = Ref.ObjectRef<String>()
                url.element = ""
                val payloadRef = Ref.ObjectRef<JSONObject>()
                payloadRef.element = JSONObject()
                try {
                    payloadRef.element.put("selectedUser", SessionUtils.getSelectedUser(view.appSession))
                    // When accountDetails is null the safe call yields null, and toString turns it
                    // into the text "null", which is what these fields then carry.
                    payloadRef.element.put("bid", view.accountDetails?.optString("bid").toString())
                    payloadRef.element.put("arnNo", view.accountDetails?.optString("arnNo").toString())
                    payloadRef.element.put("ucc", view.accountDetails?.optString("uccNumber").toString())
                    payloadRef.element.put("isDematAccount", view.accountDetails?.optString("isDematAccount").toString())
                    payloadRef.element.put("regnType", "NEW")
                    // The opted flag is sent as "Y" or "N", with the authentication mode fixed to
                    // "O".
                    if (view.isNominationOpted) {
                        payloadRef.element.put("nominationOpt", "Y")
                    } else {
                        payloadRef.element.put("nominationOpt", "N")
                    }
                    payloadRef.element.put("nominationAuthMode", "O")
                    // Each nominee and guardian PAN is copied from holderDetails. A JSON null
                    // ("null") or a missing key ("") becomes "". If holderDetails is null, the
                    // value is null, neither comparison matches, and the text "null" is stored.
                    for (field in arrayOf("nominee1PAN", "nominee1GardianPAN", "nominee2PAN", "nominee2GardianPAN", "nominee3PAN", "nominee3GardianPAN")) {
                        val nomineePanVal = view.holderDetails?.optString(field)
                        if (nomineePanVal.equals("null", false)) {
                            payloadRef.element.put(field, "")
                        } else if (nomineePanVal.equals("", false)) {
                            payloadRef.element.put(field, "")
                        } else {
                            payloadRef.element.put(field, nomineePanVal.toString())
                        }
                    }

                    // The payload uses the same three cases as the checks above, so only the
                    // fields that were required get sent. With no joint holders, no holder contact
                    // fields are added.
                    if (!view.holderDetails?.optString("JH1Name").equals("null", false) && !view.holderDetails?.optString("JH1Name").equals("", false) &&
                        !view.holderDetails?.optString("JH2Name").equals("null", false) && !view.holderDetails?.optString("JH2Name").equals("", false)) {
                        payloadRef.element.put("secondHolderEmail", view.binding.etSecondHolderEmail.text.toString())
                        // The declaration is sent as the text of the spinner's selected item, not
                        // its position.
                        payloadRef.element.put("secondHolderEmailDeclaration", view.binding.spinnerSecondEmailDeclaration.selectedItem.toString())
                        payloadRef.element.put("secondHolderMobile", view.binding.etSecondHolderMobile.text.toString())
                        payloadRef.element.put("secondHolderMobileDeclaration", view.binding.spinnerSecondMobileDeclaration.selectedItem.toString())
                        payloadRef.element.put("thirdHolderEmail", view.binding.etThirdHolderEmail.text.toString())
                        payloadRef.element.put("thirdHolderEmailDeclaration", view.binding.spinnerThirdEmailDeclaration.selectedItem.toString())
                        payloadRef.element.put("thirdHolderMobile", view.binding.etThirdHolderMobile.text.toString())
                        payloadRef.element.put("thirdHolderMobileDeclaration", view.binding.spinnerThirdMobileDeclaration.selectedItem.toString())
                    } else if (!view.holderDetails?.optString("JH1Name").equals("null", false) && (!view.holderDetails?.optString("JH1Name").equals("", false))) {
                        payloadRef.element.put("secondHolderEmail", view.binding.etSecondHolderEmail.text.toString())
                        payloadRef.element.put("secondHolderEmailDeclaration", view.binding.spinnerSecondEmailDeclaration.selectedItem.toString())
                        payloadRef.element.put("secondHolderMobile", view.binding.etSecondHolderMobile.text.toString())
                        payloadRef.element.put("secondHolderMobileDeclaration", view.binding.spinnerSecondMobileDeclaration.selectedItem.toString())
                    } else if (!view.holderDetails?.optString("JH2Name").equals("null", false) && (!view.holderDetails?.optString("JH2Name").equals("", false))) {
                        payloadRef.element.put("thirdHolderEmail", view.binding.etThirdHolderEmail.text.toString())
                        payloadRef.element.put("thirdHolderEmailDeclaration", view.binding.spinnerThirdEmailDeclaration.selectedItem.toString())
                        payloadRef.element.put("thirdHolderMobile", view.binding.etThirdHolderMobile.text.toString())
                        payloadRef.element.put("thirdHolderMobileDeclaration", view.binding.spinnerThirdMobileDeclaration.selectedItem.toString())
                    }
                    // The domain comes from appSession. The safe call would turn a null session
                    // into "null" in the host, but appSession was already dereferenced with !!
                    // above.
                    url.element = "https://${view.appSession?.getDomain()}${view.appSession!!.getApiPath()}${ApiConstants.BSE_NOMINEE_AUTH}"
                } catch (exception: Exception) {
                }
                // The success dispatcher and the error handler get this activity, and the error
                // handler also gets the payload holder so it can read the payload that was sent.
                val resultDispatcher = ResultDispatcher(1, view)
                val errorListener = ApiResponseHandler(view, 5, payloadRef)
                val request = NomineeAuthBseRequest(url, payloadRef, view, resultDispatcher, errorListener)

                // NomineeAuthErrorListener is installed as the request's retry policy.
                request.retryPolicy = NomineeAuthErrorListener(view)

                val requestQueue = MintUtils.getRequestQueue(view)
                requestQueue.add(request)
                return
            }
            20 -> {
                val view = target as AddBankActivity

                // Code 20 behaves like the back button for AddBankActivity.
                view.onBackPressed()
                return
            }
            21 -> {
                closePopupOrGoBack()
                return
            }
            22 -> {
                val view = target as GoalDetailsFragment

                var velvoZoIntent: Intent
                // The client activity is used when present. Otherwise brokerActivity must be
                // non-null or the !! throws. The started VelvoZoActivity receives fundPick "no".
                if (view.clientActivity != null) {
                    velvoZoIntent = Intent(view.clientActivity!!, VelvoZoActivity::class.java)
                } else {
                    velvoZoIntent = Intent(view.brokerActivity!!, VelvoZoActivity::class.java)
                }
                velvoZoIntent.putExtra("fundPick", "no")
                view.startActivity(velvoZoIntent)
                return
            }
            23 -> {
                showClientSection()
                return
            }
            24 -> {
                openInvestmentProfile()
                return
            }
            25 -> {
                openInvestmentProfileForUser()
                return
            }
            26 -> {
                uploadSignature()
                return
            }
            27 -> {
                showSecondTab()
                return
            }
            28 -> {
                requestStoragePermission()
                return
            }
            else -> {
                hideBottomSheet()
            }
        }
    }

    /**
     * Hides the popup if it is shown, otherwise goes back.
     */
    private fun closePopupOrGoBack() {
        // Throws ClassCastException unless the target is a ClientPopup. Back is only reached when
        // the popup layout is not visible, so the first click closes the popup and a second click
        // goes back.
        val view = target as ClientPopup

        if (view.binding.popupLayout.visibility == View.VISIBLE) {
            view.binding.popupLayout.visibility = View.GONE
        } else {
            view.clientActivity?.onBackPressed()
        }
    }

    /**
     * Opens screen 81 in the client activity.
     */
    private fun showClientSection() {
        // The target must be an AppConstants whose clientActivity is non-null, since the !! throws
        // otherwise.
        val view = target as AppConstants

        view.clientActivity!!.openFragment(81, null)
    }

    /**
     * Opens the NSE, BSE or MFU investment profile depending on the session's exchange.
     */
    private fun openInvestmentProfile() {
        // Exchange "1" opens NseProfileActivity, "2" opens BseProfileActivity and "3" opens
        // MfuProfileActivity. Any other value, such as "0", returns before an intent is built or
        // started.
        val view = target as HomeDashboardFragment

        val bundle = Bundle()
        val intent =
            if (view.session.getExchange().equals("1", ignoreCase = true)) {
                Intent(view.getActivity(), NseProfileActivity::class.java)
            } else if (view.session.getExchange().equals("2", ignoreCase = true)) {
                Intent(view.getActivity(), BseProfileActivity::class.java)
            } else if (view.session.getExchange().equals("3", ignoreCase = true)) {
                Intent(view.getActivity(), MfuProfileActivity::class.java)
            } else {
                return
            }
        // Every profile screen receives the same two extras: type "investmentProfile" and route
        // "clientHome".
        bundle.putString("type", "investmentProfile")
        bundle.putString("transactionRoute", "clientHome")
        intent.putExtras(bundle)
        view.startActivity(intent)
    }

    /**
     * Opens the NSE, BSE or MFU investment profile depending on the session's exchange.
     */
    private fun openInvestmentProfileForUser() {
        // Same mapping as openInvestmentProfile, for the HomeFragment target. It uses getContext
        // for the intent, and session must be non-null because each comparison uses !!.
        val view = target as app.callbacks.HomeFragment

        val bundle = Bundle()
        val intent =
            if (view.session!!.getExchange().equals("1", true)) {
                Intent(view.getContext(), NseProfileActivity::class.java)
            } else if (view.session!!.getExchange().equals("2", true)) {
                Intent(view.getContext(), BseProfileActivity::class.java)
            } else if (view.session!!.getExchange().equals("3", true)) {
                Intent(view.getContext(), MfuProfileActivity::class.java)
            } else {
                return
            }
        bundle.putString("type", "investmentProfile")
        bundle.putString("transactionRoute", "clientHome")
        intent.putExtras(bundle)
        view.startActivity(intent)
    }

    /**
     * Switches the view pager to the second tab.
     */
    private fun showSecondTab() {
        // The pager index is zero-based, so 1 selects the second page.
        val view = target as ScheduleAndSipFragment

        (view.requireBinding() as SchedulePagerBinding).viewPager.currentItem = 1
    }

    /**
     * Asks for storage permission on Android 10 and lower if needed, otherwise opens the picker.
     */
    private fun requestStoragePermission() {
        val view = target as FolioListFragment

        // On Android 10 (API 29) and lower, reading documents needs READ_EXTERNAL_STORAGE granted
        // first. Without it the fragment asks for permission with code 12 instead of opening the
        // picker. On newer versions the picker opens directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(view.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                view.requestPermission(12)
            } else {
                view.openDocumentPicker()
            }
        } else {
            view.openDocumentPicker()
        }
    }

    /**
     * Submits the selection and hides the bottom sheet.
     */
    private fun hideBottomSheet() {
        val view = target as ListHolder

        // The selection is submitted before the sheet dialog is hidden, so it is handed off while
        // the sheet is still showing.
        view.submitSelection()
        view.getSheetDialog().hide()
    }
}
