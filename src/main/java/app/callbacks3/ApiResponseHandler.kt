/*
 * Handles network replies, network errors and one database read for many screens, and the integer
 * kind picks which handler runs. owner and payload are cast, with no checks, to the types that
 * handler expects, so a kind paired with values of other types fails at the first cast. onResponse
 * handles kinds 1, 2, 3, 6, 7 and 8 inline, sends 9 through 14 to private helpers, and sends every
 * other kind, 4 and 5 included, to handleLoadingResponse. onErrorResponse handles kind 4 one way
 * and every other kind another way. apply loads stored events for a transport context and attaches
 * each event's metadata rows.
 */
package app.callbacks3

import android.view.WindowManager
import app.documents.DocumentDownloadFragment
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.dashboard.HomeFragment2
import app.dialogs.AlertDialogBuilder
import app.invest.StpFragment
import app.kyc.DateFragment
import app.listeners3.PaymentCallback
import app.time.DateUtils
import session.SessionUtils

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent

import com.iw.jksecurities.R

import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.DocSuccessActivity
import lorvabex.common.onboarding.signature.SignatureUploadActivity

import java.io.UnsupportedEncodingException

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] and [payload]
 * carry the values each handler needs.
 */
class ApiResponseHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : CursorAdapter.EventLoader, com.android.volley.Response.Listener<Any?>, com.android.volley.Response.ErrorListener {

    /**
     * Kind 9 handler. owner is the StpFragment and payload is the purpose string used as the log
     * key. The raw body is logged with a timestamp before parsing. On status 0 the first entry of
     * result.data becomes the default scheme, and its id and name are stored before
     * fetchSchemeDetails runs. On status -1 the server message is shown as a toast. Any other
     * status, and any exception, ends the handler with no further change.
     */
    private fun handleTargetSchemeResponse(response: Any?) {
        val typedOwner = owner as StpFragment
        val purpose = payload as String
        val body = response as String
        typedOwner.logEvent(purpose, "GET REQ CONTAINS URL IN REQ", body, DateUtils.formatDateTime(System.currentTimeMillis()),
            ApiConstants.GET_TARGET_SCHEME
        )
        // Runs before parsing, so the shared progress dialog closes even when the body is not
        // valid JSON.
        ProgressDialogHelper.dismiss()
        try {
            val json = JSONObject(body)
            if (json.optInt("status") == 0) {
                // The list layout is made visible before the data is read. If result or data is
                // missing, the !! below throws and the catch ends the handler, so the layout stays
                // visible but no scheme is chosen.
                typedOwner.binding.schemeListLayout.visibility = View.VISIBLE
                val array = json.optJSONObject("result")!!.optJSONArray("data")!!
                val userResponseDefault = array.optJSONObject(0)
                // Both schemeId and schemeName are set before fetchSchemeDetails is called on the
                // next lines.
                typedOwner.schemeId = SessionUtils.getSchemeId(userResponseDefault)!!
                typedOwner.schemeName = userResponseDefault.optString("name")
                typedOwner.fetchSchemeDetails()
            } else if (json.optInt("status") == -1) {
                Toast.makeText(typedOwner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Kind 11 handler. owner is a Ref whose element is the request URL, which may be null, and
     * payload is the MfuTransactionActivity. It decides which investment-type radio buttons to
     * show from the codes in result.data.allowedInvestmentTypes. "G" shows growth, and "D" shows
     * both dividend options. Matching ignores case, and any other code is ignored.
     */
    private fun handleInvestmentTypesResponse(response: Any?) {
        val urlRef = owner as Ref.ObjectRef<*>
        val typedOwner = payload as MfuTransactionActivity
        val body = response as String?
        (urlRef.element as String?)?.let {
            // The log entry is written only when the Ref holds a URL.
            typedOwner.logEvent(it, "GET REQUEST URL", body!!, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_INVESTMENT_TYPE)
        }
        // The scheme selector is enabled again before parsing, so a failed parse still leaves it
        // usable.
        typedOwner.binding.content.schemeSelector.isEnabled = true
        try {
            val json = JSONObject(body)
            val dividendCode = "D"
            if (json.optInt("status") == 0) {
                typedOwner.binding.content.llInvestmentType.visibility = View.VISIBLE
                val optJSONObject = json.optJSONObject("result")
                val data = optJSONObject.optJSONObject("data")
                val allowedTypes = data.optJSONArray("allowedInvestmentTypes")
                // All three options are hidden first, so options from an earlier reply do not stay
                // visible. For example, ["g","D"] shows all three, while ["X"] shows none but
                // still shows the radio group with no error.
                typedOwner.binding.content.rbGrowth.visibility = View.GONE
                typedOwner.binding.content.rbDividendPayout.visibility = View.GONE
                typedOwner.binding.content.rbDividendReinvest.visibility = View.GONE
                if (allowedTypes.length() > 0) {
                    for (index in 0 until allowedTypes.length()) {
                        val allowedType = allowedTypes.getString(index)
                        if (allowedType.equals("G", ignoreCase = true)) {
                            typedOwner.binding.content.rbGrowth.visibility = View.VISIBLE
                        }
                        if (allowedType.equals(dividendCode, ignoreCase = true)) {
                            typedOwner.binding.content.rbDividendPayout.visibility = View.VISIBLE
                            typedOwner.binding.content.rbDividendReinvest.visibility = View.VISIBLE
                        }
                    }
                    // This is reached whenever the array has any entry, even if no entry matched G
                    // or D.
                    typedOwner.binding.content.tvInvestmentTypeError.visibility = View.GONE
                    typedOwner.binding.content.rgInvestmentType.visibility = View.VISIBLE
                    typedOwner.binding.content.progressInvestmentType.visibility = View.GONE
                } else {
                    // When the array is empty, the error text is shown, noInvestmentType is set,
                    // the chosen type is cleared to "", and the radio group is cleared and hidden.
                    // This stops a choice from an earlier scheme from surviving.
                    typedOwner.binding.content.tvInvestmentTypeError.visibility = View.VISIBLE
                    typedOwner.binding.content.tvInvestmentTypeError.text =
                        typedOwner.getString(R.string.no_scheme_type_available)
                    typedOwner.noInvestmentType = true
                    typedOwner.investmentType = ""
                    typedOwner.binding.content.rgInvestmentType.clearCheck()
                    typedOwner.binding.content.rgInvestmentType.visibility = View.GONE
                    typedOwner.binding.content.progressInvestmentType.visibility = View.GONE
                }
                // The return stops the status -1 check below from running after a status 0 reply.
                return
            }
            // For any status other than 0 and -1, the progress indicator keeps whatever visibility
            // it had.
            if (json.optInt("status") == -1) {
                typedOwner.binding.content.tvInvestmentTypeError.visibility = View.VISIBLE
                typedOwner.binding.content.tvInvestmentTypeError.text = typedOwner.getString(R.string.not_available)
                typedOwner.binding.content.progressInvestmentType.visibility = View.GONE
            }
        } catch (e2: java.lang.Exception) {
        }
    }


    /**
     * Kind 10 handler. owner is the NseProfileActivity and payload is a Ref holding the purpose
     * string. It collects the objects in the result array into a list, and the finally block
     * decides between the adapter and the no-data view. On a non-zero status the server message is
     * shown in a snackbar, and the list stays empty.
     */
    private fun handleProfileResponse(response: Any?) {
        val typedOwner = owner as NseProfileActivity
        val purposeRef = payload as Ref.ObjectRef<*>
        val body = response as String?

        typedOwner.binding.loader.visibility = android.view.View.GONE
        typedOwner.binding.loader.setVisibility(View.GONE)
        // The list is declared outside the try so the finally block sees every entry added before
        // a failure. For example, if the third element is not an object, getJSONObject throws, and
        // the first two entries are still shown.
        val arrayList: ArrayList<JSONObject> = ArrayList()
        try {
            val json = JSONObject(body)

            if (json.optInt("status") == 0) {
                val optJSONArray = json.optJSONArray("result")

                // The purpose is read from the Ref at reply time, and logging is skipped when it
                // is null.
                val currentPurpose = purposeRef.element as String?

                // Log the response data of the API
                if (currentPurpose != null) {
                    typedOwner.logApiRequest(
                        currentPurpose,
                        "GET REQUEST API CONTAINS REQ IN URL",
                        optJSONArray.toString(),
                        DateUtils.formatDateTime(System.currentTimeMillis()),
                        ApiConstants.GET_IIN_BY_APP_ID_API
                    )
                }

                // A missing result array adds nothing, so the no-data view is shown.
                if (optJSONArray != null) {
                    for (index in 0 until optJSONArray.length()) {
                        val optJSONObject = optJSONArray.getJSONObject(index)
                        arrayList.add(optJSONObject)
                    }
                }
            } else {
                MintUtils.showErrorSnackbar(
                    typedOwner.binding.rvOnBoardBseProfile,
                    json.optString("message"),
                    typedOwner
                )
            }
        } catch (e: JSONException) {
        } finally {
            // A non-empty list goes to the adapter with false and "client" and hides the no-data
            // view. An empty list shows the no-data view and hides the footer. The empty case
            // covers a non-zero status, a parse failure and an empty array.
            if (arrayList.size > 0) {
                typedOwner.mInvestProfileAdapter.setData(false, "client", arrayList)
                typedOwner.binding.layoutNoData.root.setVisibility(View.GONE)
            } else {
                typedOwner.binding.layoutNoData.root.setVisibility(View.VISIBLE)
                typedOwner.binding.footerLayout.rootLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Kind 12 handler. owner is the NseTransactionActivity, payload is the purpose string, and the
     * reply is already a JSONObject. Before any status check it refreshes the session, logs the
     * reply and puts the buy button back to its idle look. On status 0 it opens either the payment
     * screen or the order status screen. On a non-zero status it shows a dialog.
     */
    private fun handlePlaceOrderResponse(response: Any?) {
        val typedOwner = owner as NseTransactionActivity
        val purpose = payload as String
        val json = response as JSONObject

        MintUtils.refreshSession(typedOwner.mSession!!)
        typedOwner.saveApiLog(purpose, "GET REQUEST URL", json.toString(), DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.PLACE_NSE_ORDER)
        // FLAG_NOT_TOUCHABLE is cleared for every outcome, so the window takes touches again even
        // if parsing fails below.
        typedOwner.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        typedOwner.binding.content.btnBuy.startAnimation(typedOwner.mAnimation)
        typedOwner.binding.content.tvBuy.setText(typedOwner.getString(R.string.Buy))

        typedOwner.binding.content.loader.visibility = android.view.View.GONE
        typedOwner.binding.content.ivBuyArrow.visibility = View.VISIBLE

        try {
            val mApplication = typedOwner.application as AppApplication

            // On status 0 a result object is required. If it is missing, the !! throws and the
            // catch ends the handler with no navigation.
            if (json.optInt("status") == 0) {
                val optJSONObject = json.optJSONObject("result")!!

                // A result whose own status is "failed" (case ignored) goes straight to the order
                // status screen, whatever the payment mode.
                if (optJSONObject.optString("status").equals("failed", ignoreCase = true)) {
                    val orderStatusExtras = Bundle()
                    orderStatusExtras.putString("resultObject", optJSONObject.toString())
                    // transactionRoute is added as an extra only when it is non-empty, so the
                    // status screen gets no such key otherwise.
                    if (typedOwner.transactionRoute.isNotEmpty()) {
                        orderStatusExtras.putString("transactionRoute", typedOwner.transactionRoute)
                    }
                    val orderStatusIntent = Intent(typedOwner, OrderStatusActivity::class.java)
                    orderStatusIntent.putExtras(orderStatusExtras)
                    typedOwner.startActivity(orderStatusIntent)
                    return
                }

                // Mode and timing are compared ignoring case. Only netBanking or upi combined with
                // payNow try to open a payment link. Every other combination opens the order
                // status screen.
                if (typedOwner.paymentMode.equals("netBanking", ignoreCase = true) && typedOwner.paymentTiming.equals("payNow", ignoreCase = true)) {
                    val redirectionLinks = json.optJSONObject("result")!!.optJSONObject("data")!!.optJSONArray("redirectionLinks")!!
                    if (redirectionLinks.length() > 0) {
                        val string = redirectionLinks.getString(0)!!
                        // Only the first link is used, and the href value is taken from it by text
                        // replacement. For example, "<a href='P'>Pay</a>" becomes "P'>Pay" after
                        // both replacements, splitting on the quote gives ["P", ">Pay"], and
                        // element 0, "P", is passed as raw_data.
                        val withoutOpenTag = string.replace("<a href='", "")
                        val linkText = withoutOpenTag.replace("</a>", "")
                        val linkParts = Regex("'").split(linkText, 0).toTypedArray()
                        val paymentIntent = Intent(typedOwner, PaymentActivity::class.java)
                        paymentIntent.putExtra("raw_data", linkParts[0])
                        paymentIntent.putExtra("type", "payNow")
                        // Request code 500 marks this launch when its result comes back to the
                        // activity. The return skips the status-screen fallback.
                        typedOwner.startActivityForResult(paymentIntent, 500)
                        return
                    }
                    // When redirectionLinks is empty, the order status screen opens instead of a
                    // payment screen.
                    val orderStatusExtras = Bundle()
                    orderStatusExtras.putString("resultObject", optJSONObject.toString())
                    if (typedOwner.transactionRoute.isNotEmpty()) {
                        orderStatusExtras.putString("transactionRoute", typedOwner.transactionRoute)
                    }
                    val orderStatusIntent = Intent(typedOwner, OrderStatusActivity::class.java)
                    orderStatusIntent.putExtras(orderStatusExtras)
                    typedOwner.startActivity(orderStatusIntent)
                } else if (typedOwner.paymentMode.equals("upi", ignoreCase = true) && typedOwner.paymentTiming.equals("payNow", ignoreCase = true)) {
                    // This branch extracts the link and falls back to the status screen in the
                    // same way as the netBanking branch above, but for upi with payNow.
                    val redirectionLinks = json.optJSONObject("result")!!.optJSONObject("data")!!.optJSONArray("redirectionLinks")!!
                    if (redirectionLinks.length() > 0) {
                        val firstLink = redirectionLinks.getString(0)!!
                        val withoutOpenTag = firstLink.replace("<a href='", "")
                        val linkText = withoutOpenTag.replace("</a>", "")
                        val strArr = Regex("'").split(linkText, 0).toTypedArray()
                        val paymentIntent = Intent(typedOwner, PaymentActivity::class.java)
                        paymentIntent.putExtra("raw_data", strArr[0])
                        paymentIntent.putExtra("type", "payNow")
                        typedOwner.startActivityForResult(paymentIntent, 500)
                        return
                    }
                    val orderStatusExtras = Bundle()
                    orderStatusExtras.putString("resultObject", optJSONObject.toString())
                    if (typedOwner.transactionRoute.isNotEmpty()) {
                        orderStatusExtras.putString("transactionRoute", typedOwner.transactionRoute)
                    }
                    val orderStatusIntent = Intent(typedOwner, OrderStatusActivity::class.java)
                    orderStatusIntent.putExtras(orderStatusExtras)
                    typedOwner.startActivity(orderStatusIntent)
                    return
                } else {
                    val orderStatusExtras = Bundle()
                    orderStatusExtras.putString("resultObject", optJSONObject.toString())
                    if (typedOwner.transactionRoute.isNotEmpty()) {
                        orderStatusExtras.putString("transactionRoute", typedOwner.transactionRoute)
                    }
                    val orderStatusIntent = Intent(typedOwner, OrderStatusActivity::class.java)
                    orderStatusIntent.putExtras(orderStatusExtras)
                    typedOwner.startActivity(orderStatusIntent)
                }
            } else {
                // Status -1 repeats the idle button reset, then continues to the "Failed" dialog
                // below.
                if (json.optInt("status") == -1) {
                    typedOwner.binding.content.btnBuy.startAnimation(typedOwner.mAnimation)
                    typedOwner.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    typedOwner.binding.content.tvBuy.setText(typedOwner.getString(R.string.Buy))
                    typedOwner.binding.content.loader.visibility = android.view.View.GONE
                    typedOwner.binding.content.ivBuyArrow.visibility = View.VISIBLE
                }
                else if (json.optInt("status") == 3) {
                    // Status 3 shows the order-exists dialog, with a PaymentCallback built around
                    // the activity, and returns so the "Failed" dialog is not also shown.
                    val alertDialogBuilder = AlertDialogBuilder(PaymentCallback(typedOwner))
                    alertDialogBuilder.show(
                        typedOwner, typedOwner.getString(R.string.alert_dialog_order_exist_header_txt),
                        typedOwner.getString(R.string.alert_dialog_order_exist_message_txt),
                        typedOwner.getString(R.string.alert_dialog__order_exist_button1),
                        typedOwner.getString(R.string.alert_dialog__order_exist_button2), true, true
                    )
                    return
                }
                // This is reached for status -1 and for every non-zero status other than 3, and it
                // shows the server message.
                mApplication.showDialog(typedOwner, "Failed", json.optString("message"), "message")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Kind 13 handler. owner is the DocSubmitActivity, payload is the purpose string, and the
     * reply is a JSONObject. The session is refreshed and the activity's dialog is dismissed
     * before the status is read. Status 0 logs the result and opens DocSuccessActivity. Any other
     * status shows a snackbar that joins message and error with a newline, for example "Upload
     * failed\nsize". If both keys are absent, the snackbar text is just the newline.
     */
    private fun handleDocSubmitResponse(response: Any?) {
        val typedOwner = owner as DocSubmitActivity
        val purpose = payload as String
        val json = response as JSONObject

        MintUtils.refreshSession(typedOwner.mSession!!)
        typedOwner.dataHolder.getDialog().dismiss()
        try {
            if (json.optInt("status") == 0) {
                val optJSONObject = json.optJSONObject("result")
                typedOwner.saveApiLog(
                    purpose,
                    "GET API has REQ in URL",
                    optJSONObject.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.POST_SUBMIT_DOCS_API
                )
                val intent = Intent(typedOwner, DocSuccessActivity::class.java)
                // The extra key is used exactly as spelled here, so any reader must ask for the
                // same spelling.
                intent.putExtra("resonse_message", optJSONObject.optString("BSEResponse"))
                // putExtras runs after putExtra, so a key of the same name in mBundle replaces the
                // BSEResponse value.
                intent.putExtras(typedOwner.mBundle)
                typedOwner.startActivity(intent)
                return
            }
            typedOwner.dataHolder.getDialog().dismiss()
            MintUtils.showErrorSnackbar(
                typedOwner.binding.rvChequeList,
                json.optString("message") + "\n" + json.optString("error"),
                typedOwner
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Kind 14 handler. owner is the SignatureUploadActivity, payload is the purpose string, and
     * the reply is a JSONObject. The session is refreshed and the progress dialog is dismissed
     * first. On status 0 the whole reply is logged and the result string is passed to
     * saveAndPreviewSignature. On status -1 the message is shown in a snackbar. Any other status
     * leaves only the dismissed dialog.
     */
    private fun handleSignatureResponse(response: Any?) {
        val typedOwner = owner as SignatureUploadActivity
        val purpose = payload as String
        val json = response as JSONObject

        MintUtils.refreshSession(typedOwner.session!!)
        typedOwner.progressDialog.getDialog().dismiss()
        try {
            if (json.optInt("status") == 0) {
                typedOwner.logUploadEvent(
                    purpose, "GET REQUEST URL", json.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.PLACE_NSE_ORDER
                )
                typedOwner.saveAndPreviewSignature(typedOwner, json.optString("result"))
                return
            }
            if (json.optInt("status") == -1) {
                // getString throws JSONException when message is absent. The catch then ends the
                // handler without a snackbar.
                MintUtils.showErrorSnackbar(
                    typedOwner.binding.ivSignBack,
                    json.getString("message"),
                    typedOwner
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fallback for every kind that onResponse does not list. owner must be a (Boolean) -> Unit and
     * payload a (String) -> Unit. Generic types are erased, so the casts only check that each
     * value is a one-argument function. The loading callback gets false before the success
     * callback gets the body, so loading is cleared even if the body is null and the !! throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleLoadingResponse(response: Any?) {
        val isLoading = owner as (Boolean) -> Unit
        val onSuccess = payload as (String) -> Unit
        val body = response as String?

        isLoading(false)
        onSuccess(body!!.toString())
    }

    /**
     * Picks the handler from kind, which is fixed at construction. The response type differs by
     * kind: a String body, a JSONObject, or a raw NetworkResponse for kind 7.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            // Kind 1: owner is the investor JSONObject, payload is the
            // BrokerNseOnBoardingActivity, and the reply is a String. It finds the data record for
            // the investor, then chooses one of four outcomes from that record. Only JSONException
            // is caught, and it only dismisses the progress dialog.
            1 -> {
                val investorJson = owner as JSONObject
                val typedOwner = payload as BrokerNseOnBoardingActivity
                val body = response as String?

                ProgressDialogHelper.dismiss()

                try {
                    val json = JSONObject(body)
                    if (json.optInt("status") == 0) {
                        val optJSONObject = json.optJSONObject("result")
                        val optJSONArray = optJSONObject.optJSONArray("data")

                        var userResponseNomineeAuth = JSONObject()
                        for (i in 0 until optJSONArray.length()) {
                            val item = optJSONArray.getJSONObject(i)
                            val iin: String

                            if (item.has("customerid")) {
                                iin = item.optString("customerid")
                            } else {
                                iin = item.optString("iinNo")
                            }
                            // The record to use is the one whose customerid (or iinNo when
                            // customerid is absent) equals the "iin" of investorJson. If none matches,
                            // userResponseNomineeAuth stays an empty object, so fatcaReg reads as
                            // "" and the step-4 branch below runs.
                            if (investorJson.optString("iin") == iin) {
                                userResponseNomineeAuth = item
                                break
                            }
                        }

                        // Precedence: "nseid" from the matched record, then "iinid" from investorJson,
                        // then "nseid" from investorJson.
                        val nseId: String?

                        if (userResponseNomineeAuth.has("nseid")) {
                            nseId = userResponseNomineeAuth.optString("nseid")
                        } else if (investorJson.has("iinid")) {
                            nseId = investorJson.optString("iinid")
                        } else {
                            nseId = investorJson.optString("nseid")
                        }

                        // FATCA is treated as missing when the value is empty, the text "null", or
                        // "N" in any case. For example, "n" goes to step 4, while "Y" moves on to
                        // the activation check.
                        val fatcaReg = userResponseNomineeAuth.optString("fatcaReg")!!
                        if (fatcaReg.length == 0 || fatcaReg == "null" || fatcaReg.equals(
                                "N", ignoreCase = true
                            )
                        ) {
                            ProgressDialogHelper.dismiss()
                            typedOwner.stepBundle.putString("domain_name", typedOwner.domainName)
                            typedOwner.stepBundle.putString(
                                "result",
                                userResponseNomineeAuth.toString()
                            )
                            typedOwner.stepBundle.putString("cameFrom", typedOwner.callFrom)
                            // The value stored under "iinid" is the nseId chosen by the order of
                            // precedence above, not the matched record's iinNo.
                            typedOwner.stepBundle.putString("iinid", nseId)
                            typedOwner.stepBundle.putString(
                                "appid",
                                userResponseNomineeAuth.optString("appid")
                            )
                            // currentStep is set to 4 before navigateToStep, so the two agree when
                            // navigation runs.
                            typedOwner.currentStep = 4
                            typedOwner.navigateToStep(4, typedOwner.stepBundle)
                        } else if (userResponseNomineeAuth.optString("activationStatus").equals(
                                "yes", ignoreCase = true
                            )
                        ) {
                            val congratulationsText =
                                typedOwner.getString(R.string.text_congratulations)
                            val investmentCreatedText =
                                typedOwner.getString(R.string.txt_investment_created)
                            // This dialog uses the activity's own iinId and mJSONObject, not the
                            // matched record.
                            typedOwner.showLeadDialog(
                                congratulationsText,
                                investmentCreatedText,
                                typedOwner.iinId,
                                typedOwner.mJSONObject
                            )
                        } else {
                            val deactivationReason =
                                userResponseNomineeAuth.optString("iinDeactivationReason")!!
                            // An empty or "null" deactivation reason counts as pending email
                            // authentication and shows the email from the record. Any other text,
                            // for example "PAN mismatch", opens the profile-incomplete dialog with
                            // that reason.
                            if (deactivationReason.length == 0 || deactivationReason == "null") {
                                typedOwner.showLeadDialog(
                                    "Investment account created",
                                    "Email sent to \n" + userResponseNomineeAuth.optString("email") + "\nPlease authenticate.",
                                    nseId!!, JSONObject()
                                )
                            } else {
                                typedOwner.showProfileIncompleteDialog(deactivationReason, userResponseNomineeAuth)
                            }
                        }
                    } else {
                        ProgressDialogHelper.dismiss()
                        // For a non-zero status, the progress dialog is dismissed and the server
                        // message is shown in a long toast.
                        Toast.makeText(
                            typedOwner, json.optString("message"), Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: JSONException) {
                    ProgressDialogHelper.dismiss()
                }
            }
            2 -> {
                // Kind 2: owner is the DateFragment, and payload is "jh1" for the first joint
                // holder's views. Any other value selects the second holder's views. The progress
                // bar is hidden and the verify button enabled before parsing, so the button can be
                // used again after any reply.
                val fragment = owner as DateFragment
                val purpose = payload as String
                val json = response as JSONObject

                MintUtils.refreshSession(fragment.mSession!!)
                var errorMessage = ""

                val equals = purpose == "jh1"
                val enabledView: View
                if (equals) {
                    fragment.binding.progressJh1.visibility = View.GONE
                    enabledView = fragment.binding.btnVerifyJh1
                } else {
                    fragment.binding.progressJh2.visibility = View.GONE
                    enabledView = fragment.binding.btnVerifyJh2
                }
                enabledView.isEnabled = true
                try {
                    // On status 0 the first data record sets kycStatus, the displayed name and
                    // errorMessage. The views then change based on kycStatus.
                    if (json.optInt("status") == 0) {
                        val optJSONObject = json.optJSONObject("result")
                        // Starting from an empty array means a missing result object reads as
                        // length 0 below.
                        var optJSONArray = JSONArray()
                        if (optJSONObject != null) {
                            optJSONArray = optJSONObject.optJSONArray("data")
                        }
                        // If data is empty, kycStatus keeps the value from an earlier call and
                        // errorMessage stays "", so the status checks below act on that older status.
                        if (optJSONArray.length() > 0) {
                            val kycRecord =
                                optJSONArray[0] as JSONObject
                            fragment.kycStatus = kycRecord.optString("Kyc_Status")
                            // The name is written only when AppName is present, non-empty and not
                            // the text "null", so an earlier name is not cleared by a blank value.
                            if (kycRecord.has("AppName")
                                && !TextUtils.isEmpty(kycRecord.optString("AppName"))
                                && !kycRecord.optString("AppName").equals("null", ignoreCase = true)
                            ) {
                                val nameView = if (purpose == "jh1") {
                                    fragment.binding.tvNameJh1
                                } else {
                                    fragment.binding.tvNameJh2
                                }
                                nameView.setText(kycRecord.optString("AppName"))
                            }
                            errorMessage = kycRecord.optString("message")
                        }
                        val nameView: View
                        val isEnabled: Boolean
                        if (purpose == "jh1") {
                            val status = fragment.kycStatus
                            // kycStatus "0" styles the PAN field green and disables the name view.
                            // "-1" shows a red error and enables the name view. Any other value,
                            // for example "2", returns before any view changes.
                            if (status == "0") {
                                fragment.binding.tilPanJh1.setErrorEnabled(false)
                                fragment.binding.tilPanJh1.setBoxStrokeColorStateList(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.colorVerifiedGreen
                                        )
                                    )
                                )
                                // Material TextInputLayout turns the error display back on when
                                // given non-empty error text. So a non-empty message here shows in
                                // green below the field.
                                fragment.binding.tilPanJh1.error = errorMessage
                                fragment.binding.tilPanJh1.setErrorTextColor(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.colorVerifiedGreen
                                        )
                                    )
                                )
                                nameView = fragment.binding.tvNameJh1
                                isEnabled = false
                            } else {
                                // Only "-1" reaches the red styling. Every other status that is
                                // not "0" leaves the field unchanged.
                                if (status != "-1") {
                                    return
                                }
                                fragment.binding.tilPanJh1.setErrorEnabled(true)
                                fragment.binding.tilPanJh1.error = errorMessage
                                fragment.binding.tilPanJh1.setBoxStrokeColorStateList(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.red_for_dashboard
                                        )
                                    )
                                )
                                fragment.binding.tilPanJh1.setErrorTextColor(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.red_for_dashboard
                                        )
                                    )
                                )
                                nameView = fragment.binding.tvNameJh1
                                isEnabled = true
                            }
                        } else {
                            // The second holder follows the same three-way rule as the first,
                            // applied to tilPanJh2 and tvNameJh2.
                            val status = fragment.kycStatus
                            if (status == "0") {
                                fragment.binding.tilPanJh2.setErrorEnabled(false)
                                fragment.binding.tilPanJh2.setBoxStrokeColorStateList(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.colorVerifiedGreen
                                        )
                                    )
                                )
                                fragment.binding.tilPanJh2.error = errorMessage
                                fragment.binding.tilPanJh2.setErrorTextColor(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.colorVerifiedGreen
                                        )
                                    )
                                )
                                nameView = fragment.binding.tvNameJh2
                                isEnabled = false
                            } else {
                                if (status != "-1") {
                                    return
                                }
                                fragment.binding.tilPanJh2.setErrorEnabled(true)
                                fragment.binding.tilPanJh2.error = errorMessage
                                fragment.binding.tilPanJh2.setBoxStrokeColorStateList(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.red_for_dashboard
                                        )
                                    )
                                )
                                fragment.binding.tilPanJh2.setErrorTextColor(
                                    ColorStateList.valueOf(
                                        androidx.core.content.ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.red_for_dashboard
                                        )
                                    )
                                )
                                nameView = fragment.binding.tvNameJh2
                                isEnabled = true
                            }
                        }
                        // Applies the chosen enabled state to the name view for both holders:
                        // disabled after status "0", enabled after "-1".
                        nameView.isEnabled = isEnabled
                    } else {
                        // For a non-zero reply status, the chosen verify button is enabled again
                        // and the server message is shown in a toast.
                        val verifyButton: View
                        if (purpose == "jh1") {
                            fragment.binding.progressJh2.visibility = View.GONE
                            verifyButton = fragment.binding.btnVerifyJh1
                        } else {
                            fragment.binding.progressJh2.visibility = View.GONE
                            verifyButton = fragment.binding.btnVerifyJh2
                        }
                        verifyButton.isEnabled = true
                        Toast.makeText(
                            fragment.mContext, json.optString("message"), Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            3 -> {
                // Kind 3: owner is the ClientActivity and payload is the purpose string. It copies
                // broker settings from the result object into the activity's session, then reloads
                // the dashboard. The body is logged only after it parses as JSON, so a non-JSON
                // body is neither logged nor applied.
                val activity = owner as ClientActivity
                val purpose = payload as String
                val body = response as String?

                try {
                    val json = JSONObject(body)
                    activity.saveApiLog(
                        purpose,
                        "GET API CONTAINS REQUEST IN URL",
                        body,
                        DateUtils.formatDateTime(System.currentTimeMillis()),
                        ApiConstants.GET_BROKER_CONFIG
                    )
                    if (json.optInt("status") == 0) {
                        val optJSONObject = json.optJSONObject("result")
                        if (optJSONObject != null) {
                            activity.session.setLogo(optJSONObject.optString("logo"))
                            // Trimming first means " 1 " also turns the popup on. Any other value
                            // turns it off.
                            activity.session.setShowBseAuthPopup(
                                "1" == optJSONObject.optString("showBseAuthPopup").trim()
                            )
                            activity.session.setAndroidAppLink(optJSONObject.optString("androidAppLink"))
                            activity.session.setIosAppLink(optJSONObject.optString("iosAppLink"))
                            activity.session.setAllowOnboarding(optJSONObject.optInt("allowOnboarding"))
                            activity.session.setAllowMobileOtpLogin(optJSONObject.optInt("allowMobileOtpLogin"))
                            activity.session.setFutureProjectionCalculator(optJSONObject.optInt("futureProjectionCalculator"))
                            activity.session.setSipCalculator(optJSONObject.optInt("SIPCalculator"))
                            // Only the integer 1 counts as a major update, and a missing key reads
                            // as 0, which counts as false.
                            activity.session.setMajorUpdate(optJSONObject.optInt("majorUpdate") == 1)
                            activity.session.setNfo(optJSONObject.optInt("NFO"))
                            activity.session.setNfo(optJSONObject.optInt("NFO"))
                            activity.session.setNfo(optJSONObject.optInt("NFO"))
                            activity.session.setCompanyName(optJSONObject.optString("compName"))
                            val empty = ""
                            // These contact fields store "" when the server sends the text "null",
                            // and the raw value otherwise.
                            activity.session.setSupportEmail(
                                if (optJSONObject.optString("email")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("email")
                            )
                            activity.session.setVoltPartnerCode(
                                if (optJSONObject.optString("voltPartnerCode")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("voltPartnerCode")
                            )
                            activity.session.setWebsite(
                                if (optJSONObject.optString("website")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("website")
                            )
                            activity.session.setMobileNo(
                                if (optJSONObject.optString("mobileNo1")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("mobileNo1")
                            )
                            activity.session.setTelNo(
                                if (optJSONObject.optString("telNo1")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("telNo1")
                            )
                            val domain = optJSONObject.optString("domain")
                            // Domain is written only when non-empty and not "null", so an earlier
                            // stored domain is kept otherwise.
                            if (!domain.equals("null", true) && domain.isNotEmpty()) {
                                activity.session.setDomain(domain)
                            }
                            // The stored app version comes from the installed app, not from the
                            // reply.
                            activity.session.setAppVersion(MintUtils.getAppVersion(activity))
                            // getString throws when customURL or customLinks is missing. The catch
                            // then skips every later setting and the dashboard reload, while the
                            // settings already written stay stored.
                            activity.session.setCustomUrl(
                                if (optJSONObject.getString("customURL")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("customURL")
                            )
                            activity.session.setCustomLinks(
                                if (optJSONObject.getString("customLinks")
                                        .equals("null", true)
                                ) empty else optJSONObject.optString("customLinks")
                            )
                            val slogan = optJSONObject.optString("slogan")
                            // Like domain, the slogan is written only when it is usable, so an
                            // earlier slogan survives an empty or "null" value.
                            if (!slogan.equals("null", true) && slogan.isNotEmpty()) {
                                activity.session.setSlogan(slogan)
                            }
                            activity.session.setExchange(optJSONObject.optString("exchange"))
                            // showXIRR is compared as the text "1", unlike the integer flags
                            // above.
                            activity.session.setShowXirr(optJSONObject.optString("showXIRR") == "1")
                            // The whole result object is stored as its JSON text.
                            activity.session.setBrokerConfig("" + optJSONObject)
                            activity.session.setExchange(optJSONObject.optString("exchange"))
                            // Runs last, after every setting has been written to the session.
                            activity.reloadDashboard()
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            6 -> {
                // Kind 6: owner is the HomeFragment2 and payload is the purpose string. The
                // non-null String body is logged and stored in AppApplication.balanceSummary
                // before showBalanceSummary is called.
                val fragment = owner as HomeFragment2
                val purpose = payload as String
                val body = response as String

                fragment.saveApiLog(
                    purpose, "GET API CONTAINS REQUEST IN URL", body,
                    DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.BAL_SUMMERY
                )
                AppApplication.balanceSummary = body
                fragment.showBalanceSummary()
            }
            7 -> {
                // Kind 7: owner is the DocumentDownloadFragment, payload is an optional
                // ProgressDialog, and the reply is a raw NetworkResponse. The bytes are decoded
                // using the charset in the response headers. For example, "application/json;
                // charset=utf-8" gives UTF-8, and a missing charset falls back to ISO-8859-1.
                val fragment = owner as DocumentDownloadFragment
                val progressDialog = payload as ProgressDialog?
                val networkResponse = response as com.android.volley.NetworkResponse

                MintUtils.refreshSession(fragment.session)

                try {
                    progressDialog?.dismiss()
                    val string = java.lang.String(
                        networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(
                            networkResponse.headers, "ISO-8859-1"
                        )
                    ).toString()
                    val json = JSONObject(string)
                    // The message is shown before the status check. So on the no-result and error
                    // paths it appears a second time.
                    MintUtils.showMessage(
                        fragment.anchorView, json.optString("message"), fragment.requireContext()
                    )
                    // Only status 0 with a result object starts downloadFile, using the file name
                    // it contains. That name is "" if the key is absent.
                    if (json.optInt("status") == 0) {
                        val optJSONObject = json.optJSONObject("result")
                        if (optJSONObject != null) {
                            fragment.downloadFile(optJSONObject.optString("filename"))
                        } else {
                            MintUtils.showMessage(
                                fragment.anchorView, json.optString("message"), fragment.requireContext()
                            )
                        }
                    } else {
                        MintUtils.showErrorSnackbar(
                            fragment.anchorView, json.optString("message"), fragment.requireContext()
                        )
                    }
                } catch (e: UnsupportedEncodingException) {
                    // Both catch blocks only dismiss the dialog. Parse failures show no message.
                    progressDialog?.dismiss()
                } catch (e: JSONException) {
                    progressDialog?.dismiss()
                }
            }
            8 -> {
                // Kind 8: owner is the NseMandateFormActivity and payload is the request URL used
                // for logging. mJsonBankList is replaced with a new list before parsing, so banks
                // from an earlier reply never remain.
                val activity = owner as NseMandateFormActivity
                val url = payload as String?
                val body = response as String?

                activity.mJsonBankList = ArrayList()
                val arrayList: ArrayList<String> = ArrayList()
                try {
                    val json = JSONObject(body)
                    if (url != null) {
                        activity.logStepEvent(
                            url, "GET API CONTAINS REQ IN URL", json.toString(),
                            DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_NSE_BANKS
                        )
                    }

                    if (json.optInt("status") == 0) {
                        val optJSONArray =
                            json.optJSONObject("result").optJSONArray("data")
                        for (i in 0 until optJSONArray.length()) {
                            val optJSONObject = optJSONArray.optJSONObject(i)
                            // Each label is "bankName-accNo-accType". For example, bankName "ABC
                            // Bank", accNo "1234" and accType "SB" give "ABC Bank-1234-SB".
                            arrayList.add(
                                optJSONObject.optString("bankName") + "-" + optJSONObject.optString(
                                    "accNo"
                                ) + "-" + optJSONObject.optString("accType")
                            )
                            // Both lists get one entry per iteration, so label i and
                            // mJsonBankList[i] describe the same account.
                            activity.mJsonBankList.add(optJSONObject)
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    // The finally block always swaps the shimmer for the content and passes the
                    // labels on, an empty list after a failure or a non-zero status.
                    activity.binding.contentLayout.visibility = View.VISIBLE
                    activity.binding.shimmerView.visibility = View.GONE
                    activity.binding.shimmerView.stopShimmer()
                    activity.setBankSuggestions(arrayList)
                }
            }
            9 -> {
                // Kinds 9 to 14 each go to a helper that does its own casts of owner and payload.
                handleTargetSchemeResponse(response)
            }
            10 -> {
                handleProfileResponse(response)
            }
            11 -> {
                handleInvestmentTypesResponse(response)
            }
            12 -> {
                handlePlaceOrderResponse(response)
            }
            13 -> {
                handleDocSubmitResponse(response)
            }
            14 -> {
                handleSignatureResponse(response)
            }
            else -> {
                // Any kind not listed above, including 4 and 5, lands here.
                handleLoadingResponse(response)
            }
        }
    }
    /**
     * Kind 4 expects a ClientActivity with a ProgressDialog. Every other kind expects a
     * NomineeAuthBseActivity with a Ref holding a JSONObject.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError) {
        if (kind == 4) {
            val activity = owner as ClientActivity
            val progressDialog = payload as ProgressDialog

            // The dialog is dismissed only while the activity is not finishing and the dialog is
            // showing, so a closing screen does not have its dialog touched.
            if (!activity.isFinishing && progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            // Error handling is passed to MintUtils with the session and the application context.
            // The last argument is an empty string.
            MintUtils.handleVolleyError(error, activity.session, activity.applicationContext, "")
        } else {
            val activity = owner as NomineeAuthBseActivity
            val requestRef = payload as Ref.ObjectRef<*>

            val alertDialog = activity.helper.getDialog()
            // The helper's dialog is dismissed before any error is reported, whatever the error
            // is.
            alertDialog.dismiss()
            val networkResponse = error.networkResponse
            // The body is decoded as UTF-8 only when the error carries a network response with
            // bytes. Without one, only an error that is a NetworkError shows the no-internet toast.
            if (networkResponse != null && networkResponse.data != null) {
                val body = String(
                    error.networkResponse.data, Charsets.UTF_8
                )
                // Its message is the decoded body, so the null check below passes whenever a body
                // was decoded.
                val parsedError = com.android.volley.VolleyError(body)
                try {
                    if (parsedError.message != null) {
                        // The toast text comes from the JSONObject held in requestRef, not from the
                        // decoded body.
                        Toast.makeText(
                            activity, (requestRef.element as JSONObject).optString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: JSONException) {
                }
            } else if (error is com.android.volley.NetworkError) {
                Toast.makeText(
                    activity, activity.resources.getString(R.string.no_internet), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Loads stored events for the transport context in payload, then attaches their metadata.
     * owner is the CursorAdapter and db is an SQLiteDatabase. Events of the requested priority
     * come first, then other priorities fill the list up to the batch size. One query fetches
     * every metadata row for the loaded ids. Events that have rows are replaced by rebuilt copies,
     * and the same list is returned.
     */
    override fun apply(db : Any?): Any? {
        val typedOwner = owner as CursorAdapter
        val query = payload as TransportContext
        val dbx = db as SQLiteDatabase

        // Query for events matching filter
        val events = typedOwner.loadEvents(dbx, query, typedOwner.config.loadBatchSize)
        for (type in Priority.values()) {
            // Types are visited in Priority.values() order and the type the caller asked for is
            // skipped, because its events were already fetched above.
            if (type !== query.priority) {
                // Each extra pass tops the list up to typedOwner.config.loadBatchSize in total:
                // with a limit of 200 and 150 events from the first query, the next type asks for
                // at most 50, and the loop stops once nothing remains.
                val remaining = typedOwner.config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                val queryBuilder = TransportContext.builder()
                queryBuilder.setBackendName(query.backendName)
                queryBuilder.setPriority(type)
                // The new query copies the backend name and extras from the caller's query and
                // changes only the type, so every pass uses the same filter apart from the type.
                queryBuilder.setExtras(query.extras)
                events.addAll(typedOwner.loadEvents(dbx, queryBuilder.build(), remaining))
            }
        }

        // Query for each event's metadata
        val metadata: MutableMap<Long, MutableSet<CursorAdapter.Metadata>> = HashMap()
        // The ids are joined with commas inside one IN clause. For example, ids 5, 9 and 12 give
        // "event_id IN (5,9,12)", so a single query covers every loaded event.
        val selectClause = StringBuilder("event_id IN (")
        for (i in events.indices) {
            selectClause.append((events[i] as PersistedEvent).id)
            if (i < events.size - 1) {
                selectClause.append(',')
            }
        }
        selectClause.append(')')
        // The column order event_id, name, value matches the indices 0, 1 and 2 that the reader
        // below uses.
        val cursor = dbx.query(
            "event_metadata", arrayOf(
                "event_id",
                "name",
                "value"
            ), selectClause.toString(), null, null, null, null
        )

        // Consume cursor
        CursorAdapter.readCursor(cursor, CursorAdapter.EventLoader { c ->
            c as Cursor
            // Rows are grouped by event id. The first row for an id creates its set.
            while (c.moveToNext()) {
                val eventId = c.getLong(0)
                val rows = metadata.getOrPut(eventId) { HashSet() }
                rows.add(CursorAdapter.Metadata(c.getString(1), c.getString(2)))
            }
            // The lambda's return value is not used here. Its work is filling the metadata map.
            null
        })

        // Associate metadata with a new instance of an event
        val iterator = events.listIterator()
        // The list iterator replaces entries in place, so order and count match the loaded events.
        while (iterator.hasNext()) {
            val next = iterator.next() as PersistedEvent

            // No metadata associated with this event
            if (!metadata.containsKey(next.id)) {
                continue
            }
            // The builder starts from the stored event, so its other fields are kept and each
            // metadata row is added as a key and value.
            val metadataBuilder = next.event.toBuilder()
            for (row in metadata[next.id]!!) {
                metadataBuilder.addMetadata(row.key, row.value)
            }
            // The rebuilt event keeps the original id and transport context.
            iterator.set(
                PersistedEvent.create(
                    next.id, next.transportContext, metadataBuilder.build()
                )
            )
        }
        // Returns the same list built above, holding events of every priority visited, with
        // metadata added where rows were found.
        return events
    }
}
