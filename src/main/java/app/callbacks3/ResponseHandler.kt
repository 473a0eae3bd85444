/*
 * Serves two roles that share one class: a database cursor loader and a network response listener,
 * with the three untyped constructor arguments cast differently in each role. In the loader role,
 * apply reads dropped-event rows and groups them by source name in the caller's map. It then fills
 * the caller's request builder with the upload limits, the storage in use and a label, and returns
 * the finished request. In the listener role, onResponse uses type to decide which screen objects
 * arg1 to arg3 hold. Each branch dismisses that screen's progress indicator and routes on the JSON
 * "status" field. The arguments must match what the branch casts them to, or the cast throws
 * before any handling runs.
 */
package app.callbacks3

import android.app.ProgressDialog
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast

import com.iw.jksecurities.R

import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.time.DateUtils
import session.SessionUtils

import app.invest.FundDetailsFragment
import app.invest.SwpFragment
import app.invest.SchemeSelectListener
import app.purchase.fragment.AdditionalPurchaseFragment

import events.model.LogRequest
import events.model.LogBatch
import events.model.Context2
import events.model.RejectionRecord
import events.model.TimeWindow
import events.model.Limits

import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.common.onboarding.OnBoardingActivity

import logging.Logger

import java.util.Collections
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * arg1 to arg3 have no fixed type. apply needs them to be the CursorAdapter, the mutable batch map
 * and the LogRequest.Builder. onResponse reads them according to type; for type 3 they are the
 * fragment, the request URL and a progress dialog that may be null. Only onResponse reads type.
 */
class ResponseHandler(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val type: Int
) : CursorAdapter.EventLoader,
    com.android.volley.Response.Listener<Any?> {

    // Groups the dropped-event rows by log source and builds the metrics request
    override fun apply(cursor: Any?): Any? {
        val adapter = arg1 as CursorAdapter
        val batches = arg2 as MutableMap<String, MutableList<RejectionRecord>>
        val builder = arg3 as LogRequest.Builder
        // After this smart cast, the columns are read by position: 0 is the source name, 1 the
        // numeric reason code and 2 the timestamp.
        cursor as Cursor
        while (cursor.moveToNext()) {
            val batchName = cursor.getString(0)
            val code = cursor.getInt(1)
            // Stored codes map to reasons, so code 2 becomes CACHE_FULL. A code outside 0 to 6,
            // such as 7 or -1, is logged and recorded as REASON_UNKNOWN, so the row is kept rather
            // than dropped.
            val reason = when (code) {
                0 -> RejectionRecord.RejectionReason.REASON_UNKNOWN
                1 -> RejectionRecord.RejectionReason.MESSAGE_TOO_OLD
                2 -> RejectionRecord.RejectionReason.CACHE_FULL
                3 -> RejectionRecord.RejectionReason.PAYLOAD_TOO_BIG
                4 -> RejectionRecord.RejectionReason.MAX_RETRIES_REACHED
                5 -> RejectionRecord.RejectionReason.INVALID_PAYLOD
                6 -> RejectionRecord.RejectionReason.SERVER_ERROR
                else -> {
                    Logger.debug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", code)
                    RejectionRecord.RejectionReason.REASON_UNKNOWN
                }
            }
            val timestamp = cursor.getLong(2)
            // A list is created the first time a source name appears. Rows ("a",1,t1), ("b",2,t2)
            // and ("a",3,t3) therefore give a with [MESSAGE_TOO_OLD, PAYLOAD_TOO_BIG] and b with
            // [CACHE_FULL].
            if (!batches.containsKey(batchName)) batches[batchName] = ArrayList()
            RejectionRecord.Marker()
            batches[batchName]!!.add(RejectionRecord(timestamp, reason))
        }
        // One batch is added per map entry, in the map's iteration order. The map belongs to the
        // caller, so entries it already held before this call are emitted as well.
        for ((name, list) in batches) {
            val batchBuilder = LogBatch.Builder()
            batchBuilder.name = name
            batchBuilder.records = list
            builder.batches.add(LogBatch(batchBuilder.name, Collections.unmodifiableList(batchBuilder.records)))
        }
        // The current clock reading goes to UploadTimeReader together with the single-row query on
        // last_metrics_upload_ms. The reader's result is cast to Limits.
        val now = adapter.clock.now()
        val db = adapter.getDatabase()
        // endTransaction sits in finally, so the transaction is closed even if the query, the
        // reader or the cast throws. setTransactionSuccessful is reached only when the read
        // completed.
        db.beginTransaction()
        try {
            builder.limits = CursorAdapter.readCursor(
                db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>()),
                UploadTimeReader(now)
            ) as Limits
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        Context2.Marker()
        TimeWindow.Marker()
        // Storage in use is page_count times page_size in bytes, so 250 pages of 4096 bytes gives
        // 1,024,000. It is paired with the maximum taken from StoreConfig.DEFAULT.
        val context = Context2(
            TimeWindow(
                adapter.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * adapter.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(),
                StoreConfig.DEFAULT.maxStorageBytes
            )
        )
        builder.context = context
        builder.label = adapter.labelProvider.get()
        // The request is assembled from the fields set above, with the batch list exposed only
        // through an unmodifiable view.
        return LogRequest(builder.limits, Collections.unmodifiableList(builder.batches), builder.context, builder.label)
    }

    // Handles the API response of the screen selected by `type`
    override fun onResponse(response: Any?) {
        // The response is a JSONObject for types 2 and 4 and for the default branch. For types 3
        // and 5 it is a raw String that is parsed here.
        when(type){
            2 -> {
                val activity = arg1 as MfuOnboardingActivity
                val status = arg2 as String
                val jsonData = arg3 as JSONObject
                val jsonObject = response as JSONObject

                try {
                    // The session sync and the dialog dismissal run before the status check, so
                    // they happen on every outcome unless the sync itself throws.
                    MintUtils.syncSession(activity.loginSession!!)
                    activity.progressDialog.getDialog().dismiss()
                    // Status 0 with a result object continues onboarding, and status 0 without one
                    // shows an error. Any other status clears the stored user data.
                    if (jsonObject.optInt("status") == 0) {
                        val optJSONObject: JSONObject? = jsonObject.optJSONObject("result")
                        if (optJSONObject != null) {
                            // These values are stored on the activity before branching: canId
                            // feeds the link built below, and pendingText is passed on to video
                            // KYC.
                            activity.canId = optJSONObject.optString("canid")
                            activity.pendingText = optJSONObject.optString("appid")

                            // The status argument "-1" sends the user to video KYC; any other
                            // value resumes the step flow instead.
                            if (status.equals("-1", ignoreCase = true)) {
                                val taxStatusCode = jsonData.optString("taxStatusCode")
                                val domainName: String? = activity.domainName
                                val path = if (activity.isBroker) {
                                    ApiConstants.BROKER_ONBOARDING_PATH
                                } else {
                                    ApiConstants.CLIENT_ONBOARDING_PATH
                                }
                                // The link is the activity's domain name, a fixed host suffix, the
                                // broker or client onboarding path, then "2?" with canId appended
                                // straight after it. A null domainName is appended as the text
                                // "null".
                                val sb = StringBuilder()
                                sb.append("https://")
                                    .append(domainName)
                                    .append(".portal.example/")
                                    .append(path)
                                    .append("2?")
                                    .append(activity.canId)

                                // The match on "RI" is case-sensitive. For "RI" both names come
                                // from investorName, otherwise from guardianName, and missing keys
                                // yield empty strings.
                                val isInvestor = taxStatusCode.equals("RI")
                                val email: String = jsonData.optString("email")
                                val mobileNo: String = jsonData.optString("mobileNo")

                                val applicantName: String =
                                    if (isInvestor) jsonData.optString("investorName")
                                    else jsonData.optString("guardianName")

                                val panCardName: String =
                                    if (isInvestor) jsonData.optString("investorName")
                                    else jsonData.optString("guardianName")

                                activity.proceedToVideoKyc(
                                    email,
                                    mobileNo,
                                    activity.pendingText,
                                    panCardName,
                                    applicantName,
                                    sb.toString(),
                                    activity.kycParam
                                )
                            } else {
                                // The server's stepNo counts from one while currentStep counts
                                // from zero, so stepNo 3 resumes at index 2. A missing stepNo
                                // reads as 0 and gives index -1.
                                activity.currentStep = optJSONObject.optInt("stepNo") - 1
                                activity.goToStep(
                                    activity.currentStep,
                                    activity.stepBundle
                                )
                            }
                        } else {
                            // The text comes from "error", with "message" as the fallback when
                            // "error" is absent or empty.
                            var message: String = jsonObject.optString("error")
                            if (message.isEmpty()) {
                                message = jsonObject.optString("message")
                            }
                            MintUtils.showRetrySnackbar(
                                activity.binding.appbar,
                                message,
                                activity
                            )
                            activity.progressDialog.getDialog().dismiss()
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        activity.loginSession?.clearUserData()
                        var message: String = jsonObject.optString("error")
                        if (message.isEmpty()) {
                            message = jsonObject.optString("message")
                        }
                        // Status -1 shows a plain message, while every other non-zero status
                        // offers a retry snackbar.
                        if (jsonObject.optInt("status") == -1) {
                            activity.showMessage(message)
                        } else {
                            MintUtils.showRetrySnackbar(
                                activity.binding.appbar,
                                message,
                                activity
                            )
                        }
                    }
                } catch (unused: Exception) {
                }

            }
            3 -> {
                val activity = arg1 as FundDetailsFragment
                val requestUrl = arg2 as String
                val progressDialog = arg3 as ProgressDialog?
                val response = response as String

                // The raw body is logged before parsing, so a response that fails to parse is
                // still recorded.
                activity.logApiResponse(
                    requestUrl,
                    "GET REQ CONTAINS URL IN REQ",
                    response,
                    DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.GET_SCHEME_DETAILS
                )
                // The dialog is nullable, so the safe call skips dismissal when none was passed.
                progressDialog?.dismiss()

                try {
                    val json = JSONObject(response)
                    if (json.optInt("status") == 0) {
                        activity.detailsContainer.visibility = View.VISIBLE

                        // Only the first element of result.data is used as the scheme's details.
                        val data: JSONArray = json.optJSONObject("result").optJSONArray("data")
                        val item = data.optJSONObject(0)

                        item.optLong("minAmount")
                        item.optLong("maxAmount")

                        // Re-parsing the text gives schemeInfo its own object, separate from item.
                        activity.schemeInfo = JSONObject(item.toString())

                        activity.schemeName = item.optString("name")

                        // Dividend options are built only when investmentType is "3" and
                        // optionType is not "G". Any other investment type leaves the dividend
                        // layout as it was.
                        if (activity.investmentType.equals("3", ignoreCase = true)) {

                            if (!activity.optionType.equals("G", ignoreCase = true)) {

                                activity.dividendOptions = MintUtils.toJsonObjectList(data)

                                val dataList: ArrayList<String?> = ArrayList()

                                for (i in 0 until activity.dividendOptions.size) {
                                    val dividend_type = activity.dividendOptions[i].optString("dividendFrequency")
                                    // Empty and literal "null" frequencies are skipped. The others
                                    // get an upper-case first letter using the default locale, so
                                    // "monthly" becomes "Monthly".
                                    if (!dividend_type.isEmpty() && !dividend_type.equals("null", ignoreCase = true)) {
                                        dataList.add(
                                            dividend_type.substring(0, 1).uppercase(Locale.getDefault()) + dividend_type.substring(1)
                                        )
                                    }
                                }

                                activity.dividendLayout.visibility = View.VISIBLE
                                val arrayAdapter = ArrayAdapter(
                                    activity.requireContext(), R.layout.spinner_dropdown, dataList
                                )

                                activity.dividendSpinner.adapter = arrayAdapter
                                activity.dividendSpinner.onItemSelectedListener = SchemeSelectListener(activity)
                            } else {
                                activity.dividendLayout.visibility = View.GONE
                            }
                        }
                    } else if (json.optInt("status") == -1) {
                        // A status of -1 shows a toast, and any other non-zero status causes no
                        // visible change.
                        Toast.makeText(activity.hostActivity, json.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (unused: Exception) {
                }
            }
            4 -> {
                val swpFragment = arg1 as SwpFragment
                val url = arg2 as String
                val objectMain = arg3 as JSONObject
                val json = response as JSONObject

                // The session is synced and the request and response are logged before the status
                // is examined, so both happen on every outcome.
                MintUtils.syncSession(swpFragment.userProfile!!)

                swpFragment.logScreenEvent(
                    url,
                    objectMain.toString(),
                    json.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.PLACE_ORDER_MFU
                )

                ProgressDialogHelper.dismissProgress()
                try {
                    // The application is obtained before branching because only the failure path
                    // uses it to show an alert.
                    val application = swpFragment.clientActivity!!.application as AppApplication
                    // Status 0 opens screen 38 with the result JSON as text under "resultObject".
                    // Status 3 sends the user to login with "mfu", and any other status shows a
                    // "Failed" alert with the server's message.
                    if (json.optInt("status") == 0) {
                        val optJSONObject = json.optJSONObject("result")
                        val bundle = Bundle()
                        bundle.putString("resultObject", optJSONObject!!.toString())
                        swpFragment.clientActivity!!.displayFragment(38, bundle)
                    } else if (json.optInt("status") == 3) {
                        swpFragment.redirectToLogin("mfu")
                    } else {
                        application.showAlertDialog(swpFragment.requireActivity(), "Failed", json.optString("message"), "message")
                    }
                } catch (unused: Exception) {
                }
            }
            5 -> {
                val adapter = arg1 as AdditionalPurchaseFragment
                val finalUrl = arg2 as String
                val progressDialog = arg3 as ProgressDialog
                val resp = response as String
                // The call is recorded with the raw response before the dialog is dismissed and
                // the body is parsed.
                adapter.trackEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", resp, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_FUND_SCHEAMES)
                progressDialog.dismiss()
                try {
                    val json = JSONObject(resp)
                    // Only status 0 changes the screen; for any other status the dialog is already
                    // closed and nothing further happens.
                    if (json.optInt("status") == 0) {
                        val data = json.optJSONObject("result").getJSONArray("data")
                        var i = 0
                        val length = data.length()
                        while (i < length) {
                            // Every element of result.data is appended to schemeList in order,
                            // with no clearing beforehand. The selection dialog opens only after
                            // the whole array is added.
                            adapter.schemeList.add(data.optJSONObject(i))
                            i++
                        }
                        adapter.showChangeSchemeDialog()
                    }
                } catch (unused: Exception) {
                }

            }
            else -> {
                val activity = arg1 as OnBoardingActivity
                val url = arg2 as String
                val request = this.arg3 as JSONObject
                val json = response as JSONObject

                // The session sync, the dismissal and the clearing of FLAG_NOT_TOUCHABLE happen
                // before the status check. The window therefore accepts touches again whether the
                // call succeeded or failed.
                MintUtils.syncSession(activity.prefs!!)

                activity.progressDialog.getDialog().dismiss()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                try {
                    if (json.optInt("status") == 0) {
                        // Only success is logged here, and the logged response is the "result"
                        // string rather than the whole body.
                        activity.logStepEvent(
                            url,
                            request.toString(),
                            json.optString("result").toString(),
                            DateUtils.formatDateTime(System.currentTimeMillis()),
                            ApiConstants.POST_NSE_FATCA_API
                        )

                        val result = json.optString("result")

                        // The result is passed as text, which is empty when the key is missing.
                        activity.showAccountConfirmDialog(result)
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        // On failure the retry snackbar is anchored to the first step indicator
                        // and shows the server's "message".
                        MintUtils.showRetrySnackbar(
                            activity.binding.steps.indicator.tvStep1,

                            json.optString("message"),
                            activity
                        )
                    }
                } catch (e: Exception) {
                }

            }
        }
    }
}
