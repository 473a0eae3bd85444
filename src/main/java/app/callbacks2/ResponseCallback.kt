/*
 * Handles Volley responses for several screens through one listener class. Each instance stores a
 * target screen, three parameter slots and a case code, and onResponse switches on that code to
 * cast the target and slots to the types its branch expects. Branches 0 to 4 take a parsed
 * JSONObject; branch 5 and the fallback video KYC handler take a raw String and parse it
 * themselves. Most branches refresh the session, close a loader and log the exchange. On status 0
 * they copy result fields into the screen's step bundle or an intent and move on; otherwise they
 * show the server message. The constructor used must fill the slots the way the chosen branch
 * reads them.
 */
package app.callbacks2

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import app.navigation.HostActivity
import app.core.ApiConstants
import app.core.MintUtils
import app.core.AppUtils
import app.dialog.DismissDialogListener
import app.kyc2.MultiActionClickListener
import app.purchase.fragment.AdditionalPurchaseFragment
import com.iw.jksecurities.R
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.PaymentActivity
import lorvabex.activity.RegisterActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.onboarding.OnBoardingActivity
import app.time.DateUtils
import androidx.core.content.ContextCompat
import session.SessionUtils
import app.dialogs.AlertDialogBuilder
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONException
import org.json.JSONObject

/**
 * Response listener shared by several screens; [caseIndex] selects the handler.
 */
class ResponseCallback : Response.Listener<Any?> {
    // Context objects
    val caseIndex: Int
    /**
     * The screen the branch acts on. Each branch casts it to its own screen class before its try
     * block, so a target whose class does not match caseIndex throws ClassCastException out of
     * onResponse. The three param slots hold per-branch values (request log, request body, loader,
     * tag, message), and their types differ by branch.
     */
    val target: Any

    // Shared fields
    val param1: Any?
    val param2: Any?
    val param3: String

    /**
     * Fits branch 0. log is the request JSON passed on as the userData extra, reqUuid goes out as
     * the token extra and nameUpper as the email extra.
     */
    constructor(activity: HostActivity, log: Any?, reqUuid: String, nameUpper: String, caseCode: Int) {
        caseIndex = caseCode
        target = activity
        param1 = log
        param3 = reqUuid
        param2 = nameUpper
    }

    /**
     * Fits branches 1 and 4. They read reqUuid as the log tag and log as the logged request. They
     * read body as the request JSON whose bank1 object is copied into the step result.
     */
    constructor(activity: HostActivity, reqUuid: String, body: Any?, log: Any?, caseCode: Int) {
        caseIndex = caseCode
        target = activity
        param3 = reqUuid
        param2 = body
        param1 = log
    }

    /**
     * Fits branches 2 and 3, where loader is the Dialog or ProgressDialog to close. target is
     * typed Any, so any screen class can be passed, such as the AdditionalPurchaseFragment that
     * branch 3 expects.
     */
    constructor(activity: Any, reqUuid: String, log: JSONObject, loader: Any?, caseCode: Int) {
        caseIndex = caseCode
        target = activity
        param3 = reqUuid
        param1 = log
        param2 = loader
    }

    /**
     * Dispatches on caseIndex. Codes 0 to 5 have their own branches, and every other value,
     * negative ones included, goes to handleVideoKycResponse. Status checks use optInt, which
     * yields 0 when "status" is absent or not numeric, so such a response takes the success path.
     */
    override fun onResponse(response: Any?) {
        when (caseIndex) {
            0 -> {
                val activity = target as RegisterActivity
                val log = param1 as JSONObject
                val reqUuid = param3
                val nameUpper = param2 as String

                // The reply must already be a JSONObject; otherwise this cast throws outside the
                // try.
                val resp = response as JSONObject
                val responseData: JSONObject?

                MintUtils.refreshSession(activity.session!!)
                val binding = activity.binding
                // The loader, the button label and the window's touch block are reset before any
                // status check, so the form works again whatever the server answered. The error
                // path repeats the loader and label reset.
                binding.loadingIndicator.hide()
                binding.submitButton.text = activity.getString(R.string.sign_up_btn_txt)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                try {
                    // Status 0 with a result opens MobileVerificationActivity with the request,
                    // token, logo path, domain and email as extras. Status 0 without a result does
                    // nothing further. Any other status shows the server message in an
                    // error-coloured snackbar, and a thrown exception is swallowed.
                    if (resp.optInt("status") == 0) {
                        responseData = resp.optJSONObject("result")

                        val i = Intent(activity.applicationContext, MobileVerificationActivity::class.java)
                        if (responseData != null) {
                            i.putExtra("result", responseData.toString())
                            i.putExtra("userData", log.toString())
                            i.putExtra("token", reqUuid)
                            i.putExtra("logoPath", activity.logoPath)
                            i.putExtra("pass", binding.usernameEditText.text.toString())
                            i.putExtra("domain_name", activity.domainName)
                            i.putExtra("email", nameUpper)

                            // The logged-in flag is set just before the next screen starts, and
                            // only when a result was present.
                            activity.session?.isLoggedIn = true
                            activity.startActivity(i)
                        }
                    } else {
                        binding.loadingIndicator.hide()
                        binding.submitButton.text = activity.getString(R.string.sign_up_btn_txt)
                        AppUtils.showColoredSnackbar(
                            activity.window.decorView.findViewById<View>(android.R.id.content),
                            ContextCompat.getColor(activity, R.color.errorColor),
                            resp.optString("message"),
                            ContextCompat.getColor(activity, R.color.white),
                            activity
                        )
                    }
                } catch (_: Exception) {
                }
            }
            1 -> {
                val activity = target as BrokerBseOnBoardingActivity
                val tag = param3
                val log = param1 as JSONObject
                val reqBody = param2 as JSONObject

                val resp = response as JSONObject
                val responseData: JSONObject?

                MintUtils.refreshSession(activity.session!!)
                try {
                    when (resp.optInt("status")) {
                        0 -> {
                            // Status 0 closes the loader first, so it is gone even if copying the
                            // bank fields below throws.
                            activity.loader.dialog.dismiss()
                            responseData = resp.optJSONObject("result")
                            activity.logOnboardingStep(
                                tag,
                                log.toString(),
                                resp.optString("result").toString(),
                                DateUtils.formatDateTime(System.currentTimeMillis()),
                                ApiConstants.BSE_CREATE_UCC_API
                            )
                            if (responseData != null) {
                                // Copies bank1 from the request body into resultJson, renaming
                                // fields: ifscCode becomes ifscCode1 and bankHolderName becomes
                                // investorName. getJSONObject throws JSONException if bank1 is
                                // missing. The catch swallows it, leaving the keys already put and
                                // skipping navigation.
                                activity.resultJson.put(
                                    "ifscCode1",
                                    reqBody.getJSONObject("bank1").optString("ifscCode")
                                )
                                activity.resultJson.put(
                                    "accountNo1",
                                    reqBody.getJSONObject("bank1").optString("accountNo")
                                )
                                activity.resultJson.put(
                                    "bankName1",
                                    reqBody.getJSONObject("bank1").optString("bankName")
                                )
                                activity.resultJson.put(
                                    "branchName1",
                                    reqBody.getJSONObject("bank1").optString("branchName")
                                )
                                activity.resultJson.put(
                                    "bankAddr1",
                                    reqBody.getJSONObject("bank1").optString("bankAddr")
                                )
                                activity.resultJson.put(
                                    "investorName",
                                    reqBody.getJSONObject("bank1").optString("bankHolderName")
                                )
                                activity.resultJson.put(
                                    "bankHolderName1",
                                    reqBody.getJSONObject("bank1").optString("bankHolderName1")
                                )
                                activity.resultJson.put(
                                    "bankHolderName2",
                                    reqBody.getJSONObject("bank1").optString("bankHolderName2")
                                )
                                // resultJson is serialised only after all eight puts, so the
                                // bundle's result string holds the full set.
                                activity.stepBundle.putString("result", activity.resultJson.toString())

                                // isLead is written only when it equals 0, so the session can only
                                // receive "0" here; any other value leaves the stored flag
                                // unchanged. getInt throws on a non-numeric isLead, which ends in
                                // the swallowed catch.
                                if (responseData.has("isLead")) {
                                    if (responseData.getInt("isLead") == 0) {
                                        activity.session?.isLead =
                                            responseData.optInt("isLead").toString()
                                    }
                                }
                                activity.stepBundle.putString("bseid", responseData.optString("bseid"))
                                activity.stepBundle.putString("appid", responseData.optString("appid"))
                                // The activity's step counter is set to 4 before navigateToStep(4)
                                // is called with the filled bundle.
                                activity.currentStep = 4
                                activity.navigateToStep(4, activity.stepBundle)
                            } else {
                                // A success status without a result object keeps the user on this
                                // screen with a retry snackbar; the loader is already closed.
                                MintUtils.showRetrySnackbar(activity.findViewById<View>(android.R.id.content), resp.optString("message"), activity)
                            }
                        }
                        else -> {
                            activity.loader.dialog.dismiss()
                            MintUtils.showRetrySnackbar(activity.findViewById<View>(android.R.id.content), resp.optString("message"), activity)
                        }
                    }
                } catch (_: Exception) {
                }
            }
            2 -> {
                val activity = target as BseMandateFormActivity
                val tag = param3
                val loader = param2 as Dialog
                val log = param1 as JSONObject
                val resp = response as JSONObject
                val responseData: JSONObject
                val mandateCode: String
                var bseResponse: String

                // Branch 2 refreshes the session through userSession, which the !! requires to be
                // non-null; this runs before the try.
                MintUtils.refreshSession(activity.userSession!!)
                try {
                    val app = activity.application as AppApplication
                    // Only statuses 0 and -1 are handled. Any other status shows nothing, though
                    // finally still hides the loader.
                    when (resp.optInt("status")) {
                        0 -> {
                            // The !! turns a missing result into a NullPointerException. The catch
                            // swallows it, and finally still hides the loader.
                            responseData = resp.optJSONObject("result")!!
                            activity.trackMandateEvent(
                                tag,
                                log.toString(),
                                responseData.toString(),
                                DateUtils.formatDateTime(System.currentTimeMillis()),
                                ApiConstants.CREATE_MANDATE
                            )
                            var status = ""
                            // A nach mandate gets an activate prompt and carries its mandate code.
                            // Any other type stores fileName on the activity, leaves the mandate
                            // code empty and asks the user to download, sign and upload.
                            if (activity.mandateType == "nach") {
                                bseResponse = responseData.optString("BSEResponse")
                                mandateCode = responseData.optString("mandateCode")
                                status = "Please Activate"
                            } else {
                                activity.fileName = responseData.optString("fileName")
                                bseResponse = responseData.optString("BSEResponse")
                                mandateCode = ""
                                status = "Please download, Sign and Upload"
                            }

                            // Builds a custom dialog from dialog_mandate_pdf. The button label
                            // follows the same nach check as above, and the window background is
                            // made transparent so only the inflated layout is drawn.
                            val builder = AlertDialog.Builder(activity)
                            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val dialogView = inflater.inflate(R.layout.dialog_mandate_pdf, null)
                            builder.setView(dialogView)
                            val dialog = builder.create()

                            val tvMessage = dialogView.findViewById<TextView>(R.id.textView28)
                            val tvInstruction = dialogView.findViewById<TextView>(R.id.textView30)
                            val tvDownload = dialogView.findViewById<TextView>(R.id.tvDownload)
                            val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)

                            tvMessage.text = SessionUtils.formatName(bseResponse)
                            if (activity.mandateType == "nach") {
                                tvDownload.text = activity.getString(R.string.Activate)
                            } else {
                                tvDownload.text = activity.getString(R.string.download)
                            }
                            tvInstruction.setText(status)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            // The action button hands the activity, mandateCode and this dialog to
                            // MultiActionClickListener with code 1. The cancel button gets a
                            // DismissDialogListener for the same dialog with code 0.
                            tvDownload.setOnClickListener(MultiActionClickListener(activity, mandateCode, dialog, 1))

                            tvCancel.setOnClickListener(DismissDialogListener(dialog, 0))

                            dialog.show()

                        }
                        -1 -> app.showAlertDialog(activity, "Failed", if (resp.has("error")) resp.optString("error") else resp.optString("message"), "message")
                    }
                } catch (_: Exception) {
                } finally {
                    // Runs after success, failure and swallowed exceptions alike. hide keeps the
                    // Dialog object rather than dismissing it.
                    loader.hide()
                }
            }
            3 -> {
                val activity = target as AdditionalPurchaseFragment
                val tag = param3
                val log = param1 as JSONObject
                val loader = param2 as ProgressDialog

                val resp = response as JSONObject
                val responseData: JSONObject?

                MintUtils.refreshSession(activity.investor!!)
                // The full response is logged before its status is read, so failed replies are
                // logged too.
                activity.trackEvent(
                    tag,
                    log.toString(), resp.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.PLACE_ORDER_MFU
                )

                // The loader is dismissed before the try, ahead of any status handling.
                loader.dismiss()
                try {
                    // activity11 is the host that receives the displayFragment and finish calls; a
                    // null host makes the !! throw into the swallowed catch.
                    val app = activity.activity11!!.application as AppApplication
                    when (resp.optInt("status")) {
                        0 -> {
                            // On status 0 the form is reset before the result is examined, even
                            // when no result follows. The reset sets investment type G, checks the
                            // third radio, clears the first group and hides the second layout.
                            activity.investmentType = "G"
                            activity.binding.thirdRadio.isChecked = true
                            activity.binding.firstRadioGroup.clearCheck()
                            activity.binding.secondLayout.visibility = View.GONE
                            responseData = resp.optJSONObject("result")
                            if (responseData != null) {
                                // A result whose own status is not "failed" (any letter case) may
                                // go to payment. A failed one goes to the else below, which opens
                                // the same fragment 38 with the same bundle.
                                if (!responseData.optString("status").equals(
                                        "failed", true
                                    )
                                ) {
                                    if (activity.paymentMode.equals(
                                            "payNow", true
                                        )
                                    ) {
                                        // This reads the same result again, already known to be
                                        // non-null. An empty result skips the payment screen and
                                        // falls through to fragment 38.
                                        val resultJson = resp.optJSONObject("result") ?: return
                                        if (resultJson.length() > 0) {
                                            val paymentLink = resultJson.optString("paymentLink")
                                            // Pulls the URL out of an anchor tag. For example, "<a
                                            // href='LINK'>Pay</a>" becomes "LINK'>Pay" after both
                                            // replacements, splits on the single quote into
                                            // ["LINK", ">Pay"], and array[0] is LINK. A link with
                                            // no quote gives one element holding the whole
                                            // stripped text.
                                            val strippedLink = paymentLink.replace("<a href='", "").replace(
                                                "</a>", ""
                                            )
                                            val array = strippedLink.split("'".toRegex())
                                                .dropLastWhile { it.isEmpty() }
                                                .toTypedArray()

                                            val i = Intent(activity.activity11, PaymentActivity::class.java)
                                            i.putExtra("raw_data", array[0])
                                            i.putExtra("type", "payNow")
                                            // Request code 500 tags this launch for the fragment's
                                            // activity-result callback; the return skips fragment
                                            // 38.
                                            activity.startActivityForResult(i, 500)
                                            return
                                        }
                                    }

                                    // payNowOptionType is the third spinner's selection only in
                                    // payNow mode, otherwise empty. PaymentType and the raw result
                                    // go along to fragment 38.
                                    val b = Bundle()
                                    b.putString(
                                        "payNowOptionType",
                                        if (activity.paymentMode.equals("payNow", true))
                                            activity.binding.thirdSpinner.selectedItem.toString()
                                        else ""
                                    )
                                    b.putString("PaymentType", activity.paymentMode)
                                    b.putString("resultObject", responseData.toString())
                                    activity.activity11!!.displayFragment(38, b)

                                } else {
                                    val b = Bundle()
                                    b.putString(
                                        "payNowOptionType",
                                        if (activity.paymentMode.equals("payNow", true))
                                            activity.binding.thirdSpinner.selectedItem.toString()
                                        else ""
                                    )
                                    b.putString("PaymentType", activity.paymentMode)
                                    b.putString("resultObject", responseData.toString())
                                    activity.activity11!!.displayFragment(38, b)
                                }
                            }
                        }
                        // Status 3 shows a two-button alert, and its btDone button finishes the
                        // host activity.
                        3 -> {
                            AlertDialogBuilder { button ->
                                if (button.id == R.id.btDone) {
                                    activity.activity11?.finish()
                                }
                            }.show(
                                activity.requireContext(),
                                activity.getString(R.string.alert_dialog_order_exist_header_txt),
                                activity.getString(R.string.alert_dialog_order_exist_message_txt),
                                activity.getString(R.string.alert_dialog__order_exist_button1),
                                activity.getString(R.string.alert_dialog__order_exist_button2), true, true
                            )
                        }
                        else -> {
                            // Every other status, -1 included, shows the server message in a
                            // Failed alert.
                            app.showAlertDialog(activity.requireContext(), "Failed", resp.optString("message"), "message")
                        }
                    }
                } catch (_: Exception) {
                }
            }
            4 -> {
                val activity = target as OnBoardingActivity
                val tag = param3
                val log = param1 as JSONObject
                val reqBody = param2 as JSONObject
                val resp = response as JSONObject
                val responseData: JSONObject?

                try {
                    // Here the session refresh sits inside the try. A null prefs therefore ends
                    // the branch in the swallowed catch before the progress dialog is closed.
                    MintUtils.refreshSession(activity.prefs!!)
                    when (resp.optInt("status")) {
                        0 -> {
                            // Follows branch 1, but uses the activity's mJSONObject and prefs.
                            // Error texts in this branch come from "error" rather than "message".
                            activity.progressDialog.dialog.dismiss()
                            responseData = resp.optJSONObject("result")
                            activity.logStepEvent(
                                tag,
                                log.toString(),
                                resp.optString("result").toString(),
                                DateUtils.formatDateTime(System.currentTimeMillis()),
                                ApiConstants.BSE_CREATE_UCC_API
                            )
                            if (responseData != null) {
                                // Same bank1 copy as branch 1. A missing bank1 throws into the
                                // swallowed catch after any earlier puts.
                                activity.mJSONObject.put(
                                    "ifscCode1",
                                    reqBody.getJSONObject("bank1").optString("ifscCode")
                                )
                                activity.mJSONObject.put(
                                    "accountNo1",
                                    reqBody.getJSONObject("bank1").optString("accountNo")
                                )
                                activity.mJSONObject.put(
                                    "bankName1",
                                    reqBody.getJSONObject("bank1").optString("bankName")
                                )
                                activity.mJSONObject.put(
                                    "branchName1",
                                    reqBody.getJSONObject("bank1").optString("branchName")
                                )
                                activity.mJSONObject.put(
                                    "bankAddr1",
                                    reqBody.getJSONObject("bank1").optString("bankAddr")
                                )
                                activity.mJSONObject.put(
                                    "investorName",
                                    reqBody.getJSONObject("bank1").optString("bankHolderName")
                                )
                                activity.mJSONObject.put(
                                    "bankHolderName1",
                                    reqBody.getJSONObject("bank1").optString("bankHolderName1")
                                )
                                activity.mJSONObject.put(
                                    "bankHolderName2",
                                    reqBody.getJSONObject("bank1").optString("bankHolderName2")
                                )
                                activity.getStepBundle().putString("result", activity.mJSONObject.toString())

                                if (responseData.has("isLead")) {
                                    if (responseData.getInt("isLead") == 0) {
                                        activity.prefs?.isLead = responseData.optInt("isLead").toString()
                                    }
                                }
                                // The profile's status once the UCC is made ("0": complete), which
                                // lets the steps go on past the bank.
                                if (responseData.has("statusFlag")) {
                                    activity.prefs?.statusFlag = responseData.optString("statusFlag")
                                }

                                // The UCC's bseid value is stored under the iinid key here, while
                                // branch 1 keeps it under bseid.
                                activity.getStepBundle().putString("iinid", responseData.optString("bseid"))
                                activity.getStepBundle().putString("appid", responseData.optString("appid"))

                                // A non-empty popupMessage hands the full result to
                                // showStepFourDialog instead of advancing. An absent or empty one
                                // sets step 4 on both the activity and prefs and navigates.
                                // Navigation reads the step back from prefs, so a null prefs skips
                                // it.
                                if (responseData.has("popupMessage")) {
                                    val popupMessage = responseData.optString("popupMessage")
                                    if (popupMessage.isNotEmpty()) {
                                        val message = responseData.optString("popupMessage")
                                        activity.showStepFourDialog(message, responseData)
                                    } else {
                                        activity.currentStep = 4
                                        activity.prefs?.currentStep = 4
                                        activity.prefs?.let { activity.navigateToStep(it.currentStep, activity.getStepBundle()) }
                                    }
                                } else {
                                    activity.currentStep = 4
                                    activity.prefs?.currentStep = 4
                                    activity.prefs?.let { activity.navigateToStep(it.currentStep, activity.getStepBundle()) }
                                }
                            } else {
                                MintUtils.showRetrySnackbar(activity.findViewById<View>(android.R.id.content), resp.optString("error"), activity)
                            }

                        }

                        else -> {
                            activity.progressDialog.dialog.dismiss()
                            MintUtils.showRetrySnackbar(activity.findViewById<View>(android.R.id.content), resp.optString("error"), activity)
                        }
                    }
                } catch (_: Exception) {
                }
            }
            5 -> {
                val activity = target as OnBoardingActivity
                // The tag arrives wrapped in an ObjectRef by the OnBoardingActivity constructor,
                // which also places the message in param3 and the iinid in param2.
                val ref = param1 as ObjectRef<String>
                val message = param3
                val iinid = param2 as String
                // This branch expects the raw String body, not a JSONObject.
                val body = response as String
                val progDialog = activity.progressDialog
                // Dismiss the progress dialog after receiving the response
                progDialog.dialog.dismiss()
                // The progress dialog is already closed before parsing. Only JSONException is
                // caught, so any other exception thrown here leaves onResponse.
                try {
                    // Convert the string response to JSON object
                    val resp = JSONObject(body)

                    // Extract the status code
                    when (resp.optInt("status")) {
                        0 -> {
                            // A missing "result" ends the handling here; the progress dialog is
                            // already dismissed.
                            val result = resp.optJSONObject("result") ?: return
                            // The whole response is logged as the request text, and its result as
                            // the answer.
                            activity.logStepEvent(
                                ref.element,
                                resp.toString(),
                                result.toString(),
                                DateUtils.formatDateTime(System.currentTimeMillis()),
                                ApiConstants.GET_CHECK_NSE_FATCA_API
                            )
                            // Check if the FATCA registration status is "Y"
                            if (result.optString("fatcaReg").equals("Y", true)) {
                                // A FATCA flag of Y (any letter case) shows the confirmation
                                // dialog with message and does not advance the steps.
                                activity.getStepBundle()
                                activity.showAccountConfirmDialog(message)
                            } else {
                                // Otherwise prefs takes the iinid from the result, while the
                                // bundle's iinid is the one passed to the constructor. Step 4 is
                                // then set and reached as in branch 4.
                                activity.prefs?.setIinId(result.optString("iinid"))
                                activity.getStepBundle().putString("iinid", iinid)
                                activity.getStepBundle().putString("messageFromBankScree", message)
                                activity.currentStep = 4
                                activity.prefs?.currentStep = 4
                                activity.prefs?.let { activity.navigateToStep(it.currentStep, activity.getStepBundle()) }
                            }
                        }
                        else -> {

                            // Dismiss the progress dialog in case of failure
                            activity.progressDialog.dialog.dismiss()
                            // Display a toast message with the error message from the response
                            Toast.makeText(activity, resp.optString("message"), Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (_: JSONException) {
                    // Handle JSON parsing exceptions
                }
            }
            else -> {
                handleVideoKycResponse(response)
            }
        }
    }

    /**
     * Reached for every caseIndex outside 0 to 5. It reads the slots in the layout the
     * OnBoardingActivity constructor gives them for non-5 codes, and the response must be a
     * String.
     */
    private fun handleVideoKycResponse(response: Any?) {
        val activity = target as OnBoardingActivity
        val resultData = param3
        val reDirectUrl = param2 as String
        val videoKycUrlLink = param1 as String
        val body = response as String
        val progDialog = activity.progressDialog
        // Dismiss the progress dialog after receiving the response
        progDialog.dialog.dismiss()
        // Parsing happens after the dialog is closed, so malformed JSON leaves the screen with no
        // spinner and no message; only JSONException is caught.
        try {
            // Convert the string response to JSON object
            val resp = JSONObject(body)

            // Extract the status code
            when (resp.optInt("status")) {
                0 -> {
                    // The toast appears only when result is present, but the step logic below runs
                    // on every status-0 reply.
                    if (resp.optJSONObject("result") != null) {
                        // Display a toast message with the message from the response
                        Toast.makeText(activity, resp.optString("message"), Toast.LENGTH_LONG).show()
                    }

                    // For the one domainName checked here (case-insensitively), video KYC is
                    // skipped: the bundle sets isSkipVideoKyc and step 1 opens. Any other domain
                    // gets the video KYC dialog with the result data, redirect URL and link.
                    if (activity.domainName.equals("swadhyaay", true)) {
                        activity.getStepBundle().putString("isSkipVideoKyc", "true")
                        activity.navigateToStep(1, activity.getStepBundle())
                    } else {
                        activity.showVideoKycDialog(resultData, reDirectUrl, videoKycUrlLink)
                    }

                }

                else -> {

                    // Dismiss the progress dialog in case of failure
                    activity.progressDialog.dialog.dismiss()
                    // Display a toast message with the error message from the response
                    Toast.makeText(activity, resp.optString("message"), Toast.LENGTH_LONG).show()
                }
            }
        } catch (_: JSONException) {
            // Handle JSON parsing exceptions
        }
    }


    /**
     * OnBoardingActivity's answers. Branch 5 (NSE onboarding status): url is the log tag, kept in a
     * ref as that branch reads it, second the message and third the id the step bundle keeps as
     * iinid. The video KYC branch: url, second and third are the link, the redirect URL and the
     * result data.
     */
    constructor(activity: OnBoardingActivity, url: String?, second: String?, third: String?, caseCode: Int) {
        caseIndex = caseCode
        target = activity
        // Code 5 wraps url in an ObjectRef and puts second in param3 and third in param2. Every
        // other code keeps the argument order. Because param3 is non-null, a null value bound for
        // it becomes an empty string.
        if (caseCode == 5) {
            param1 = ObjectRef<String>().apply { element = url }
            param2 = third
            param3 = second ?: ""
        } else {
            param1 = url
            param2 = second
            param3 = third ?: ""
        }
    }
}
