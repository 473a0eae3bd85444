/*
 * Routes many unrelated asynchronous results into one object. It implements the Volley success and
 * error listeners, a Play Services failure listener and task continuation, a date-picker listener,
 * a dialog button callback and a transport synchronization critical section. Each method casts the
 * untyped owner and payload to the objects its branch expects, and most methods first switch on
 * kind. A kind that is paired with the wrong owner or payload fails with ClassCastException at the
 * first cast. Most success branches parse a JSON body and treat "status" 0 as success, and many
 * also log the raw response through the screen. Error branches dismiss or hide the owner's dialog
 * and hand the error to MintUtils.handleVolleyError. The callback keeps no state of its own beyond
 * its three constructor values.
 */
package app.callback3

import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import android.app.ProgressDialog
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.dashboard.menu.BrokerPaymentFragment as DashboardFragment
import app.dashboard.menu.BroadcastFragment as MenuFragment
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.iw.jksecurities.R
import app.dashboard.ClickHandler
import app.dashboard.DashboardScreen
import app.dashboard.HomeFragment2
import app.databinding.BroadcastBaseBinding
import app.time.DateUtils
import app.dialogs.AlertDialogBuilder
import loading.LoadingIndicator
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.core.ProgressDialogHelper
import app.core.addToDate
import invest.InvestorProfileFragment
import app.invest.StpFragment2
import app.invest.SwpFragment
import app.invest.SwpFragment2
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.InitiateEmailVerification
import lorvabex.activity.PaymentActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.utils.ApiCallWorker
import kotlin.jvm.internal.Ref.ObjectRef
import app.listeners2.NomineeFragment
import app.onboarding.PersonalInfoFragment
import app.listeners3.MfuTransactionCallbacks as ClientActionFor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.navigation.UiRunnable
import session.SessionUtils
import app.update.ForceUpdateManager as ActivityResultHandlerOwner
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume

/** Callback shared by several screens; [kind] selects which behaviour runs. */
@Suppress("UNCHECKED_CAST")
class ResponseCallback(
    val owner: Any?,
    val kind: Int,
    val payload: Any?,
) :
    SynchronizationGuard.CriticalSection<Any?>, OnFailureListener, Response.Listener<Any?>, Response.ErrorListener,
    AlertDialogBuilder.TaskCallback, DatePickerDialog.OnDateSetListener, Continuation<Any?, Any?> {


    /**
     * kind is ignored here; owner and payload must always be the update manager and a
     * ComponentActivity, and the exception itself is not inspected: the update dialog shows again.
     */
    override fun onFailure(
        exception: Exception
    ) {
        // Both casts run before the call, so a mismatched owner or payload fails here rather than
        // inside showForceUpdateDialog.
        val outer  = owner as ActivityResultHandlerOwner
        val launcher = payload as ComponentActivity
        outer.showForceUpdateDialog(launcher)
    }
    /**
     * Kind 5 is for the broadcast screen's upload section. Every other kind treats owner as the
     * investor profile fragment and payload as an exchange name.
     */
    override fun onButtonClicked(button: Button)
    {
        when (kind) {
            5 ->
            {
                // In this branch owner holds a marker string and payload holds the fragment, which
                // is the reverse of the usual order.
                val fileSelectEvent = owner as String
                val outer = payload as MenuFragment
                if(button.id == R.id.btDone)
                {
                    // Any marker other than "preview" makes the done button clear the chosen
                    // document. The name, size and type labels are blanked, the upload label is
                    // reset, the clear icon is hidden, and the upload box goes back to its gray
                    // look. With "preview" the done button changes nothing.
                    if(fileSelectEvent != "preview"){
                        (outer.requireBinding() as BroadcastBaseBinding).tvDocumentName.text = outer.getString(R.string.empty_text)
                        (outer.requireBinding() as BroadcastBaseBinding).tvDocumentSize.text = outer.getString(R.string.empty_text)
                        (outer.requireBinding() as BroadcastBaseBinding).tvDocumentType.text = outer.getString(R.string.empty_text)
                        (outer.requireBinding() as BroadcastBaseBinding).tvUpload.text = outer.getString(R.string.text_upload)
                        (outer.requireBinding() as BroadcastBaseBinding).ivClear.visibility = View.GONE
                        (outer.requireBinding() as BroadcastBaseBinding).layoutUpload.setBackgroundResource(R.drawable.edittext_square_gray2)
                        (outer.requireBinding() as BroadcastBaseBinding).tvUpload.setTextColor(
                            ContextCompat.getColor(
                                outer.requireActivity(),
                                R.color.black_light
                            )
                        )
                        (outer.requireBinding() as BroadcastBaseBinding).ivUpload.setColorFilter(
                            ContextCompat.getColor(
                                outer.requireActivity(),
                                R.color.gray2
                            )
                        )

                    }
                }

            }

            else ->
            {
                val outer = owner as InvestorProfileFragment
                val exchange = payload as String
                // Only the done button reloads profiles. A click on any other button does nothing.
                if (button.id == R.id.btDone) {
                    // Matching is exact and case-sensitive, so "BSE" or an unknown exchange falls
                    // through to the empty else. The BSE loader takes extra arguments (true, "",
                    // false, ""), whose meaning is set inside loadBseProfiles.
                    when (exchange) {
                        "bse" -> outer.loadBseProfiles(true, "", false, "")
                        "mfu" -> outer.loadMfuProfiles(true)
                        "nse" -> outer.loadNseProfiles(true)
                        else -> {}
                    }
                }
            }

        }
    }

    /**
     * Kinds 3, 8, 11, 13 and 26 take down the screen's progress UI and then delegate to
     * MintUtils.handleVolleyError with an empty last argument. Any other kind turns the error into
     * a JSON result for a suspended coroutine.
     */
    override fun onErrorResponse(error: VolleyError?)
    {
        when (kind) {
            3 -> {
                val outer = owner as LoadingIndicator
                val fragment = payload as BrokerBse_DocSubmitActivity
                outer.getDialog().dismiss()
                // The !! operators make a null error or a null session throw NullPointerException
                // before the shared handler runs.
                MintUtils.handleVolleyError(
                    error!!, fragment.session!!,
                    fragment.applicationContext, ""
                )
                return
            }
            8 ->
            {
                val outer = owner as ClientActivity
                val clientProgressDialog = payload as ProgressDialog
                // The dialog is dismissed only when the activity is still alive and the dialog is
                // showing. The error is reported in either case.
                if (!outer.isFinishing) {
                    if (clientProgressDialog.isShowing) {

                        clientProgressDialog.dismiss()
                    }}
                // This branch passes error without !!, so a null error reaches handleVolleyError
                // unchanged.
                MintUtils.handleVolleyError(error, outer.session,
                    outer.applicationContext, "")
                return
            }
            11 ->
            {
                val outer = owner as AlertDialog
                // The mandate list and the MFU mandate form both hand themselves in.
                val fragment = payload as android.app.Activity
                // hide keeps the AlertDialog instance, so the owner can show it again, whereas
                // dismiss would release it.
                outer.hide()
                // The payload is typed only as Activity here, so the session comes from
                // UserSession.getInstance and not from a field on a specific screen.
                MintUtils.handleVolleyError(error!!, UserSession.getInstance(fragment),
                    fragment.applicationContext,"")
                return
            }
            13 ->
            {
                val outer = owner as AlertDialog
                val fragment = payload as NseUploadMandateActivity
                outer.hide()
                MintUtils.handleVolleyError(error!!, fragment.session!!,
                    fragment.applicationContext,"")
                return
            }
            26 ->
            {
                val outer = owner as LoadingIndicator
                val fragment = payload as PersonalInfoFragment
                outer.getDialog().dismiss()
                MintUtils.handleVolleyError(error!!, fragment.session!!,
                    fragment.requireActivity(), "")

                return
            }
            else -> {

                // This branch lets a suspending caller wait on a Volley request: payload is the
                // continuation of the call that is suspended. The worker's succeeded flag is set
                // on this path too, before the continuation resumes.
                val outer = owner as ApiCallWorker
                val resultHandler = payload as kotlinx.coroutines.CancellableContinuation<JSONObject>
                outer.succeeded = true
                val errorResult = JSONObject()
                errorResult.put("type", "error")
                // The "message" key is added only when the server returned a response with a body.
                // An error with no network response, or with a null body, yields {"type":"error"}
                // alone.
                if (error!!.networkResponse != null && error.networkResponse.data != null) {
                    errorResult.put(
                        "message",
                        VolleyError(String(error.networkResponse.data, Charsets.UTF_8)).message
                    )
                }
                // A CancellableContinuation can be resumed only once, so each request must report
                // to this callback a single time.
                resultHandler.resume(errorResult)
                return
            }
        }
    }

    /**
     * payload must be the formatter that addToDate uses to read and write the start and end dates.
     * The displayed start text is built in day-month-year order.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int)
    {
        val outer  = owner as SwpFragment
        val dateFormat = payload as SimpleDateFormat
        val decimalFormat: NumberFormat = DecimalFormat("00")
        // The picker's month is zero-based, so 1 is added before padding. For example, monthOfYear
        // 0 and dayOfMonth 5 give "01" and "05". startDateCode then takes the year-month-day order
        // and the display text takes the day-month-year order.
        val startFormattedMonth = decimalFormat.format((monthOfYear + 1).toLong())
        val startFormattedDay = decimalFormat.format(dayOfMonth.toLong())
        outer.startDateCode = "$year-$startFormattedMonth-$startFormattedDay"
        val start = "$startFormattedDay-$startFormattedMonth-$year"
        outer.binding.textInput2.setText(start)
        // The end date comes from addToDate with the arguments 40 and 24, whose meaning is defined
        // in addToDate. The split below assumes the result has three dash-separated parts in
        // day-month-year order.
        val endDate = addToDate(start, dateFormat, dateFormat, null, 40, 24)
        val endFormattedDate = Regex("-").split(endDate, 0).toTypedArray()
        // The parts are reversed so that endDateCode uses the same year-month-day order as
        // startDateCode, while textInput1 keeps the day-month-year text.
        outer.endDateCode =
            endFormattedDate[2] + "-" + endFormattedDate[1] + "-" + endFormattedDate[0]
        outer.binding.textInput1.setText(endDate)
    }

    /**
     * Runs as a synchronization-guard critical section. The caller's guard wraps loadBatch, which
     * loads the stored events for the transport context. Here owner is the event store and payload
     * is the context.
     */
    override fun execute(): Any?
    {
        val eventQuery = payload as TransportContext
        val eventStore = owner as EventStore
        return eventStore.loadBatch(eventQuery)
    }

    /**
     * Runs as a continuation after a token task completes. It removes the pending request for this
     * key under the deduplicator's own lock and returns the same task unchanged. A later lookup
     * for the same key therefore no longer finds the finished task.
     */
    override fun then(task: Task<Any?>): Any?
    {
        val tokenKey = payload as String
        val deduplicator = owner as com.google.firebase.messaging.RequestDeduplicator

        synchronized(deduplicator) {
            deduplicator.getTokenRequests.remove(tokenKey)
            return task
        }    }

    /**
     * Dispatches Volley successes by kind. Kinds 20 to 25 move to private handlers that do their
     * own casts, and any unlisted kind expects a raw NetworkResponse together with two lambdas.
     */
    override fun onResponse(response: Any?) {

        when (kind) {

            // Kind 2 handles the email verification request. Owner is the initiating screen and
            // payload is the token that is forwarded to the next screen.
            2 ->
            {
                val outer  = owner as InitiateEmailVerification
                val token = payload as String
                val json = response as JSONObject
                // The session is refreshed and the loader, button label and FLAG_NOT_TOUCHABLE are
                // reset before the body is read. This unlocks the screen whatever status comes
                // back.
                MintUtils.refreshSession(outer.sessionManager!!)
                outer.binding.loader.hide()
                outer.binding.actionButton.text = outer.getString(R.string.verify_email)
                outer.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                try {
                    // Status 0 opens the verification screen only when a "result" object is
                    // present. Status 0 without one leaves the user on this screen with no
                    // message.
                    if (json.optInt("status") == 0) {
                        val resultObject = json.optJSONObject("result")
                        val emailVerificationIntent = Intent(outer.applicationContext, EmailVerificationActivity::class.java)
                        if (resultObject != null) {
                            emailVerificationIntent.putExtra("result", resultObject.toString())
                            emailVerificationIntent.putExtra("token", token)
                            emailVerificationIntent.putExtra("pass", outer.password)
                            emailVerificationIntent.putExtra("logoPath", outer.logoPath)
                            emailVerificationIntent.putExtra("domain_name", outer.domainName)
                            emailVerificationIntent.putExtra("email", outer.email)
                            outer.startActivity(emailVerificationIntent)
                        }
                    } else {
                        // Any non-zero status shows the server's message in a snackbar with
                        // error-colored background and white text.
                        MintUtils.showSnackbar(
                            outer.window.decorView.findViewById<View>(android.R.id.content),
                            ContextCompat.getColor(outer, R.color.errorColor),
                            json.optString("message"), ContextCompat.getColor(outer, R.color.white),
                            outer
                        )
                    }
                } catch (e: Exception) {

                }
            }
            // Kind 4 refreshes the nominee screen after a save. The body arrives as a string and
            // must be parsed here.
            4 ->
            {
                val outer  = owner as LoadingIndicator
                val fragment = payload as NomineeFragment
                val body = response as String
                // The loading dialog is dismissed before parsing, so it closes even when the body
                // is not valid JSON.
                outer.getDialog().dismiss()
                try {
                    val jsonObject = JSONObject(body)
                    // On success the nominee entries are reset before the profile is bound again.
                    // The result is also written into argsBundle as a string, so later reads of
                    // that bundle see the refreshed profile.
                    if (jsonObject.optInt("status") == 0) {
                        fragment.resetNominees()
                        val profileObject = jsonObject.optJSONObject("result")
                        val bundle = fragment.argsBundle
                        // The safe call skips the bundle update when argsBundle is null, but
                        // binding still needs a non-null result.
                        bundle?.putString("result", profileObject.toString())
                        fragment.bindProfile(profileObject!!)
                    } else {
                        MintUtils.showMessage(
                            fragment.binding.btnPrimary, jsonObject.optString(
                                "message"
                            ), fragment.requireActivity()
                        )
                    }
                } catch (jSONException: JSONException) {
                }
            }
            // Kind 6 loads the broker dashboard's top schemes. The payload tag identifies the log
            // entry.
            6 ->
            {
                val tag = payload as String
                val outer  = owner as DashboardFragment
                val body = response as String
                try {
                    val json = JSONObject(body)
                    // Logging happens before the status check, so every response that parses is
                    // recorded, whether it succeeded or failed.
                    outer.logApiEvent(tag, "GET API CONTAINS REQUEST IN URL", body, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_TOP_SCHEME_BROKER_OBJ_DATA)
                    // A non-zero status shows the server message anchored on the popular funds
                    // list and leaves topSchemes unchanged.
                    if (json.optInt("status") != 0) {
                        MintUtils.showMessage(
                            outer.binding.layoutTopFunds.rvPopularFunds,
                            json.optString("message"), outer.requireActivity()
                        )
                    } else {
                        outer.topSchemes = json.optJSONArray("result")!!
                    }
                    return
                } catch (jSONException: Exception) {
                }
            }
            // Kind 7 checks the investor account after NSE onboarding. Owner is a JSON object
            // whose "iin" is the identifier being looked for, and payload is the onboarding
            // activity.
            7 ->
            {
                val outer  = owner as JSONObject
                val fragment = payload as BrokerNseOnBoardingActivity
                val body = response as String
                try {
                    val jsonObject = JSONObject(body)
                    if (jsonObject.optInt("status") == 0) {

                        val resultArray = jsonObject.optJSONArray("result")
                        var resultObject = JSONObject()

                        // Finds the first entry whose "customerid" equals the owner's "iin". An
                        // entry without "customerid" is compared through "iinNo" instead. If
                        // nothing matches, resultObject stays an empty JSONObject. Every optString
                        // then yields "", so fatcaReg "" sends the flow to step 4 with an empty
                        // iinid.
                        for (index in 0 until resultArray.length()) {
                            val tempObject = resultArray.getJSONObject(index)

                            // Check for both 'customerid' and 'iinNo'
                            val firstObj = if (tempObject.has("customerid")) {
                                tempObject.optString("customerid")
                            } else {
                                tempObject.optString("iinNo")
                            }

                            if (outer.optString("iin") == firstObj) {
                                resultObject = tempObject
                                break
                            }
                        }
                        val iinid: String = resultObject.optString("nseid")
                        val fatcaReg: String = resultObject.optString("fatcaReg")

                        // A fatcaReg of "", "null" or "N" in any case counts as not registered and
                        // goes to document step 4. Any other value counts as registered and leads
                        // to one of the dialogs.
                        if (!(fatcaReg == "" || fatcaReg == "null" || fatcaReg.equals("N", ignoreCase = true))) {
                            // An active account shows the congratulations dialog. That dialog uses
                            // the activity's own iinId and mJSONObject, not values from the
                            // matched entry.
                            if (resultObject.optString("activationStatus").equals(
                                    "yes", ignoreCase = true))
                            {
                                fragment.showLeadDialog(
                                    fragment.getString(R.string.text_congratulations),
                                    fragment.getString(R.string.txt_investment_created),
                                    fragment.iinId,
                                    fragment.mJSONObject
                                )
                            } else {
                                val reason = resultObject.optString("iinDeactivationReason")
                                // An inactive account with no deactivation reason gets the
                                // authentication prompt. That prompt carries the matched entry's
                                // email, its nseid and an empty JSON object. An inactive account
                                // with a reason gets the profile-incomplete dialog.
                                if (reason == "" || reason == "null") {
                                    fragment.showLeadDialog(
                                        "Investment account created",
                                        "Email sent to \n" + resultObject.optString("email") + "\nPlease authenticate.",
                                        iinid,
                                        JSONObject()
                                    )
                                } else {
                                    // Show profile incomplete dialog with reason
                                    fragment.showProfileIncompleteDialog(reason, resultObject)
                                }
                            }
                        } else {
                            // The step bundle is filled and currentStep is set to 4 before
                            // navigateToStep, so the step screen receives the matched entry, its
                            // nseid and its appid.
                            ProgressDialogHelper.dismissProgress()
                            fragment.stepBundle.putString("domain_name", fragment.domainName)
                            fragment.stepBundle.putString("result", resultObject.toString())
                            fragment.stepBundle.putString("cameFrom", fragment.navigationPoint)
                            fragment.stepBundle.putString("iinid", iinid)
                            fragment.stepBundle.putString("appid", resultObject.optString("appid"))
                            fragment.currentStep = 4
                            fragment.navigateToStep(4, fragment.stepBundle)
                        }
                    } else {
                        // A non-zero status, or a body that fails to parse, only closes the shared
                        // progress dialog. A non-zero status also shows the server's message.
                        ProgressDialogHelper.dismissProgress()
                        Toast.makeText(fragment, jsonObject.optString("message"), Toast.LENGTH_LONG).show()
                    }

                } catch (jSONException: JSONException) {
                    ProgressDialogHelper.dismissProgress()
                }
            }
            // Kind 9 loads the home screen data. The shimmer placeholder is swapped for the
            // content before any processing, so the content appears even if showHomeData finds
            // nothing usable.
            9 -> {
                val source = payload as String
                val outer = owner as DashboardScreen
                val responseData = response as String
                outer.shimmerLayout.visibility = View.GONE
                outer.shimmerLayout.stopShimmer()
                outer.contentLayout.visibility = View.VISIBLE

                val analyticsCData = AnalyticsEvent(
                    source, "GET API CONTAINS REQUEST IN URL", responseData,
                    "Home with login", DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.GET_HOME_DATA
                )

                // The analytics record is handed to the disk I/O executor wrapped in UiRunnable
                // with code 12, so recording it does not block the main thread.
                val executors = AppExecutors.getInstance()
                executors.diskIO.execute(
                    UiRunnable(outer, 12, analyticsCData)
                )
                // The raw body is stored application-wide in AppApplication.homeResponse before
                // showHomeData is called.
                AppApplication.homeResponse = responseData
                outer.showHomeData()
            }

            // Kind 10 mirrors kind 6 for the second home fragment. It logs every parsed response
            // and assigns topSchemes only on status 0.
            10 ->
            {
                val tag = payload as String
                val outer  = owner as HomeFragment2
                val body = response as String
                try {
                    val jsonObject = JSONObject(body)
                    outer.logApiEvent(
                        tag,
                        "GET API CONTAINS REQUEST IN URL",
                        body,
                        DateUtils.formatDateTime(System.currentTimeMillis()),
                        ApiConstants.GET_TOP_SCHEME_DATA
                    )
                    if (jsonObject.optInt("status") != 0) {
                        MintUtils.showMessage(
                            outer.binding.layoutTopFunds.rvPopularFunds,
                            jsonObject.optString("message"),
                            outer.requireActivity()
                        )
                    } else {
                        outer.topSchemes = jsonObject.optJSONArray("result")!!
                    }
                } catch (e: Exception) {
                }
            }
            // Kind 12 loads the bank accounts for the MFU mandate form.
            12 ->
            {
                val outer  = owner as MfuMandateFormActivity
                val tag = payload as String
                val body = response as String
                // The bank list is replaced before parsing, so banks from an earlier response
                // never remain.
                outer.mJsonBankList = ArrayList()
                val bankNameStringList = ArrayList<String?>()
                try {
                    val jsonResponse = JSONObject(body)
                    // Only the "result" part, read as a string, is logged, not the whole body.
                    val responseData = jsonResponse.optString("result").toString();
                    outer.logMandateEvent(tag,
                        "GET API CONTAINS REQ IN URL",
                        responseData, DateUtils.formatDateTime(
                            System.currentTimeMillis()
                        ),
                        ApiConstants.GET_MFU_BANKS)
                    if (jsonResponse.optInt("status") == 0) {
                        val result = jsonResponse.optJSONObject("result")
                        val dataArray = result.optJSONArray("data")
                        // Each label joins bank name, account number and account type with dashes;
                        // for example "X", "12" and "SB" give "X-12-SB". Labels and objects are
                        // added in step, so suggestion i corresponds to mJsonBankList[i].
                        for (i in 0 until dataArray.length()) {
                            val item = dataArray.optJSONObject(i)
                            bankNameStringList.add(
                                item.optString("bankName") + "-" + item.optString(
                                    "accountNo"
                                ) + "-" + item.optString("accountType")
                            )
                            outer.mJsonBankList.add(item)
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    // The finally block always reveals the form and supplies suggestions. After a
                    // failure or a non-zero status the suggestion list is simply empty.
                    val mBinding = outer.binding
                    mBinding.relMain.visibility = View.VISIBLE
                    mBinding.shimmerViewContainer.visibility = View.GONE
                    mBinding.shimmerViewContainer.stopShimmer()
                    outer.showBankSuggestions(bankNameStringList);
                }

            }
            // Kind 14 receives the STP frequency and day options. It logs the response and closes
            // the progress dialog before parsing.
            14 ->
            {

                val eventId = payload as String
                val outer  = owner as StpFragment2
                val body = response as String
                outer.sendAnalyticsEvent(
                    eventId,
                    "GET REQ CONTAINS URL IN REQ",
                    body,
                    DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.GET_SWP_DATE
                )
                ProgressDialogHelper.dismissProgress()
                try {
                    val response = JSONObject(body)

                    if (response.optInt("status") == 0) {
                        val result = response.optJSONObject("result")
                        val frequency = result.getJSONArray("frequencies")
                        val dates = result.getJSONArray("daysOfTheMonth")
                        // Frequency labels are appended to whatever frequencyList already holds.
                        for (index in 0 until frequency.length()) {
                            val frequencyCode = frequency.optString(index)
                            outer.frequencyList.add(outer.getFrequencyLabel(frequencyCode))
                        }

                        for (index in 0 until dates.length()) {
                            val twoDigits = DecimalFormat("00")
                            // Day numbers are padded to two digits, so 5 becomes "05", and
                            // appended to weekdayList.
                            val date = twoDigits.format(dates.optInt(index).toLong())
                            outer.weekdayList.add(date)
                        }
                        // The spinners are set up only after both lists are filled, and only on
                        // status 0.
                        outer.setupFrequencySpinner()
                        outer.setupDateSpinners()
                        outer.setupStartDateSpinner()
                        outer.setupEndMonthSpinner()
                        outer.setupDaySpinner()
                    }
                } catch (e: Exception) {
                }

            }

            // Kind 16 appends the returned schemes to schemeList and opens the scheme picker only
            // on status 0. The picker does not open after an error or a parse failure.
            16 ->
            {
                val eventId = payload as String
                val outer  = owner as SwpFragment2
                val body = response as String
                outer.logScreenEvent(
                    eventId,
                    "GET REQ CONTAINS URL IN REQ",
                    body,
                    DateUtils.formatDateTime(System.currentTimeMillis()),
                    ApiConstants.GET_FUND_SCHEAMES
                )
                ProgressDialogHelper.dismissProgress()
                try {
                    val response = JSONObject(body)

                    if (response.optInt("status") == 0) {
                        val result = response.optJSONObject("result")
                        val data = result.getJSONArray("data")
                        for (index in 0 until data.length()) {
                            outer.schemeList.add(data.optJSONObject(index))
                        }
                        outer.showSchemeDialog()
                    }
                } catch (e: Exception) {
                }
            }
            // Kind 18 loads MFU profiles. The payload is a reference whose element may be null, in
            // which case nothing is logged.
            18 ->
            {
                val logId = payload as ObjectRef<String>
                val outer  = owner as MfuProfileActivity
                val body = response as String
                outer.binding.shimmerProfiles.stopShimmer()
                outer.binding.shimmerProfiles.visibility = View.GONE
                val dataList = ArrayList<JSONObject>()
                try {
                    val response = JSONObject(body)
                    if (logId.element != null) {
                        outer.logApiEvent(
                            logId.element,
                            "GET REQUEST API CONTAINS REQ IN URL",
                            response.toString(),
                            DateUtils.formatDateTime(System.currentTimeMillis()),
                            ApiConstants.GET_UCC_LIST
                        )
                    }
                    if (response.optInt("status") == 0) {
                        // A missing "result" array is treated as an empty one.
                        var data = response.optJSONArray("result")

                        if (data == null)
                            data = JSONArray()
                        for (index in 0 until data.length()) {
                            val item = data.getJSONObject(index)
                            dataList.add(item)
                        }

                    }  else if (response.optInt("status") == -1) {
                        // Status -1 shows the no-data layout and the server message. The finally
                        // block below then keeps the no-data layout visible because dataList is
                        // empty.
                        outer.binding.layoutNoData.root.visibility = View.VISIBLE
                        MintUtils.showMessage(
                            outer.binding.rvOnBoardMfuProfile,
                            response.optString("message"), outer
                        )
                    }
                } catch (e: Exception) {
                } finally {
                    // The outcome depends only on whether any profiles were collected. An empty
                    // list, including one left empty after a parse failure, hides the continue
                    // button.
                    if (dataList.size > 0) {
                        outer.mInvestProfileAdapter.setData(false, "client", dataList)
                        outer.binding.layoutNoData.root.visibility = View.GONE
                    } else {
                        outer.binding.layoutNoData.root.visibility = View.VISIBLE
                        outer.binding.layoutFooter.btnContinue.visibility = View.GONE
                    }
                }

            }
            // Kind 19 swaps the usual roles: owner is the log-id reference and payload is the NSE
            // profile activity.
            19 ->
            {
                val outer  = owner as ObjectRef<String>
                val fragment = payload as NseProfileActivity
                val body = response as String
                try {
                    val res = JSONObject(body)
                    if (outer.element != null) {
                        fragment.showRequestLog(
                            outer.element,
                            "GET REQUEST API CONTAINS REQ IN URL",
                            res.toString(),
                            DateUtils.formatDateTime(System.currentTimeMillis()),
                            ApiConstants.GET_CLIENT_INFO_API
                        )
                    }
                    // "result" is read before the status check and used only on success.
                    val result = res.optJSONObject("result")

                    if (res.optInt("status") == 0) {
                        // The appid is stored in the session before the profile is fetched with
                        // the same value.
                        fragment.session!!.setAppId(result.optString("appid"))
                        fragment.fetchUserProfile(result.optString("appid"))
                    } else {
                        MintUtils.showMessage(
                            fragment.binding.rvOnBoardBseProfile, res.optString("message")
                            , fragment
                        )
                    }
                } catch (e1: JSONException) {
                }
            }
            // Kinds 20 to 25 each call a private handler that casts owner and payload in its own
            // way.
            20 -> {
                handleSchemeResponse(response)
            }

            21 -> {
                handleMandateBankResponse(response)
            }

            22 -> {
                handlePlaceOrderResponse(response)
            }

            23 -> {
                handleFolioListResponse(response)
            }

            24 -> {
                handleBankListResponse(response)
            }

            25 -> {
                handleSubmitDocsResponse(response)
            }

            else -> {


                // In the default branch, owner turns a loading indicator on or off, payload
                // receives the parsed JSON, and the response is a raw NetworkResponse.
                val isLoading = owner as (Boolean) -> Unit
                val listener = payload as (JSONObject) -> Unit
                val networkResponse = response as NetworkResponse
                // Loading is switched off before decoding, so a parse failure still clears it.
                isLoading(false)
                val dataString: String
                val jsonObject = try {
                    // The body is decoded with the charset named in the response headers, falling
                    // back to ISO-8859-1 when the headers name none.
                    dataString = String(
                        networkResponse.data,
                        charset(
                            com.android.volley.toolbox.HttpHeaderParser.parseCharset(
                                networkResponse.headers,
                                "ISO-8859-1"
                            )
                        )
                    )
                    JSONObject(dataString)
                } catch (e: Exception) {
                    // Any failure, such as an unknown charset or a non-JSON body, produces an
                    // empty object, so the listener is always called.
                    JSONObject()
                }
                // The listener receives a new object parsed from the serialized text, not the
                // instance built above.
                listener(JSONObject(jsonObject.toString()))
            }
        }

    }

    /**
     * Handles the scheme lookup for a BSE transaction. The first returned scheme becomes the
     * selection, and a dividend list is built unless the option is "G".
     */
    private fun handleSchemeResponse(response: Any?) {
        val tag = payload as String
        val outer = owner as BseTransactionActivity
        val responseString = response as String
        outer.logApiEvent(tag, "GET REQUEST IN BODY OF URL", responseString, DateUtils.formatDateTime(System.currentTimeMillis()),
            ApiConstants.GET_TARGET_SCHEME)

        val dividendFrequency = ArrayList<String>()
        val dividendJsonArray = JSONArray()
        try {
            val jsonResponse = JSONObject(responseString)

            if (jsonResponse.optInt("status") == 0) {
                val result = jsonResponse.optJSONObject("result")
                val dataList = result.optJSONArray("data")
                // The first entry supplies schemeId and schemeName, so an empty "data" array
                // throws and ends up in the empty catch. The finally block still runs.
                val selectedTypeObj: JSONObject = dataList.getJSONObject(0)
                outer.schemeId = SessionUtils.getSchemeIdFromAll(selectedTypeObj)
                outer.schemeName = selectedTypeObj.optString("name")
                if (!outer.schemeOption.equals("G", ignoreCase = true)) {
                    val dates = dataList.getJSONObject(0).optJSONArray("daysOfTheMonth")!!
                    outer.dividendSchemes = ArrayList()
                    for (index in 0 until dataList.length()) {
                        val schemeObj: JSONObject = dataList.getJSONObject(index)

                        val tDiv: String = schemeObj.optString("dividendFrequency")
                        // Entries with an empty or "null" dividend frequency are skipped. The
                        // label and the scheme are added in step, so spinner position i matches
                        // dividendSchemes[i].
                        if (tDiv != "" && !tDiv.equals("null", ignoreCase = true))
                        {
                            dividendFrequency.add(
                                outer.getDividendFrequencyLabel(
                                    tDiv.uppercase(
                                        Locale.getDefault()
                                    )
                                )
                            )
                            outer.dividendSchemes.add(schemeObj)
                        }
                    }

                    outer.setupDividendSpinner(dividendFrequency)
                }
                outer.binding.tvNotAvailable.visibility = View.GONE

                // "NRP" is matched case-sensitively while "sip" is matched in any case. Each shows
                // its own section.
                if (outer.transactionType == "NRP") outer.binding.layoutNrp.visibility =
                    View.VISIBLE else if (outer.transactionType.equals("sip", ignoreCase = true)) outer.binding.layoutSip.visibility =
                    View.VISIBLE
                outer.onSchemeLoaded()
            } else {
                // A non-zero status hides the dividend, NRP, SIP, frequency and date sections and
                // shows the not-available text instead.
                outer.binding.layoutDividend.visibility = View.GONE
                outer.binding.layoutNrp.visibility = View.GONE

                outer.binding.tvNotAvailable.visibility = View.VISIBLE
                outer.binding.tvNotAvailable.text = outer.getString(R.string.not_available)
                outer.binding.layoutSip.visibility = View.GONE
                outer.binding.layoutFrequency.visibility = View.GONE
                outer.binding.layoutDates.visibility = View.GONE
            }
        } catch (e: Exception) {
        } finally {
            // For SIP, an empty mandate list receives one empty placeholder object and the adapter
            // gets mode "NoMandate". Otherwise the adapter gets mode "MandateBse".
            ProgressDialogHelper.dismissProgress()
            if (outer.transactionType.equals("sip", ignoreCase = true)) {
                outer.binding.rvMandate.visibility = View.VISIBLE
                if (outer.mandateList.size == 0) {
                    outer.mandateList.add(JSONObject())
                    outer.mMandateAdapter.setMandates("NoMandate", outer.mandateList)
                } else {
                    outer.mMandateAdapter.setMandates("MandateBse", outer.mandateList)
                }
            }
        }
    }
    /**
     * Handles the mandate bank lookup for an MFU transaction. Owner is the transaction activity
     * and payload is a log-tag reference.
     */
    private fun handleMandateBankResponse(response: Any?) {

        val outer = owner as MfuTransactionActivity
        val tag = payload as ObjectRef<String>
        val responseString = response as String

        outer.logEvent(tag.element, "GET REQUEST URL", responseString,
            DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_MANDATE_BANKS)

        try
        {
            val banksData = JSONObject(responseString)

            if (banksData.optInt("status") == 0) {
                val data = banksData.optJSONObject("result").optJSONArray("data")
                // profileList is replaced only on status 0. Any other status leaves the earlier
                // list as it was.
                outer.profileList = ArrayList()
                for (index in 0 until data.length())
                {
                    outer.profileList?.add(data.optJSONObject(index))
                }
            }
        }
        catch (e: Exception)
        {
        }
        finally {
            // A list that exists but is empty gets one empty placeholder object. A null list stays
            // null, because the safe call skips the add.
            if (outer.profileList == null || outer.profileList!!.size == 0)
                outer.profileList?.add(JSONObject())
        }
    }
    /**
     * Handles the response to placing an order. The response is already a JSON object, and the
     * session refresh, log entry, touch unlock and progress dismissal all happen before any
     * branching.
     */
    private fun handlePlaceOrderResponse(response: Any?) {
        val outer = owner as MfuTransactionActivity
        val submitBtnTag = payload as String
        val submitOrder = response as JSONObject

        MintUtils.refreshSession(outer.userSession!!)
        outer.logEvent(
            submitBtnTag,
            "GET REQUEST URL",
            submitOrder.toString(),
            DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.PLACE_NSE_ORDER
        )
        outer.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        ProgressDialogHelper.dismissProgress()
        try {
            val app = outer.application as AppApplication
            if (submitOrder.optInt("status") == 0) {
                // On success, the payment-mode choice is cleared and the submit button is updated
                // before the next screen opens.
                outer.binding.layoutPaymentMode.rgPaymentMode.clearCheck()
                outer.updateSubmitButton()
                val result = submitOrder.optJSONObject("result")
                val sendIntent: Intent
                var bundle: Bundle
                // A result status of "failed", in any case, goes straight to the order status
                // screen along with the result and, when set, the transaction route.
                if (result.optString("status").equals("failed", ignoreCase = true)) {
                    bundle = Bundle()
                    bundle.putString("resultObject", result.toString())
                    if (outer.transactionRoute.isNotEmpty())
                        bundle.putString("transactionRoute", outer.transactionRoute)
                    sendIntent = Intent(outer, OrderStatusActivity::class.java)
                } else if (outer.folioNumber.equals("netBanking", ignoreCase = true) && outer.payMode.equals(
                        "payNow",
                        ignoreCase = true
                    )
                ) {
                    // For net banking with pay-now, the first redirection link is stripped of its
                    // anchor markup and cut at the first single quote. For example "<a
                    // href='U'>Pay</a>" becomes "U'>Pay", which yields "U". The payment screen
                    // then opens for result code 500, and the return skips the order status
                    // launch.
                    val urlArray = submitOrder.optJSONObject("result")
                        .optJSONObject("data")
                        .optJSONArray("redirectionLinks")
                    if (urlArray.length() > 0) {
                        var url = urlArray.getString(0)
                        url = url.replace("<a href='", "")
                        url = url.replace("</a>", "")
                        val delimiter = "'"
                        val parts = Regex(delimiter).split(url, 0).toTypedArray()
                        sendIntent = Intent(outer, PaymentActivity::class.java)
                        sendIntent.putExtra("raw_data", parts[0])
                        sendIntent.putExtra("type", "payNow")
                        outer.startActivityForResult(sendIntent, 500)
                        return
                    } else {
                        bundle = Bundle()
                        bundle.putString("resultObject", result.toString())
                        if (outer.transactionRoute.isNotEmpty())
                            bundle.putString("transactionRoute", outer.transactionRoute)
                        sendIntent = Intent(outer, OrderStatusActivity::class.java)
                    }
                } else if (outer.folioNumber.equals("upi", ignoreCase = true) && outer.payMode.equals(
                        "payNow",
                        ignoreCase = true
                    )
                ) {
                    // UPI with pay-now follows the same link extraction and result code 500. When
                    // there are no links, both routes fall back to the order status screen.
                    val urlArray =
                        submitOrder.optJSONObject("result")
                            .optJSONObject("data")
                            .optJSONArray("redirectionLinks")

                    if (urlArray.length() > 0) {
                        var url = urlArray.getString(0)

                        url = url.replace("<a href='", "")
                        url = url.replace("</a>", "")
                        val delimiter = "'"
                        val parts = Regex(delimiter).split(url, 0).toTypedArray()
                        sendIntent = Intent(outer, PaymentActivity::class.java)
                        sendIntent.putExtra("raw_data", parts[0])
                        sendIntent.putExtra("type", "payNow")
                        outer.startActivityForResult(sendIntent, 500)
                        return
                    } else {
                        bundle = Bundle()
                        bundle.putString("resultObject", result.toString())
                        if (outer.transactionRoute.isNotEmpty())
                            bundle.putString("transactionRoute", outer.transactionRoute)
                        sendIntent = Intent(outer, OrderStatusActivity::class.java)
                    }
                } else {
                    // Every other payment case also passes payMode as "type" to the order status
                    // screen.
                    bundle = Bundle()
                    bundle.putString("resultObject", result.toString())
                    bundle.putString("type", outer.payMode)
                    if (outer.transactionRoute.isNotEmpty())
                        bundle.putString("transactionRoute", outer.transactionRoute)
                    sendIntent = Intent(outer, OrderStatusActivity::class.java)
                }
                sendIntent.putExtras(bundle)
                outer.startActivity(sendIntent)
            } else {
                // Status -1 clears the touch block and progress again and then falls through to
                // the "Failed" alert. Status 3 shows the existing-order dialog, with button
                // actions from MfuTransactionCallbacks, and returns. Any other status also shows
                // the "Failed" alert.
                if (submitOrder.optInt("status") == -1) {
                    outer.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    ProgressDialogHelper.dismissProgress()
                } else if (submitOrder.optInt("status") == 3) {
                    val alertDialogBuilder = AlertDialogBuilder(ClientActionFor(outer))

                    alertDialogBuilder.showDialog(
                        outer,
                        outer.getString(R.string.alert_dialog_order_exist_header_txt),
                        outer.getString(R.string.alert_dialog_order_exist_message_txt),
                        outer.getString(R.string.alert_dialog__order_exist_button1),
                        outer.getString(R.string.alert_dialog__order_exist_button2),
                        true,
                        true
                    )
                    return
                }
                app.showAlertDialog(
                    outer,
                    "Failed",
                    submitOrder.optString("message"),
                    "message"
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Loads NSE folios. folioAdapter is reset before parsing, and folio numbers and objects are
     * added in step.
     */
    private fun handleFolioListResponse(response: Any?) {
        val outer = owner as NseTransactionActivity
        val submitBtnTag = payload as ObjectRef<String>
        val folioList = response as String


        outer.folioAdapter = ArrayList()

        val folioNo = ArrayList<String>()
        try {
            val folioResponse = JSONObject(folioList)

            submitBtnTag.element?.let {
                outer.logAnalyticsEvent(
                    it,
                    "GET REQUEST URL",
                    folioResponse.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_FOLIO_LIST_NSE
                )
            }

            if (folioResponse.optInt("status") == 0) {
                val result = folioResponse.optJSONObject("result")
                val data = result.optJSONArray("data")
                // Each folio number goes to the display list and each full object to folioAdapter,
                // so index i refers to the same folio in both.
                for (index in 0 until data.length()) {
                    val folio = data.getJSONObject(index)
                    folioNo.add(folio.optString("folioNo"))
                    outer.folioAdapter!!.add(folio)
                }
            } else if (folioResponse.optInt("status") == -1) {
                // Status -1 shows the server's message in a short toast. Any other non-zero status
                // shows nothing.
                Toast.makeText(outer, folioResponse.optString("message"), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        } finally {
            // The folio list is set up even after a failure, in which case it is empty.
            outer.setupFolioList(folioNo)
        }
    }
    /**
     * Loads the bank or cheque entries on the document submission screen. The progress bar is
     * hidden first, whatever the response contains.
     */
    private fun handleBankListResponse(response: Any?) {
        val outer = owner as DocSubmitActivity
        val logId = payload as ObjectRef<String>
        val responseString = response as String
        outer.binding.progressBar.visibility = View.GONE

        try {
            val response = JSONObject(responseString)
            // The log fields are passed to submitDocument before the status check.
            outer.submitDocument(logId.element, "GET API has REQ in URL", response.toString(),
                DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.BSE_GET_BANK_LIST_API)
            if (response.optInt("status") == 0) {
                val banks = response.optJSONObject("result").optJSONArray("data")
                // chequeList is replaced on status 0, but the adapter changes only when the "data"
                // array is present.
                outer.chequeList = ArrayList()
                if (banks != null) {
                    for (index in 0 until banks.length()) {
                        val bank = banks.getJSONObject(index)
                        // Each bank is also assigned to jsonObject1, so after the loop jsonObject1
                        // holds the last bank.
                        outer.jsonObject1 = bank
                        try {

                            // Every bank entry starts with isSubmitted set to false.
                            bank.put("isSubmitted", false)
                            response.put("image", "")
                        } catch (e: JSONException) {
                        }

                        outer.chequeList!!.add(outer.jsonObject1)
                    }

                    // A non-empty list replaces the adapter's items and refreshes the view. An
                    // empty list shows the text view instead.
                    if (outer.chequeList!!.isNotEmpty()) {
                        val chequeAdapter = outer.mChequeList
                        chequeAdapter.items.clear()
                        chequeAdapter.items.addAll(outer.chequeList!!)
                        chequeAdapter.notifyDataSetChanged()
                        outer.binding.textView.visibility = View.GONE
                    } else {
                        outer.binding.textView.visibility = View.VISIBLE
                    }
                }
            } else {
                outer.binding.progressBar.visibility = View.GONE
                Toast.makeText(outer, response.optString("message"),
                    Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
        }
    }
    /**
     * Handles the result of submitting documents. The session is refreshed and the holder's dialog
     * is dismissed before the status is checked.
     */
    private fun handleSubmitDocsResponse(response: Any?) {
        val outer = owner as DocSubmitActivity
        val logId = payload as String
        val submitDoc = response as JSONObject

        MintUtils.refreshSession(outer.client!!)
        outer.dataHolder.getDialog().dismiss()
        try {
            // On status 0 the response is logged. If a result is present, the returned iinid is
            // stored and the submission screen opens again with the sign file name.
            if (submitDoc.optInt("status") == 0) {
                val result = submitDoc.optJSONObject("result")

                outer.submitDocument(logId, "GET API has REQ in URL", submitDoc.toString(),
                    DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.POST_SUBMIT_DOCS_API)
                if (result != null) {
                    outer.client?.setIinId(result.optString("iinid"))
                    val intent = Intent(outer, DocSubmitActivity::class.java)
                    intent.putExtra("domain_name", outer.domainName)
                    intent.putExtra("iinid", outer.clientId)
                    intent.putExtra("signFile", result.optString("filename"))
                    // putExtras is called after the individual extras, so any matching keys in
                    // mBundle override domain_name, iinid or signFile.
                    intent.putExtras(outer.mBundle)
                    outer.startActivity(intent)
                } else {
                    // A success without a result shows the server message in a green snackbar,
                    // using ClickHandler(1) for the snackbar's action.
                    outer.dataHolder.getDialog().dismiss()
                    MintUtils.showSnackbar(
                        outer.window.decorView.findViewById<View>(
                            android.R.id.content
                        ),
                        ContextCompat.getColor(outer, R.color.green),
                        submitDoc.optString("message"), ContextCompat.getColor(outer, R.color.white), ClickHandler(1)
                    )
                }
            } else {
                // A non-zero status shows the server message anchored on the cheque list.
                outer.dataHolder.getDialog().dismiss()
                MintUtils.showMessage(
                    outer.binding.rvChequeList,
                    submitDoc.optString("message"),
                    outer)
            }
        } catch (e: Exception) {
        }
    }

}
