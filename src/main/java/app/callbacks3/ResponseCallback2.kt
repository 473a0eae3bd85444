/*
 * Routes several kinds of callback through one object: a stored-event query, an activity result
 * from an update flow, and network success and error replies for many screens. The constructor
 * fixes `owner`, `mode` and `arg`. `onResponse` and `onErrorResponse` pick a branch by `mode` and
 * cast `owner` and `arg` to the types that branch expects. `apply` and `onActivityResult` ignore
 * `mode` and always use one fixed pair of casts. Nothing checks that the three values match, so a
 * wrong pairing only shows up as a cast failure when the callback fires. Most response branches
 * read a JSON `status` field, treat 0 as success, and update the screen passed in.
 */
package app.callbacks3

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.callbacks.CallbackDispatcher
import app.callbacks.CallbackDispatcher2
import app.clicks.SipPurchaseFragment2
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.dashboard.HomeFragment2
import app.databinding.SchemeBaseBinding
import app.dialogs.AlertDialogBuilder
import loading.LoadingIndicator
import app.documents.DocumentDownloadFragment
import app.folios.FolioListFragment
import app.purchase.fragment.AdditionalPurchaseFragment as ProgressFragment
import app.invest.StpFragment
import app.invest.StpFragment2
import app.listeners2.PersonalInfoFragment as BrokerPersonalInfoFragment
import app.logging.AppLogger
import app.onboarding.NomineeFragment
import app.onboarding.PersonalInfoFragment
import app.update.ForceUpdateManager
import app.update.UpdateStateHandler
import app.time.DateUtils
import session.SessionUtils
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.iw.jksecurities.R
import com.android.volley.toolbox.HttpHeaderParser
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import kotlin.jvm.internal.Ref
import java.io.UnsupportedEncodingException
import java.util.Objects
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves one purpose, chosen at construction. The types of `owner`, `arg` and
 * `response` depend on `mode`, and the screens are driven only through their public members and
 * bindings.
 */
class ResponseCallback2 : CursorAdapter.EventLoader, Response.Listener<Any?>,
    Response.ErrorListener, ActivityResultCallback<Any?> {
    /**
     * Most often the screen or dialog a reply is for, but it can also be a `Ref.ObjectRef` (mode
     * 15), a loading-state function (default branch) or the event store (`apply`).
     */
    val owner: Any?
    val mode: Int
    /**
     * The second context value, such as a request URL, a dialog or a callback; what it is depends
     * on which method and mode read it.
     */
    val arg: Any?

    constructor(owner: Any?, mode: Int, arg: Any?) {
        // The values are stored as given, with no type checks.
        this.owner = owner
        this.mode = mode
        this.arg = arg
    }

    // Checks whether any event is stored for the given transport context.
    override fun apply(db: Any?): Any? {
        // `apply` serves as the event loader. The owner must be a `CursorAdapter`, the arg a
        // `TransportContext`, and the caller must pass a `SQLiteDatabase`.
        val eventStore = owner as CursorAdapter
        val transportContext = arg as TransportContext
        // A null id means the context itself has no row, so the answer is false without running
        // the event query.
        val contextId = CursorAdapter.getTransportContextId(db as SQLiteDatabase, transportContext)
        // The query runs on the owner's database, not on `db`. `LIMIT 1` keeps the result to at
        // most one row, and the lambda returns `moveToNext()`: for a context id with three stored
        // events, one row comes back and the lambda yields true; with none it yields false.
        return if (contextId == null) false else CursorAdapter.readCursor(
            eventStore.getDatabase().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                arrayOf(contextId.toString())
            ),
            CursorAdapter.EventLoader { (it as Cursor).moveToNext() }
        )
    }

    /**
     * Receives the result of an update request. The owner must be a `ForceUpdateManager` and the
     * arg the activity that started the request.
     */
    override fun onActivityResult(o: Any?) {
        val host = owner as ForceUpdateManager
        val activity = arg as ComponentActivity
        // A null result makes the `!!` on the next line throw, so the caller must always pass a
        // result.
        val result = o as ActivityResult?
        when (result!!.resultCode) {
            // On success, update info is fetched again and handed, through a `CallbackDispatcher`
            // with code 19, to an `UpdateStateHandler` for the same manager and activity. A null
            // manager or task skips this quietly.
            Activity.RESULT_OK -> {
                val appUpdateManager = host.appUpdateManager
                if (appUpdateManager != null) {
                    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                    if (appUpdateInfoTask != null) {
                        // The handler runs only if the info task succeeds; a failed task triggers
                        // nothing here.
                        appUpdateInfoTask.addOnSuccessListener(
                            CallbackDispatcher(
                                19,
                                UpdateStateHandler(host, activity)
                            )
                        )
                    }
                }

                // Logged even when the manager or task was null and no listener was added.
                AppLogger.log("resultCode=" + result.resultCode)
            }

            // On cancel, the force-update dialog comes back only when the stored "isforce" flag is
            // true. If the key is missing, the default of false means the user is not blocked.
            Activity.RESULT_CANCELED -> {
                if (host.session
                        .prefs.getBoolean("isforce", false)
                ) {
                    host.showForceUpdateDialog(activity)
                }
            }

            // In-app update failed
            1 -> {
                // A short toast asks the user to update through the store instead.
                Toast.makeText(activity, "Please update from PlayStore", Toast.LENGTH_SHORT).show()
            }

            else -> {
                Objects.toString(result.data?.data)
                // Any other code logs the data URI of the returned intent, or the text "null" when
                // there is no intent or no data.
                AppLogger.log(Objects.toString(result.data?.data))
            }
        }
    }

    /**
     * Shared error listener. Each branch closes its own progress UI first, then reports the error.
     * A null `error` throws at its `!!`, except in mode 2, where the `!!` is on the network
     * response field.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (mode) {
            1 -> {
                // Mode 1: the owner is a `LoadingIndicator` whose dialog is dismissed before
                // `MintUtils.showErrorResponse` reports the error with the activity's session
                // manager.
                val progressBar = owner as LoadingIndicator?
                val brokerBseProfileBrokerActivity = arg as BrokerBse_ProfileBrokerActivity?
                progressBar!!.dialog.dismiss()
                MintUtils.showErrorResponse(
                    error!!,
                    brokerBseProfileBrokerActivity!!.sessionManager!!,
                    brokerBseProfileBrokerActivity.applicationContext,
                    ""
                )
            }

            // Mode 2: unlike the other branches, this one reads the server's own error text
            // instead of passing the error on.
            2 -> {
                val progressBar = owner as LoadingIndicator?
                val personalInfoFragment = arg as BrokerPersonalInfoFragment?
                progressBar!!.dialog.dismiss()
                // When there is no body, only a `NoConnectionError` gets a message. Other errors
                // without a body show nothing after the dialog closes.
                val networkResponse: NetworkResponse? = error!!.networkResponse
                if (networkResponse != null && networkResponse.data != null) {
                    // The body bytes are decoded as UTF-8 and wrapped in a new `VolleyError` only
                    // so the text can be read back as its message.
                    val errorMessage = VolleyError(
                        String(
                            networkResponse.data, Charsets.UTF_8
                        )
                    )
                    // A body that is not JSON is caught and dropped, so the user sees only the
                    // dismissed dialog. Valid JSON shows its "error" field in a retry snackbar
                    // anchored to the next button.
                    try {
                        val json: String = errorMessage.message.toString()
                        val jsonObject = JSONObject(json)
                        MintUtils.showRetrySnackbar(
                            personalInfoFragment!!.binding.btnNext,
                            jsonObject.optString("error"),
                            personalInfoFragment.requireActivity()
                        )
                    } catch (e: JSONException) {
                    }
                } else if (error is NoConnectionError) {
                    // Uses the `no_internet` string with the same anchor and the fragment's
                    // activity.
                    MintUtils.showRetrySnackbar(
                        personalInfoFragment!!.binding.btnNext,
                        personalInfoFragment.resources.getString(R.string.no_internet),
                        personalInfoFragment.requireActivity()
                    )
                }
            }

            // Mode 3 works like mode 1 but reports through `AddBankActivity`'s session.
            3 -> {
                val progressBar = owner as LoadingIndicator?
                val addBankActivity = arg as AddBankActivity?
                progressBar!!.dialog.dismiss()
                MintUtils.showErrorResponse(
                    error!!,
                    addBankActivity!!.session!!,
                    addBankActivity.applicationContext,
                    ""
                )
            }

            // Mode 7: the owner is an `AlertDialog`, closed with `hide()` rather than dismissed,
            // so the dialog object stays set up for later use.
            7 -> {
                val dialog = owner as AlertDialog?
                val bseUploadMandateActivity = arg as BseUploadMandateActivity?
                dialog!!.hide()
                MintUtils.showErrorResponse(
                    error!!,
                    bseUploadMandateActivity!!.session!!,
                    bseUploadMandateActivity.applicationContext,
                    ""
                )
            }

            // Mode 8 is the same as mode 7 for `NseUploadMandateActivity`.
            8 -> {
                val dialog = owner as AlertDialog?
                val nseUploadMandateActivity = arg as NseUploadMandateActivity?
                dialog!!.hide()
                MintUtils.showErrorResponse(
                    error!!,
                    nseUploadMandateActivity!!.session!!,
                    nseUploadMandateActivity.applicationContext,
                    ""
                )
            }

            else -> {
                // Every mode not listed above lands here and must pass a `ProgressDialog` and the
                // purchase fragment. The dialog is dismissed even if the fragment is detached. The
                // error is shown only while `isAdded`, because `requireActivity()` throws on a
                // detached fragment.
                val progressDialog = owner as ProgressDialog?
                val progressFragment = arg as ProgressFragment?
                progressDialog!!.dismiss()
                if (progressFragment!!.isAdded) {
                    MintUtils.showErrorResponse(
                        error!!,
                        progressFragment.investor!!,
                        progressFragment.requireActivity(),

                        ""
                    )
                }
            }
        }
    }

    /**
     * Success listener. `response` is a String in modes 4, 6, 10, 11, 14, 15, 16, 19 and 21; a
     * `NetworkResponse` in 9 and 20; and a `JSONObject` in 5, 13, 17, 18 and the default branch.
     */
    override fun onResponse(response: Any?) {
        when (mode) {
            // Mode 4: the owner is `HomeFragment2` and the arg the request URL. Because everything
            // is inside one catch-all, a bad cast or bad JSON leaves the home screen unchanged.
            4 -> {
                val homeFragment = owner as HomeFragment2?
                val finalUrl = arg as String?
                try {
                    val json = JSONObject(response as String)
                    // The raw reply is logged with a timestamp before its status is looked at, so
                    // failed replies are logged too.
                    val responseDate = DateUtils.formatDateTime(System.currentTimeMillis())
                    homeFragment!!.logApiResponse(
                        finalUrl!!,
                        "GET API CONTAINS REQUEST IN URL",
                        response,
                        responseDate,
                        ApiConstants.GET_TOP_SCHEME_DATA
                    )
                    // `optInt` returns 0 when "status" is missing or not a number, so a reply with
                    // no status also takes this success path. That holds for every status check
                    // below.
                    if (json.optInt("status") == 0) {
                        // A success with no "result" object skips `populateTopSchemes` quietly.
                        val getSchemeResult = json.optJSONObject("result")
                        if (getSchemeResult != null) {
                            homeFragment.populateTopSchemes(getSchemeResult)
                        }
                    } else {
                        // A non-zero status shows the server "message" in a retry snackbar on the
                        // fragment's root view.
                        MintUtils.showRetrySnackbar(
                            homeFragment.binding.root,
                            json.optString("message"),
                            homeFragment.requireContext()
                        )
                    }
                } catch (e: Exception) {
                }
            }

            // Mode 5: the owner is `DocumentDownloadFragment` and the arg an optional
            // `ProgressDialog`. The safe call means a null dialog is simply skipped.
            5 -> {
                val documentDownloadFragment = owner as DocumentDownloadFragment?
                val progressDialog = arg as ProgressDialog?
                val jsonObject = response as JSONObject?
                try {
                    // If this call or any later step throws, the catch still closes the dialog.
                    MintUtils.ensureSession(documentDownloadFragment!!.session)
                    progressDialog?.dismiss()
                    // Only status 0 shows the "message"; other statuses close the dialog and show
                    // nothing.
                    if (jsonObject!!.optInt("status") == 0) {
                        MintUtils.showMessage(
                            documentDownloadFragment.anchorView,
                            jsonObject.optString("message"),
                            documentDownloadFragment.requireActivity()
                        )
                    }
                } catch (e: Exception) {
                    progressDialog?.dismiss()
                }
            }

            // Mode 6: `flag` starts false and becomes true only when status is 0 and `result.nach`
            // is true. Any parse failure or missing "result" (which throws at the chained call)
            // leaves it false.
            6 -> {
                val mandateFormActivity = owner as BseMandateFormActivity?
                val url = arg as String?
                var flag = false

                try {
                    // Only the "result" field's text is logged, not the whole reply; with no such
                    // field, an empty value is logged.
                    val json = JSONObject(response as String?)
                    val sessionOfSavedRecords: String = url!!
                    val userResponse: String = json.optString("result")
                    val currentDate = DateUtils.formatDateTime(System.currentTimeMillis())
                    mandateFormActivity!!.trackMandateEvent(
                        sessionOfSavedRecords,
                        "GET API CONTAINS REQ IN URL",
                        userResponse,
                        currentDate,
                        ApiConstants.CHECK_NACH_BANK
                    )
                    val result = json.optInt("status") == 0
                    if (result) {
                        // A missing "result" object makes this chained call throw; the catch keeps
                        // `flag` false, so the form stays hidden.
                        flag = json.optJSONObject("result").optBoolean("nach")
                    }
                } catch (e: Exception) {
                } finally {
                    // This block runs whatever happened above: the spinner always stops, the
                    // status view always appears, and only the form depends on flag. The bank's
                    // details, hidden while they load, are shown again.
                    mandateFormActivity!!.binding.llBankDetails.visibility = View.VISIBLE
                    mandateFormActivity.binding.shimmerLayout.visibility = View.GONE
                    mandateFormActivity.binding.nachStatusView.visibility =
                        View.VISIBLE
                    mandateFormActivity.binding.progressView.visibility = View.GONE
                    mandateFormActivity.binding.progressView.hide()
                    // Example: `{"status":0,"result":{"nach":true}}` shows the form;
                    // `{"status":1}` or a non-JSON body hides it.
                    if (flag) {
                        mandateFormActivity.binding.nachFormView.visibility = View.VISIBLE
                    } else {
                        mandateFormActivity.binding.nachFormView.visibility = View.GONE

                    }
                }
            }

            // Mode 9: all casts are non-null. `ensureSession` runs outside the try, so anything it
            // throws is not caught here.
            9 -> {
                val fragment: FolioListFragment = owner as FolioListFragment
                val progressDialog: ProgressDialog = arg as ProgressDialog
                val networkResponse: NetworkResponse = response as NetworkResponse
                MintUtils.ensureSession(fragment.session)
                try {
                    // The dialog passed as arg is dismissed first; on success the fragment's own
                    // `progressDialog` is dismissed too.
                    progressDialog.dismiss()
                    // The charset name comes from HttpHeaderParser.parseCharset, given "ISO-8859-1" and the response
                    // headers. An unknown name ends in UnsupportedEncodingException, which is
                    // swallowed.
                    val responseString = java.lang.String(
                        networkResponse.data,
                        HttpHeaderParser.parseCharset(networkResponse.headers, "ISO-8859-1")
                    ).toString()
                    val jsonObject = JSONObject(responseString)
                    // Status 0 reloads the folios. Status -1 shows a "Failed" alert with the
                    // server message through the application object. Any other status does nothing
                    // visible.
                    if (jsonObject.optInt("status") == 0) {
                        fragment.progressDialog.dismiss()
                        fragment.refreshFolios()
                    } else if (jsonObject.optInt("status") == -1) {
                        (fragment.requireActivity()
                            .application as AppApplication)
                            .showAlertDialog(
                                fragment.requireActivity(),
                                "Failed",
                                jsonObject.optString("message"),
                                "message"
                            )
                    }
                } catch (e: UnsupportedEncodingException) {
                } catch (error: JSONException) {
                }
            }

            // Mode 10: the owner is `StpFragment2` and the arg the URL. The reply is logged and
            // the shared progress is dismissed before parsing, so the spinner closes even when the
            // body is not JSON.
            10 -> {

                val stpFragment2 = owner as StpFragment2?
                val finalUrl = arg as String?
                val userResponse: String = response as String
                val currentDate = DateUtils.formatDateTime(System.currentTimeMillis())
                stpFragment2!!.sendAnalyticsEvent(
                    finalUrl!!,
                    "GET REQ CONTAINS URL IN REQ",
                    userResponse,
                    currentDate,
                    ApiConstants.GET_TARGET_SCHEME
                )
                ProgressDialogHelper.dismissProgress()
                val jsonObject: JSONObject
                try {
                    jsonObject = JSONObject(userResponse)
                    // Shown for every reply that parses, whatever its status.
                    stpFragment2.binding.schemeTypeContainer.visibility = View.VISIBLE
                    if (jsonObject.optInt("status") == 0) {
                        stpFragment2.binding.detailsContainer.visibility = View.VISIBLE
                        stpFragment2.binding.messageText.visibility = View.GONE
                        stpFragment2.binding.llSchemeType.visibility = View.VISIBLE
                        val targetResult =
                            jsonObject.optJSONObject("result")
                        // A missing "result" or "data" throws at `!!`. The catch leaves the
                        // scheme-type container visible and the details container shown as set
                        // just above.
                        val targetData: JSONArray = targetResult?.optJSONArray(
                            "data"
                        )!!
                        stpFragment2.fundSchemeList = ArrayList()
                        // The new list replaces the empty one made on the line before.
                        stpFragment2.fundSchemeList =
                            MintUtils.toJsonObjectList(targetData)
                        // With exchange "2", the first entry becomes the target and details load.
                        // An empty list throws at `get(0)`, the throw is caught, and
                        // `loadInvestmentDetails` is skipped.
                        if (stpFragment2.exchange == "2") {
                            stpFragment2.targetSchemeId =
                                stpFragment2.fundSchemeList.get(0).optString("schid")
                            stpFragment2.targetSchemeName =
                                stpFragment2.fundSchemeList.get(0).optString("name")
                            stpFragment2.loadInvestmentDetails()
                        }
                        if (stpFragment2.exchange == "3") {
                            // With exchange "3", a "G" scheme type hides the dividend row and
                            // takes the first entry. Any other type builds a dividend-frequency
                            // list for the spinner.
                            if (stpFragment2.schemeType == "G") {
                                stpFragment2.binding.llDividendFreq.visibility = View.GONE
                                stpFragment2.targetSchemeId =
                                    stpFragment2.fundSchemeList.get(0).optString("schid")
                                stpFragment2.targetSchemeName =
                                    stpFragment2.fundSchemeList.get(0).optString("name")
                            } else {
                                val divFrequencyList =
                                    ArrayList<String>()
                                for (x in stpFragment2.fundSchemeList) {
                                    // Empty values and "null" in any case are skipped, and
                                    // duplicates are kept. Example: "monthly", "null", "weekly",
                                    // "monthly" gives "Monthly", "Weekly", "Monthly".
                                    var frequency: String = x.optString("dividendFrequency")
                                    if (frequency != "" && !frequency.equals("null", true)) {
                                        if (frequency.length > 0) {
                                            // Only the first character is upper-cased; the rest is
                                            // kept as is, so "WEEKLY" stays "WEEKLY".
                                            val capital: String = frequency[0].toString()
                                                .uppercase()
                                            frequency = capital + frequency.substring(1)
                                        }
                                        divFrequencyList.add(frequency)
                                    }
                                }
                                stpFragment2.setupDivFrequencySpinner(divFrequencyList)
                            }
                        }
                    } else {
                        // A non-zero status replaces the details with the `not_available` text.
                        stpFragment2.binding.messageText.visibility = View.VISIBLE
                        stpFragment2.binding.messageText.text =
                            stpFragment2.getString(R.string.not_available)
                        stpFragment2.binding.detailsContainer.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }

            // Mode 11: the owner is `StpFragment` and the arg the URL. Logging and progress
            // dismissal happen before parsing, as in mode 10.
            11 -> {
                val stpFragment = owner as StpFragment?
                val finalUrl = arg as String?
                val userResponse: String = response as String
                val currentDate = DateUtils.formatDateTime(System.currentTimeMillis())
                stpFragment!!.logEvent(
                    finalUrl!!,
                    "GET REQ CONTAINS URL IN REQ",
                    userResponse,
                    currentDate,
                    ApiConstants.GET_SCHEME_GROUPS
                )
                ProgressDialogHelper.dismissProgress()
                try {
                    val jsonObject = JSONObject(userResponse)
                    if (jsonObject.optInt("status") == 0) {
                        val targetResult =
                            jsonObject.optJSONObject("result")!!
                        // `getJSONArray` throws when "schemes" is missing. The throw is caught and
                        // the spinner is not set up.
                        val targetData = targetResult.getJSONArray("schemes")
                        var i = 0
                        val size = targetData.length()
                        // Entries are added to the existing `schemeGroups`, which is not cleared
                        // here, so each successful reply adds its groups after any already there.
                        while (i < size) {
                            // `optJSONObject(i)` yields null for an element that is not an object,
                            // and that null is added as it is.
                            stpFragment.schemeGroups.add(targetData.optJSONObject(i))
                            i++
                        }
                        stpFragment.setupTargetSchemeSpinner()
                    } else if (jsonObject.optInt("status") == -1) {
                        // Status -1 shows the message as a toast; other non-zero statuses show
                        // nothing.
                        Toast.makeText(stpFragment.requireActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                }
            }

            // Mode 13: the owner is `SipPurchaseFragment2` and the arg an optional
            // `ProgressDialog`. `ensureSession` runs before the try, and a null `userSession`
            // throws there.
            13 -> {
                val sipPurchaseFragment2 = owner as SipPurchaseFragment2?
                val progressDialog = arg as ProgressDialog?
                val jsonObject: JSONObject? = response as JSONObject?
                MintUtils.ensureSession(
                    sipPurchaseFragment2!!.userSession!!
                )
                progressDialog?.dismiss()
                try {
                    val application: AppApplication =
                        sipPurchaseFragment2.clientActivity.application as AppApplication
                    // On success the investment type is reset to "G" and the cart button
                    // refreshed, before the result is looked at.
                    if (jsonObject!!.optInt("status") == 0) {
                        sipPurchaseFragment2.investmentType = "G"
                        (sipPurchaseFragment2.binding as SchemeBaseBinding).growthButton.isChecked =
                            true
                        (sipPurchaseFragment2.binding as SchemeBaseBinding).radioGroup.clearCheck()
                        sipPurchaseFragment2.updateCartButton()
                        val transactionSipObject =
                            jsonObject.optJSONObject("result")
                        if (transactionSipObject != null) {
                            // The payment path is tried only when `result.status` is not "failed"
                            // (any case) and the payment mode is "payNow" (any case). Every other
                            // success falls through to fragment 38.
                            if (!transactionSipObject.optString("status").equals(
                                    "failed",
                                    true
                                )
                            ) {
                                if (sipPurchaseFragment2.paymentMode.equals(
                                        "payNow",
                                        true
                                    )
                                ) {
                                    // This re-reads the same "result" object; `return` leaves
                                    // `onResponse` entirely.
                                    val result = jsonObject.optJSONObject("result")
                                        ?: return
                                    // An empty result object skips the payment screen and falls
                                    // through to fragment 38.
                                    if (result.length() > 0) {
                                        val emandat = result.optString("paymentLink")
                                        // Example: `<a href='abc'>Pay</a>` becomes `abc'>Pay`
                                        // after both removals. Splitting on the quote gives "abc"
                                        // and ">Pay", and "abc" is passed on.
                                        val yyy = emandat.replace("<a href='", "")
                                            .replace("</a>", "")
                                        // An empty link splits to a single empty piece, which
                                        // `dropLastWhile` removes. `xxx[0]` then throws and the
                                        // catch-all ends the branch with no screen change.
                                        val xxx = yyy.split("'".toRegex())
                                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                                        val intent = Intent(
                                            sipPurchaseFragment2.clientActivity,
                                            PaymentActivity::class.java
                                        )
                                        intent.putExtra("raw_data", xxx[0])
                                        intent.putExtra("type", "payNow")
                                        // Request code 500 is also used by mode 14, so both return
                                        // through the same result code.
                                        sipPurchaseFragment2.startActivityForResult(intent, 500)
                                        return
                                    }
                                }
                            }
                            // The whole result JSON travels as a string under "resultObject" to
                            // the fragment opened with id 38.
                            val bundle = Bundle()
                            bundle.putString(
                                "resultObject",
                                transactionSipObject.toString()
                            )
                            sipPurchaseFragment2.clientActivity.displayFragment(38, bundle)
                        }
                    } else if (jsonObject.optInt("status") == 3) {
                        // Status 3 opens a two-button dialog whose clicks go to
                        // `CallbackDispatcher2` with code 4 and this fragment.
                        val alertDialogBuilder = AlertDialogBuilder(
                            CallbackDispatcher2(
                                4, sipPurchaseFragment2
                            )
                        )
                        alertDialogBuilder.show(
                            sipPurchaseFragment2.requireActivity(),
                            sipPurchaseFragment2.getString(R.string.alert_dialog_order_exist_header_txt),
                            sipPurchaseFragment2.getString(R.string.alert_dialog_order_exist_message_txt),
                            sipPurchaseFragment2.getString(R.string.alert_dialog__order_exist_button1),
                            sipPurchaseFragment2.getString(R.string.alert_dialog__order_exist_button2),
                            true,
                            true
                        )
                    } else {
                        // Any other status shows a "Failed" alert with the server message.
                        val strResponse: String = jsonObject.optString("message")
                        application.showAlertDialog(
                            sipPurchaseFragment2.requireActivity(),
                            "Failed",
                            strResponse,
                            "message"
                        )
                    }
                } catch (e: Exception) {
                }
            }

            // Mode 14: the arg cast is non-null, and the dialog is dismissed before parsing.
            // Status 0 takes "cartUrl" from the result and opens the payment screen; other
            // statuses show nothing.
            14 -> {
                val orderStatusActivity = owner as OrderStatusActivity?
                val progressDialog = arg as ProgressDialog
                progressDialog.dismiss()
                try {
                    val jsonObject: JSONObject = JSONObject(response as String?)
                    if (jsonObject.optInt("status") == 0) {
                        val cartUrl: String =
                            jsonObject.optJSONObject("result").optString("cartUrl")
                        val intent = Intent(
                            orderStatusActivity,
                            PaymentActivity::class.java
                        )
                        intent.putExtra("raw_data", cartUrl)
                        intent.putExtra("type", "payNow")
                        orderStatusActivity!!.startActivityForResult(intent, 500)
                    }
                } catch (e: Exception) {
                }
            }

            // Mode 15: the owner is a `Ref.ObjectRef` holding the URL, read when the reply
            // arrives, and the arg is `MfuTransactionActivity`. The log is written only when the
            // URL is set.
            15 -> {
                val url: Ref.ObjectRef<String> = owner as Ref.ObjectRef<String>
                val mfuTransactionActivity = arg as MfuTransactionActivity
                val responseText = response as String?
                val currentUrl: String? = url.element
                if (currentUrl != null) {
                    val currentDate = DateUtils.formatDateTime(System.currentTimeMillis())
                    mfuTransactionActivity.logEvent(
                        currentUrl,
                        "GET REQUEST URL",
                        responseText!!,
                        currentDate,
                        ApiConstants.GET_TARGET_SCHEME
                    )
                }
                mfuTransactionActivity.binding.content.loader.hide()
                // Reset before parsing, so even a failed parse leaves `daysOfMonth` empty.
                mfuTransactionActivity.daysOfMonth = JSONArray()
                val jsonObject: JSONObject
                try {
                    mfuTransactionActivity.binding.content.loader.hide()
                    jsonObject = JSONObject(responseText)
                    if (jsonObject.optInt("status") == 0) {
                        val frequencyList = ArrayList<String>()
                        // Cleared and then replaced by a fresh list; if "result" or "data" is
                        // missing, the `!!` throws after the clear, leaving the list empty.
                        mfuTransactionActivity.folioJsonList.clear()
                        val targetData =
                            jsonObject.optJSONObject("result").optJSONArray(
                                "data"
                            )
                        mfuTransactionActivity.folioJsonList = MintUtils.toJsonObjectList(targetData!!)
                        // With the growth option checked, the first folio sets the scheme id
                        // (through `SessionUtils.getSchemeIdFromAll`) and the name, then fills the
                        // dropdowns from index 0. An empty list throws at `get(0)` before any
                        // layout is shown.
                        if (mfuTransactionActivity.binding.content.rbGroup.checkedRadioButtonId == R.id.rbGrowth) {
                            val folio = mfuTransactionActivity.folioJsonList.get(0)
                            mfuTransactionActivity.schemeId =
                                SessionUtils.getSchemeIdFromAll(folio)
                            mfuTransactionActivity.schemeName =
                                folio.optString("name")
                            mfuTransactionActivity.populateDropdowns(0)
                        } else {
                            // The same capitalisation and skip rule as mode 10; the list goes to
                            // `setFrequencies`.
                            for (x in mfuTransactionActivity.folioJsonList) {
                                var frequency: String = x.optString("dividendFrequency")
                                if (frequency != "" && !frequency.equals("null", true)) {
                                    if (frequency.length > 0) {
                                        val capital: String = frequency[0].toString()
                                            .uppercase()
                                        frequency = capital + frequency.substring(1)
                                    }
                                    frequencyList.add(frequency)
                                }
                            }
                            mfuTransactionActivity.setFrequencies(frequencyList)
                        }
                        mfuTransactionActivity.binding.content.noDataText.visibility = View.GONE
                        // The SIP layout shows only when `subType` is "SIP" in any case; the
                        // details layout shows in both cases.
                        if (mfuTransactionActivity.subType.equals(
                                "SIP",
                                true
                            )
                        ) {
                            mfuTransactionActivity.binding.content.sipLayout.visibility = View.VISIBLE
                        } else {
                            mfuTransactionActivity.binding.content.sipLayout.visibility = View.GONE
                        }
                        mfuTransactionActivity.binding.content.detailsLayout.visibility = View.VISIBLE
                    } else {
                        // A non-zero status marks the scheme unavailable, clears the investment
                        // type and radio choice, and shows `not_available` with both layouts
                        // hidden.
                        mfuTransactionActivity.binding.content.loader.hide()
                        mfuTransactionActivity.isSchemeUnavailable = true
                        mfuTransactionActivity.investmentType = ""
                        mfuTransactionActivity.binding.content.rbGroup.clearCheck()
                        mfuTransactionActivity.binding.content.noDataText.visibility = View.VISIBLE
                        mfuTransactionActivity.binding.content.noDataText.text =
                            mfuTransactionActivity.getString(R.string.not_available)
                        mfuTransactionActivity.binding.content.sipLayout.visibility = View.GONE
                        mfuTransactionActivity.binding.content.detailsLayout.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }

            16 -> {
                // Mode 16: the roles are the reverse of mode 15, with the activity as owner and
                // the URL holder as arg. The log call runs before the try, so a null response
                // throws out of `onResponse`.
                val nseTransactionActivity = owner as NseTransactionActivity
                val url: Ref.ObjectRef<String> = arg as Ref.ObjectRef<String>
                val responseText = response as String?
                val currentDate = DateUtils.formatDateTime(System.currentTimeMillis())
                nseTransactionActivity.saveApiLog(
                    url.element,
                    "GET REQUEST URL",
                    responseText!!,
                    currentDate,
                    ApiConstants.GET_NSE_BANKS
                )
                try {
                    // A missing "result" or "data" throws at `!!` before `schemeList` is replaced,
                    // so the old list stays in place.
                    val bankList = JSONObject(responseText).optJSONObject("result")!!
                    val targetData = bankList.optJSONArray("data")!!
                    // Each reply builds a new list rather than adding to the old one.
                    nseTransactionActivity.schemeList = ArrayList()
                    var i = 0
                    val size = targetData.length()
                    while (i < size) {
                        nseTransactionActivity.schemeList!!.add(targetData.optJSONObject(i))
                        i++
                    }
                    // lumpsumAdapter is optional, but bankAdapter is required. If bankAdapter is
                    // null, the lumpsum section has already been updated when the exception is
                    // swallowed.
                    if (nseTransactionActivity.lumpsumAdapter != null) {
                        nseTransactionActivity.lumpsumAdapter!!.updateItems(
                            "netBanking",
                            nseTransactionActivity.schemeList
                        )
                    }
                    nseTransactionActivity.bankAdapter!!.setItems(nseTransactionActivity.schemeList!!)
                } catch (e: Exception) {
                }
            }

            // Modes 17 to 21 go to private handlers that do their own casts; any other mode,
            // including ones that only the error listener uses, goes to `onLoadFinished`.
            17 -> onSignzyLinkResponse(response)
            18 -> onKycStatusResponse(response)
            19 -> onNomineeResponse(response)
            20 -> onSignatureUploadResponse(response)
            21 -> onVelvoZoFundResponse(response)
            else -> onLoadFinished(response)
        }
    }

    /**
     * KYC status reply: the owner is the onboarding `PersonalInfoFragment` and the arg picks the
     * holder. Only "jh1" selects the first holder; any other value, including null, updates the
     * second.
     */
    private fun onKycStatusResponse(response: Any?) {
        val personalInfoFragment = owner as PersonalInfoFragment?
        val mKycView = arg as String?
        val jsonObject: JSONObject? = response as JSONObject?
        MintUtils.ensureSession(
            personalInfoFragment!!.session!!
        )
        // The progress is hidden and the verify button enabled before parsing, so even a bad reply
        // leaves the button usable.
        if (mKycView == "jh1") {
            personalInfoFragment.binding.progressPanJh1.visibility = View.GONE
            personalInfoFragment.binding.btnVerifyPanJh1.isEnabled = true
        } else {
            personalInfoFragment.binding.progressPanJh2.visibility = View.GONE
            personalInfoFragment.binding.btnVerifyPanJh2.isEnabled = true
        }
        try {
            // Only `NullPointerException`-style and JSON failures reach the catch-all, and the UI
            // then stays as reset above.
            val result = jsonObject!!.optInt("status") == 0
            if (result) {
                var data = JSONArray()
                val resultObject = jsonObject.optJSONObject("result")
                if (resultObject != null) {
                    // A result without a "data" array sets `data` to null, and the `length()` call
                    // below throws into the catch.
                    data = resultObject.optJSONArray("data")
                }
                var message: String = ""
                // With an empty "data" array, kycStatus and message stay "", so the flags below
                // record a blank status.
                personalInfoFragment.kycStatus = ""
                if (data.length() > 0) {
                    // Only the first record is read. A first element that is not an object fails
                    // the cast and is caught.
                    val kycRecord: JSONObject = data.get(0) as JSONObject
                    personalInfoFragment.kycStatus = kycRecord.optString("Kyc_Status")
                    // "AppName" is written into the holder's field only when the key is present,
                    // non-empty and not the text "null" in any case.
                    if (kycRecord.has("AppName") && !TextUtils.isEmpty(kycRecord.optString("AppName")) && !kycRecord.optString("AppName").equals(
                            "null", true
                        )
                    ) {
                        if (mKycView == "jh1") {
                            personalInfoFragment.binding.etPanJh1.setText(kycRecord.optString("AppName"))
                        } else {
                            personalInfoFragment.binding.etPanJh2.setText(kycRecord.optString("AppName"))
                        }
                    }
                    message = kycRecord.optString("message")
                }
                // The raw status is always copied to the holder's flag. "0" shows the message in
                // green (when `mActivity` is set), hides the clear control, locks the field and
                // sets "Y". "-1" shows it in red, shows the clear control, unlocks the field and
                // sets "N". Other values change only the flag.
                if (mKycView == "jh1") {
                    personalInfoFragment.jh1KycFlag = personalInfoFragment.kycStatus
                    if ((personalInfoFragment.kycStatus == "0")) {
                        personalInfoFragment.binding.tvErrorPanJh1.text = message
                        if (personalInfoFragment.mActivity != null) {
                            personalInfoFragment.binding.tvErrorPanJh1.setTextColor(
                                ContextCompat.getColor(
                                    (personalInfoFragment.mActivity)!!, R.color.colorVerifiedGreen
                                )
                            )
                        }
                        personalInfoFragment.binding.tvErrorPanJh1.visibility = View.VISIBLE
                        personalInfoFragment.binding.jh1Clear.visibility = View.GONE
                        personalInfoFragment.binding.etPanJh1.isEnabled = false
                        personalInfoFragment.jh1Kyc = "Y"
                    } else if (personalInfoFragment.kycStatus == "-1") {
                        personalInfoFragment.binding.tvErrorPanJh1.text = message
                        personalInfoFragment.binding.tvErrorPanJh1.setTextColor(Color.RED)
                        personalInfoFragment.binding.tvErrorPanJh1.visibility = View.VISIBLE
                        personalInfoFragment.binding.jh1Clear.visibility = View.VISIBLE
                        personalInfoFragment.binding.etPanJh1.isEnabled = true
                        personalInfoFragment.jh1Kyc = "N"
                    }
                } else {
                    // The second holder follows the same rules, but writes its message to
                    // `tvErrorPan2`.
                    personalInfoFragment.jh2KycFlag = personalInfoFragment.kycStatus
                    if ((personalInfoFragment.kycStatus == "0")) {
                        personalInfoFragment.binding.tvErrorPan2.text = message
                        if (personalInfoFragment.mActivity != null) {
                            personalInfoFragment.binding.tvErrorPan2.setTextColor(
                                ContextCompat.getColor(
                                    (personalInfoFragment.mActivity)!!, R.color.colorVerifiedGreen
                                )
                            )
                        }
                        personalInfoFragment.binding.tvErrorPan2.visibility = View.VISIBLE
                        personalInfoFragment.binding.jh2Clear.visibility = View.GONE
                        personalInfoFragment.binding.etPanJh2.isEnabled = false
                        personalInfoFragment.jh2Kyc = "Y"
                    } else if (personalInfoFragment.kycStatus == "-1") {
                        personalInfoFragment.binding.tvErrorPan2.text = message
                        personalInfoFragment.binding.tvErrorPan2.setTextColor(Color.RED)
                        personalInfoFragment.binding.tvErrorPan2.visibility = View.VISIBLE
                        personalInfoFragment.binding.jh2Clear.visibility = View.VISIBLE
                        personalInfoFragment.binding.etPanJh2.isEnabled = true
                        personalInfoFragment.jh2Kyc = "N"
                    }
                }
            } else {
                // A failed status repeats the progress and button reset, then shows the server
                // message in a long toast.
                if (mKycView == "jh1") {
                    personalInfoFragment.binding.progressPanJh1.visibility = View.GONE
                    personalInfoFragment.binding.btnVerifyPanJh1.isEnabled = true
                } else {
                    personalInfoFragment.binding.progressPanJh2.visibility = View.GONE
                    personalInfoFragment.binding.btnVerifyPanJh2.isEnabled = true
                }
                Toast.makeText(
                    personalInfoFragment.mActivity, jsonObject.optString("message"), Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Signature upload reply: the owner is `SignatureUploadActivity`, the arg the URL, and the
     * response a `NetworkResponse` whose body is decoded as UTF-8. Only `JSONException` is caught;
     * other failures leave this method.
     */
    private fun onSignatureUploadResponse(response: Any?) {
        val uploadActivity = owner as SignatureUploadActivity
        val url = arg as String
        val responseObj = response as NetworkResponse?
        try {
            MintUtils.ensureSession(
                uploadActivity.session!!
            )
            // Dismissed before parsing, so a failed parse still closes the dialog.
            uploadActivity.progressDialog.dialog.dismiss()
            val jsonObject = JSONObject(responseObj?.data?.let { String(it, Charsets.UTF_8) })
            // `getString` throws when "message" is missing, and the catch then stops everything,
            // including the status branch. The message is shown for successes and failures alike.
            MintUtils.showMessage(
                uploadActivity.binding.ivSignBack, jsonObject.getString("message"), uploadActivity
            )
            if (jsonObject.optInt("status") == 0) {
                val signUploadResult = jsonObject.optJSONObject("result")
                val responseDate =
                    DateUtils.formatDateTime(System.currentTimeMillis())
                uploadActivity.logUploadEvent(
                    url,
                    "GET API has REQ in URL",
                    signUploadResult.toString(),
                    responseDate,
                    ApiConstants.UPLOAD_PROFILE_PHOTO
                )
                // Callers marked "brokerBseDocUpload" get the docs object, updated with
                // `isSubmitted` and the file name, back through result code 3 with the original
                // bundle. Every other caller gets `DocSubmitActivity` started instead.
                if (uploadActivity.comeFrom == "brokerBseDocUpload") {
                    uploadActivity.mDocsObject.put("isSubmitted", true)
                    uploadActivity.mDocsObject.put(
                        "image", signUploadResult.optString("filename")
                    )
                    val intent =
                        Intent(uploadActivity, BrokerBse_DocSubmitActivity::class.java)
                    intent.putExtra("DOCS", uploadActivity.mDocsObject.toString())
                    intent.putExtras(uploadActivity.mBundle)
                    uploadActivity.setResult(3, intent)

                } else {
                    // The returned "iinid" is stored in the session before the next screen starts.
                    uploadActivity.session?.setIinId(signUploadResult.optString("iinid"))
                    val intent = Intent(uploadActivity, DocSubmitActivity::class.java)
                    intent.putExtra("domain_name", uploadActivity.domainName)
                    intent.putExtra("nseid", uploadActivity.nseId)
                    intent.putExtra("appid", uploadActivity.appId)
                    intent.putExtra("signFile", signUploadResult.optString("filename"))
                    // The intent always carries the file name, but the session keeps it only when
                    // the user is not a logged-in broker; for a logged-in broker it is set to an
                    // empty value.
                    if (uploadActivity.session!!.isLoggedIn && uploadActivity.session!!.userType == "broker") uploadActivity.session?.setSignFile(
                        ""
                    ) else uploadActivity.session?.setSignFile(
                        signUploadResult.optString("filename")
                    )
                    intent.putExtras(uploadActivity.mBundle)
                    uploadActivity.startActivity(intent)
                }
                // Reached on both success paths, so the upload screen closes after handing on or
                // returning its result.
                uploadActivity.finish()
            } else {
                uploadActivity.progressDialog.dialog.dismiss()
                // On a non-zero status the screen stays open with a retry snackbar showing the
                // server message.
                MintUtils.showRetrySnackbar(
                    uploadActivity.binding.ivSignBack, jsonObject.getString("message"), uploadActivity
                )
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Link reply for `DoKycForm`: the arg is the redirect URL. The session check and dialog
     * dismissal run before the try, so they happen even for a bad reply.
     */
    private fun onSignzyLinkResponse(response: Any?) {
        val doKycForm = owner as DoKycForm
        val mRedirectUrl = arg as String
        val responseObj: JSONObject? = response as JSONObject?
        MintUtils.ensureSession(
            doKycForm.session!!
        )
        doKycForm.progressDialog.dialog.dismiss()
        try {
            if (responseObj!!.optInt("status") == 0) {
                val onboardingLinkResult =
                    responseObj.optJSONObject("result")
                // A success without a "result" object throws here and is caught, showing nothing.
                val signZyLink = onboardingLinkResult.optString("signzyLink")
                val onboardingId = onboardingLinkResult.optString("onboardingId")
                // A usable link is non-empty and not "null" in any case. The flow starts only when
                // the session has an order id, and the method returns either way, so a missing
                // order id shows no message.
                if (!TextUtils.isEmpty(signZyLink) && !signZyLink.equals("null", true)
                ) {
                    val orderId: String? = doKycForm.session?.orderId
                    if (orderId != null) {
                        doKycForm.startSignzyFlow(
                            responseObj.toString(), mRedirectUrl, signZyLink, orderId
                        )
                    }
                    return
                }
            } else {
                doKycForm.progressDialog.dialog.dismiss()
            }
            // Reached for a non-zero status or for a success with no usable link; both show the
            // server message.
            MintUtils.showRetrySnackbar(
                doKycForm.binding.btProceed, responseObj.optString("message"), doKycForm
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Nominee reply: the owner is a `LoadingIndicator` and the arg a `NomineeFragment`. The
     * response must be a non-null String, and the indicator closes before parsing.
     */
    private fun onNomineeResponse(response: Any?) {
        val progressBar = owner as LoadingIndicator
        val nomineeFragment = arg as NomineeFragment
        val responseStr = response as String
        progressBar.dialog.dismiss()
        try {
            val jsonObject = JSONObject(responseStr)
            if (jsonObject.optInt("status") == 0) {
                // `parseResultArguments` runs before the new result is shown. A missing "result"
                // throws at `!!`, and since only `JSONException` is caught, that throw leaves the
                // method.
                nomineeFragment.parseResultArguments()
                val result = jsonObject.optJSONObject("result")!!
                nomineeFragment.populateNominees(result)
                // The result is saved back into the arguments under "result", so later reads of
                // the arguments see this reply; with no arguments bundle it is not saved.
                nomineeFragment.arguments?.putString("result", result.toString())
            } else {
                // `activity!!` throws if the fragment is detached when a failure arrives.
                MintUtils.showRetrySnackbar(
                    nomineeFragment.binding.applyButton,
                    jsonObject.optString("message"),
                    nomineeFragment.activity!!
                )
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Fund list reply for `ManageFundPickActivity`: the arg is a `Ref.ObjectRef` holding the URL.
     * The body is parsed before logging, so bad JSON is neither logged nor shown.
     */
    private fun onVelvoZoFundResponse(response: Any?) {
        val activity = owner as ManageFundPickActivity
        val url = arg as Ref.ObjectRef<String>
        val responseBody = response as String
        try {
            val jsonResponse = JSONObject(responseBody)
            // A null URL fails this cast with an exception that the `JSONException` catch does not
            // handle.
            val currentUrl = url.element as String
            val userResponse = jsonResponse.toString()
            val timestamp = DateUtils.formatDateTime(System.currentTimeMillis())
            activity.trackEvent(
                currentUrl, "GET REQUEST URL", userResponse, timestamp, ApiConstants.GET_TOP_SCHEME_FUND_DATA
            )
            // The fund list is replaced by an empty one before the status is checked, so a failed
            // reply also drops any earlier list.
            val fundsList = ArrayList<JSONObject>()
            activity.fundObjects = fundsList
            if (jsonResponse.optInt("status") == 0) {
                val resultObj = jsonResponse.optJSONObject("result")
                if (resultObj != null) {
                    // On success only a present "result" object fills the spinner; a failed status
                    // shows the server message in a retry snackbar.
                    activity.populateFundSpinner(resultObj)
                }
            } else {
                MintUtils.showRetrySnackbar(
                    activity.binding.content.rvFavFund,
                    jsonResponse.optString("message"),
                    activity
                )
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Default branch: the owner is a loading-state function and the arg a success callback.
     * Loading is set to false first, so a null response, which throws at `!!`, still clears it
     * before failing.
     */
    private fun onLoadFinished(response: Any?) {
        val isLoading = owner as (Boolean) -> Unit
        val onSuccess = arg as (JSONObject) -> Unit
        val responseObj: JSONObject? = response as JSONObject?
        isLoading(false)
        onSuccess(responseObj!!)
        responseObj.toString()
    }

}
