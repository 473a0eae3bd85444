/*
 * Routes callbacks from Volley requests, activity-result launchers, a Play services Task, a cursor
 * event loader, a button panel and a goal list to one screen, chosen by the integer kind and
 * applied to the single receiver. Each interface method switches on kind and casts receiver with
 * an unchecked as, so a kind paired with the wrong receiver type throws ClassCastException only
 * when the callback fires. The same kind can mean different receivers in different methods: in
 * onResponse 14 is the tax-info load on a form fragment, while in onErrorResponse 14 is an
 * onboarding activity. The handlers keep no state of their own. They write fields and views on the
 * receiver, which that screen reads later.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.broker.personalinfo.FatcaDetailsFragment
import app.broker.personalinfo.PanKycFragment
import app.broker.personalinfo.NomineeFragment as NomineeDialogFragment
import app.client.callbacks.AllowedInvestmentTypesHandler
import app.client.callbacks.LoadingToggleHandler
import app.client.callbacks.TransferHoldingErrorHandler
import app.client.callbacks.TransferHoldingSessionHandler
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.showFragmentToast
import app.dashboard.FundCategoryFragment
import app.dashboard.HomeDashboardFragment
import app.dashboard.menu.BrokerSipFragment
import app.dashboard3.ElssRetirement as FundCategory
import app.forms.PanKycStep1Fragment as ArnListFragment
import app.forms.FactaBrokerMfuFragment as CountryFormFragment
import app.goal.GoalAdapter
import app.goal.GoalListFragment
import com.google.gson.Gson
import app.lambdas.ErrorCallback
import app.listeners2.BankFragment
import app.listeners2.BrokerFatcaFragment
import app.listeners2.NomineeFragment
import app.listeners2.PersonalInfoFragment
import app.meetingnotes.DownloadFragment
import network.ApiClient
import session.SessionUtils
import app.sorting.OrderComparator
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Task as TaskHandle
import app.dialogs.AlertDialogBuilder as ButtonPanel
import app.volt.SsoValidationListener
import app.volt.SsoValidationRequest
import app.volt.VoltSdkClient
import app.volt.VoltTokenResponse
import app.widgets.ActionSheet
import com.android.volley.Response
import com.android.volley.VolleyError
import com.iw.jksecurities.R
import dividend.DividendReportFragment
import events.model.RejectionRecord
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.InitiateOnBoardingActivity
import lorvabex.activity.NetworkErrorActivity
import lorvabex.activity.ResetPasswordActivity
import lorvabex.activity.TwoFactorOTPVerifyActivity
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.ScheduledFuture

/**
 * Shared callback object; [kind] selects which screen's behaviour runs and
 * [receiver] is the object that behaviour works on.
 */
class MultiCallback(
    val kind: Int,
    val receiver: Any,
) : CursorAdapter.EventLoader, TaskCompleteListener<Any?>, Response.Listener<Any?>,
    ActionSheet.Callback, Response.ErrorListener, ActivityResultCallback<Any?>,
    ButtonPanel.TaskCallback, GoalAdapter.OnItemClickListener {

    /**
     * Handles kind 18 for PanKycFragment. It hides the loaders and re-enables submit before
     * parsing, so the form is usable even when parsing fails and the empty catch swallows the
     * error. Only the first entry of result.data is read.
     */
    private fun onPanDetailsLoaded(response: Any?) {
        val fragment = receiver as PanKycFragment
        val jsonObject = response as JSONObject
        // client must be non-null, or the !! throws before any view is reset.
        MintUtils.hideLoader(fragment.client!!)
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.submitButton.isEnabled = true
        fragment.binding.llInvestorType.visibility = View.VISIBLE
        try {
            if (jsonObject.optInt("status") == 0) {
                val result = jsonObject.optJSONObject("result")
                // Starts empty so that data.length() is 0 when result is absent. A result without
                // a data array yields null from optJSONArray, and the resulting exception is
                // swallowed by the catch.
                var data = JSONArray()
                if (result != null) {
                    data = result.optJSONArray("data")
                }
                var message = ""
                if (data.length() > 0) {
                    val item = data.get(0) as JSONObject
                    item.optString("panNo")
                    fragment.kycStatus = item.optString("Kyc_Status")
                    // Three checks: the key is present, the value is non-empty, and it is not the
                    // text "null", which optString returns for a JSON null. For example,
                    // {"AppName": null} leaves the name field untouched.
                    if (item.has("AppName") && !TextUtils.isEmpty(item.optString("AppName"))
                        && !item.optString("AppName").equals("null", ignoreCase = true)
                    ) {
                        fragment.binding.etName.setText(item.optString("AppName"))
                    }
                    message = item.optString("message")
                }
                // When data is empty, kycStatus keeps its previous value, so an earlier status
                // still decides the styling below. Values other than "0" and "-1" leave the PAN
                // field styled as before.
                val kycStatus = fragment.kycStatus
                // Status "0" shows the server message in the error slot but coloured green, and
                // disables editing of the name field.
                if (kycStatus == "0") {
                    fragment.binding.tilPan.isErrorEnabled = false
                    fragment.binding.tilPan.setBoxStrokeColorStateList(
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVerifiedGreen))
                    )
                    fragment.binding.tilPan.error = message
                    fragment.binding.tilPan.setErrorTextColor(
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), R.color.colorVerifiedGreen))
                    )
                    fragment.binding.etName.isEnabled = false
                } else if (kycStatus == "-1") {
                    fragment.binding.tilPan.isErrorEnabled = true
                    fragment.binding.tilPan.error = message
                    fragment.binding.tilPan.setBoxStrokeColorStateList(
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), R.color.red_for_dashboard))
                    )
                    fragment.binding.tilPan.setErrorTextColor(
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(), R.color.red_for_dashboard))
                    )
                    fragment.binding.etName.isEnabled = true
                }
            } else {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.submitButton.isEnabled = true
                Toast.makeText(
                    fragment.onBoardingActivity,
                    jsonObject.optString("message"),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Routes launcher results by kind. Kinds 13, 22 and 24 and the default branch treat result as
     * a Map and look for any true value, while kind 21 expects an ActivityResult carrying JSON
     * text. Any unlisted kind, such as 0, reaches the HomeDashboardFragment branch.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            13 -> {
                val fragment = receiver as DownloadFragment
                // A single true value is enough. For example, {A=false, B=true} starts the
                // download, while an all-false or empty map shows the toast instead.
                if ((result as Map<*, *>).containsValue(true)) {
                    fragment.startDownload()
                } else {
                    Toast.makeText(
                        fragment.getActivity(),
                        fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            // Kind 21 is a two-step picker. A result while searchType is "fund" stores the fund
            // and relaunches the search for schemes. A later result stores the chosen scheme and
            // asks the server which investment types it allows.
            21 -> {
                val activity = receiver as TransferHoldingActivity
                val activityResult = result as ActivityResult
                // Cancelled or other results leave the screen unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val dataIntent = activityResult.data
                    // A RESULT_OK with no data throws at the !!. A missing extra becomes the
                    // string "null" through toString, and the JSONObject constructor rejects it
                    // with JSONException, which nothing here catches.
                    val data = dataIntent!!.getStringExtra("data").toString()
                    val dataJsonObject = JSONObject(data)
                    if (activity.searchType == "fund") {
                        activity.binding?.tvFundName?.text = dataJsonObject.optString("fundName")
                        activity.fundId = dataJsonObject.optString("fundid")
                        // Cleared so that the scheme shown always belongs to the fund just picked.
                        activity.binding?.tvSchemeName?.text = ""
                        // searchType changes before the relaunch, so the next result delivered to
                        // this same callback takes the scheme branch.
                        activity.searchType = "scheme"
                        val intent = Intent(activity, SearchFundsActivity::class.java)
                        intent.putExtra("type", activity.searchType)
                        intent.putExtra("route", "transferHolding")
                        intent.putExtra("fundid", activity.fundId)
                        activity.resultLauncher.launch(intent)
                    } else {
                        // Any searchType other than "fund" or "scheme" falls through to the else
                        // branch and is treated as the target-scheme pick.
                        if (activity.searchType == "scheme") {
                            activity.binding?.tvSchemeName?.text = dataJsonObject.optString("name")
                            activity.schemeGroupId = dataJsonObject.optString("schemeGroupId")
                            activity.rta = dataJsonObject.optString("rta")
                            activity.binding?.schemeDetailsLayout?.visibility = View.VISIBLE
                            val subType = activity.subType
                            val schemeId = activity.schemeGroupId
                            ProgressDialogHelper.showProgress(activity)
                            // Exactly one exchange flag is appended: "1" gives NSE, "2" gives BSE,
                            // and any other value, including null, gives MFU.
                            val hasCode = when (activity.exchangeCode) {
                                "1" -> "&hasNSECode=true"
                                "2" -> "&hasBSECode=true"
                                else -> "&hasMFUCode=true"
                            }
                            // Broker sessions use the broker path without selectedUser, while
                            // other sessions append the selected user from SessionUtils. With
                            // exchangeCode "1", the tail reads investmentType=&hasNSECode=true
                            // because hasCode already begins with &.
                            val url = if (activity.mSession.isLoggedIn() && activity.mSession.getUserType() == "broker") {
                                "https://" + activity.mSession.getDomainName() + activity.mSession.getApiPath() + ApiConstants.BROKER_INVESTMENT_TYPES_PATH + "subType=" + subType + "&schemeGroupId=" + schemeId + "&investmentType=" + hasCode
                            } else {
                                val BASE_URL = "https://" + activity.mSession.getDomainName() + activity.mSession.getApiPath() + ApiConstants.INVESTMENT_TYPES_PATH
                                val clientCodeEncrypt = SessionUtils.getSelectedUser(activity.mSession)
                                BASE_URL + "subType=" + subType + "&schemeGroupId=" + schemeId +
                                        "&investmentType=" + hasCode + "&selectedUser=" + clientCodeEncrypt
                            }
                            // The investment-types handler gets the tag "1" here. The
                            // target-scheme branch passes "2", which is the only difference
                            // between the handler arguments of the two requests.
                            ApiClient(activity, activity.mSession).sendGetRequest(url, LoadingToggleHandler(activity) as (Boolean) -> Unit, AllowedInvestmentTypesHandler(activity, "1") as (String) -> Unit, TransferHoldingErrorHandler(activity) as (VolleyError) -> Unit, TransferHoldingSessionHandler(activity) as (Int) -> Unit)
                        } else {
                            dataJsonObject.optString("schemeGroupId")
                            activity.binding?.tvTargetSchemeName?.text = dataJsonObject.optString("name")
                            // The target pick writes targetSchemeGroupId but shares rta with the
                            // source pick, so rta holds whichever scheme was chosen last.
                            activity.targetSchemeGroupId = dataJsonObject.optString("schemeGroupId")
                            activity.rta = dataJsonObject.optString("rta")

                            activity.binding?.targetSchemeDetailsLayout?.visibility = View.VISIBLE

                            val subType = activity.subType
                            val schemeId = activity.targetSchemeGroupId

                            ProgressDialogHelper.showProgress(activity)

                            val hasCode = when (activity.exchangeCode) {
                                "1" -> "&hasNSECode=true"
                                "2" -> "&hasBSECode=true"
                                else -> "&hasMFUCode=true"
                            }
                            val url = if (activity.mSession.isLoggedIn() && activity.mSession.getUserType() == "broker") {
                                "https://" + activity.mSession.getDomainName() + activity.mSession.getApiPath() + ApiConstants.BROKER_INVESTMENT_TYPES_PATH + "subType=" + subType + "&schemeGroupId=" + schemeId + "&investmentType=" + hasCode
                            } else {
                                val BASE_URL = "https://" + activity.mSession.getDomainName() + activity.mSession.getApiPath() + ApiConstants.INVESTMENT_TYPES_PATH
                                val clientCodeEncrypt = SessionUtils.getSelectedUser(activity.mSession)
                                BASE_URL + "subType=" + subType + "&schemeGroupId=" + schemeId +
                                        "&investmentType=" + hasCode + "&selectedUser=" + clientCodeEncrypt
                            }
                            ApiClient(activity, activity.mSession).sendGetRequest(url, LoadingToggleHandler(activity) as (Boolean) -> Unit, AllowedInvestmentTypesHandler(activity, "2") as (String) -> Unit, TransferHoldingErrorHandler(activity) as (VolleyError) -> Unit, TransferHoldingSessionHandler(activity) as (Int) -> Unit)
                        }
                    }
                }
            }
            // Only a refusal is acted on. When any value is true, this branch does nothing.
            22 -> {
                val activity = receiver as AddBankActivity
                if (!(result as Map<*, *>).containsValue(true)) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Same check as kind 13. The isGranted flag defers the download until after the toast
            // branch.
            24 -> {
                val fragment = receiver as DividendReportFragment
                var isGranted = false
                if ((result as Map<*, *>).containsValue(true)) {
                    isGranted = true
                } else {
                    Toast.makeText(
                        fragment.getActivity(),
                        fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    ).show()
                }
                if (isGranted) {
                    fragment.downloadDividendReport()
                }
            }
            else -> {
                // The default branch also receives every kind not listed above, so those kinds
                // need a HomeDashboardFragment receiver.
                val fragment = receiver as HomeDashboardFragment
                var isGranted = false
                if ((result as Map<*, *>).containsValue(true)) {
                    isGranted = true
                } else {
                    Toast.makeText(
                        fragment.clientActivity,
                        fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    ).show()
                }
                if (isGranted) {
                    // pendingPermissionAction names the report the grant was for, compared
                    // ignoring case. Any other value does nothing even after a grant.
                    if (fragment.pendingPermissionAction.equals("ptSummary", ignoreCase = true)) {
                        fragment.downloadPerformanceReport()
                    } else if (fragment.pendingPermissionAction.equals("ptValuation", ignoreCase = true)) {
                        fragment.downloadValuationReport()
                    }
                }
            }
        }
    }

    /**
     * Volley success handler. Kinds 2, 5, 10 and 15, plus the helpers for 14, 16 and the default,
     * expect a String body. Kinds 4, 7 and 18 cast to JSONObject, and kind 6 ignores the response,
     * so the request type must match the kind.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            2 -> {
                // Kind 2 builds a fresh SSO validation request from the client object and adds it
                // to the shared request queue.
                val voltClient = receiver as VoltSdkClient
                val json = response as String
                Gson().fromJson(json, VoltTokenResponse::class.java)
                // The URL is kept in a Ref.ObjectRef, and that holder rather than the string is
                // passed to SsoValidationRequest.
                val url = Ref.ObjectRef<String>()
                // Only the exact value "staging" selects the staging endpoint, and any other
                // environment uses production. urlPrefix is put in front of the full URL in both
                // cases.
                if (voltClient.environment == "staging") {
                    url.element = voltClient.urlPrefix + "https://api.staging.voltmoney.in/api/client/validate/ssoToken/"
                } else {
                    url.element = voltClient.urlPrefix + "https://api.voltmoney.in/api/client/validate/ssoToken/"
                }
                // Clears the Volley cache before the validation request is sent.
                val requestQueue = MintUtils.getRequestQueue(voltClient.context)
                requestQueue.cache.clear()
                val body = JSONObject()
                body.put("ssoToken", voltClient.ssoToken)
                val listener = SsoValidationListener(voltClient)
                val errorListener = ErrorCallback(9)
                requestQueue.add(SsoValidationRequest(url, body, voltClient, listener, errorListener))
            }
            4 -> {
                val activity = receiver as EmailVerificationActivity
                val jsonObject = response as JSONObject
                // hideLoader runs before the try, so the loader is gone on every path, including
                // exceptions.
                MintUtils.hideLoader(activity.session!!)
                try {
                    // Status 0 with a result logs the user in. Status 0 without a result, and any
                    // non-zero status, both restore the verify button and show the message.
                    if (jsonObject.optInt("status") == 0) {
                        val result = jsonObject.optJSONObject("result")
                        if (result != null) {
                            activity.session!!.setLoginUsername(result.optString("username"))
                            activity.session!!.removeKey("user_password")
                            // An empty email skips saveLoginInput, after the stored password key
                            // has already been removed.
                            if (activity.email.length > 0) {
                                activity.session!!.saveLoginInput(activity.email)
                            }
                            // A token in the result sends the user to OTP verification with the
                            // token and mobile. None of the session fields below are written on
                            // that path.
                            if (result.has("token")) {
                                val intent = Intent(activity.applicationContext, TwoFactorOTPVerifyActivity::class.java)
                                intent.putExtra("token", result.optString("token"))
                                intent.putExtra("mobile", result.optString("mobile"))
                                activity.startActivity(intent)
                            } else {
                                if (activity.getString(R.string.subdomain).equals("mint", ignoreCase = true)) {
                                    activity.application as AppApplication
                                    result.optString("levelNo")
                                    result.optString("name")
                                }
                                // Keys are case-sensitive: levelid and appid are lower case, while
                                // brokerUid and levelNo are camel case. A missing key stores "".
                                activity.session!!.setUsername(result.optString("username"))
                                activity.session!!.setName(result.optString("name"))
                                activity.session!!.setProfileName(result.optString("name"))
                                activity.session!!.setClientName(result.optString("name"))
                                activity.session!!.setUid(result.optString("uid"))
                                activity.session!!.setIsLead(result.optString("isLead"))
                                activity.session!!.setStatusFlag(result.optString("statusFlag"))
                                activity.session!!.setBrokerDomain(result.optString("brokerDomain"))
                                activity.session!!.setUserType(result.optString("userType"))
                                activity.session!!.setLevelId(result.optString("levelid"))
                                activity.session!!.setBid(result.optString("bid"))
                                activity.session!!.setBrokerUid(result.optString("brokerUid"))
                                activity.session!!.setLowerReportingLevels(result.optString("lowerReportingLevels"))
                                activity.session!!.setLevelNo(result.optString("levelNo"))
                                activity.session!!.setReportingLevelName(result.optString("reportingLevelName"))
                                activity.session!!.setEmail(result.optString("email"))
                                activity.session!!.setProfileImage(result.optString("profileImage"))
                                (activity.application as AppApplication).refreshConfig()
                                activity.session!!.setHideXirr(result.optString("hideXirr"))
                                activity.session!!.setAppId(result.optString("appid"))
                                activity.session!!.setPan(result.optString("pan"))
                                activity.session!!.setLargeIfa(result.optInt("isLargeIfa"))
                                // These flags are true only for the exact string "1". For example,
                                // "true", "01" or a missing key all give false.
                                activity.session!!.setAllowSoaDownload(result.optString("allowSOADownload") == "1")
                                AppApplication.cachedUserData = ""
                                activity.session!!.setTxnEnabled(result.optString("txnEnable") == "1")
                                activity.session!!.setUseEdge360(result.optString("useEdge360") == "1")
                                activity.session!!.setHideMetrics(result.optString("hideMetrics") == "1")
                                activity.session!!.setBseOpted(result.optString("bseOpted") == "1")
                                activity.session!!.setNseOpted(result.optString("nseOpted") == "1")
                                activity.session!!.setMfuOpted(result.optString("mfuOpted") == "1")
                                // True when at least two of the three exchanges are opted
                                val multipleExchanges = when {
                                    // Worked cases: BSE and MFU opted without NSE matches the
                                    // third case and gives true, while BSE alone matches no case
                                    // and gives false.
                                    activity.session!!.isBseOpted() && activity.session!!.isNseOpted() && activity.session!!.isMfuOpted() -> true
                                    activity.session!!.isBseOpted() && activity.session!!.isNseOpted() && !activity.session!!.isMfuOpted() -> true
                                    activity.session!!.isBseOpted() && activity.session!!.isMfuOpted() && !activity.session!!.isNseOpted() -> true
                                    activity.session!!.isNseOpted() && activity.session!!.isMfuOpted() && !activity.session!!.isBseOpted() -> true
                                    else -> false
                                }
                                activity.session!!.setMultipleExchangesOpted(multipleExchanges)
                                // The session is marked complete and sessionExpired is reset
                                // before proceedToHome is called.
                                activity.session!!.setLoginComplete(true)
                                ApiConstants.sessionExpired = false
                                AppApplication.cachedUserData = ""
                                activity.proceedToHome()
                            }
                        } else {
                            activity.binding.verifyLoader.visibility = View.GONE
                            activity.binding.btnVerifyMailOtp.text = activity.getString(R.string.verify)
                            // Clearing FLAG_NOT_TOUCHABLE makes the window accept touches again.
                            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                            val view = activity.window.decorView.findViewById<View>(android.R.id.content)
                            val errorColor = ContextCompat.getColor(activity, R.color.errorColor)
                            val message = jsonObject.optString("message")
                            MintUtils.showSnackbar(view, errorColor, message, ContextCompat.getColor(activity, R.color.white), activity)
                            activity.binding.verifyLoader.visibility = View.GONE
                            activity.binding.btnVerifyMailOtp.text = activity.getString(R.string.verify)
                        }
                    } else {
                        // A non-zero status reverts the button, makes the window touchable again
                        // and shows the server message.
                        activity.binding.verifyLoader.visibility = View.GONE
                        activity.binding.btnVerifyMailOtp.text = activity.getString(R.string.verify)
                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
                        val errorColor = ContextCompat.getColor(activity, R.color.errorColor)
                        MintUtils.showSnackbar(view, errorColor, jsonObject.optString("message"), ContextCompat.getColor(activity, R.color.white), activity)
                    }
                } catch (e: Exception) {
                    // An exception anywhere above still restores the button and the touch flag,
                    // but shows no message.
                    activity.binding.verifyLoader.visibility = View.GONE
                    activity.binding.btnVerifyMailOtp.text = activity.getString(R.string.verify)
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    e.localizedMessage
                }
            }
            // Kind 5 saves appid and replaces this screen with NSE onboarding, passing the raw
            // result JSON. Status 0 with no result does nothing, and invalid JSON is swallowed.
            5 -> {
                val activity = receiver as InitiateOnBoardingActivity
                val body = response as String
                try {
                    val rootObj = JSONObject(body)
                    val result = rootObj.optJSONObject("result")
                    if (rootObj.optInt("status") == 0) {
                        if (result != null) {
                            activity.sessionManager!!.setAppId(result.optString("appid"))
                            val intent = Intent(activity, BrokerNseOnBoardingActivity::class.java)
                            intent.putExtra("domain_name", activity.sessionManager!!.getDomainName())
                            intent.putExtra("result", result.toString())
                            intent.putExtra("callFrom", "initiateOnboarding")
                            activity.startActivity(intent)
                            // finish() removes the initiating screen from the back stack, so Back
                            // does not return to it.
                            activity.finish()
                        }
                    } else {
                        Toast.makeText(activity, rootObj.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: JSONException) {
                }
            }
            // The body is not read. Success stops the refresh spinner and retries the connection,
            // and the progress dialog is hidden in finally even if the retry throws.
            6 -> {
                val activity = receiver as NetworkErrorActivity
                try {
                    activity.binding.swipeRefresh.isRefreshing = false
                    MintUtils.retryConnection(activity, activity.session!!)
                } catch (e: JSONException) {
                } finally {
                    ProgressDialogHelper.hideProgress()
                }
            }
            7 -> {
                val activity = receiver as ResetPasswordActivity
                val jsonObject = response as JSONObject
                try {
                    // hideProgress runs before the status check, so the dialog closes on both
                    // outcomes.
                    ProgressDialogHelper.hideProgress()
                    if (jsonObject.optInt("status") == 0) {
                        val message = jsonObject.optString("message").toString()
                        // A logout event is logged only if the session was logged in at the time
                        // of the reset.
                        if (activity.session!!.isLoggedIn()) {
                            (activity.application as AppApplication).logEvent("logout")
                        }
                        activity.showResetStatus(message, true)
                    } else {
                        // The message may be an array or a string. ["Too short","Needs a digit"]
                        // becomes "Too short\nNeeds a digit", with trim removing the trailing
                        // newline. Any other type shows the fixed fallback text.
                        val messageValue = jsonObject.opt("message")
                        val message: String
                        if (messageValue is JSONArray) {
                            val builder = StringBuilder()
                            val length = messageValue.length()
                            for (i in 0 until length) {
                                builder.append(messageValue.optString(i))
                                builder.append("\n")
                            }
                            message = builder.toString().trim()
                        } else {
                            message = if (messageValue is String) messageValue else "Unknown message format"
                        }
                        // The error appears on the secondaryInput field rather than as a toast.
                        MintUtils.showInputError(activity.binding.secondaryInput, message, activity)

                    }
                } catch (e: JSONException) {
                    // JSONException here is rethrown unchecked instead of being swallowed as in
                    // the other kinds.
                    throw RuntimeException(e)
                }
            }
            10 -> {
                val fragment = receiver as BankFragment
                val body = response as String
                // Hidden before parsing, so the progress bar clears on success, on an error status
                // and on a parse failure.
                fragment.binding.progressBar.visibility = View.GONE
                try {
                    val rootObj = JSONObject(body)
                    if (rootObj.optInt("status") == 0) {
                        val result = rootObj.optJSONObject("result")
                        fragment.bankDetails = result
                        fragment.showBankDetails(result)
                        fragment.bankDetails.optString("BANKCODE")
                        fragment.bankDetails.optString("MICR")
                        fragment.bankDetails.optString("BANK")
                    } else {
                        fragment.binding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            fragment.mContext,
                            rootObj.optString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } catch (e: JSONException) {
                }
            }
            15 -> {
                val fragment = receiver as ArnListFragment
                val body = response as String
                // Reset before parsing, so an error reply leaves the list empty. arnNumbers is
                // filled in step with arnList, so index i of both refers to the same item.
                fragment.arnList = ArrayList()
                val arnNumbers = ArrayList<String>()
                try {
                    val rootObj = JSONObject(body)
                    if (rootObj.optInt("status") == 0) {
                        var data: JSONArray? = null
                        val result = rootObj.optJSONObject("result")
                        if (result != null) {
                            data = result.optJSONArray("data")
                        }
                        // A missing result or data array makes this !! throw. The catch swallows
                        // it, and finally sees the emptied list.
                        val items = data!!
                        val length = items.length()
                        for (i in 0 until length) {
                            val item = items.getJSONObject(i)
                            arnNumbers.add(item.optString("arnNo"))
                            fragment.arnList.add(item)
                        }
                    } else if (rootObj.optInt("status") == -1) {
                        // Status -1 shows the message. Any other non-zero status shows nothing.
                        showFragmentToast(fragment, rootObj.optString("message"))
                    }
                } catch (e: Exception) {
                } finally {
                    // The list is shown whenever at least one item was added, even if a later item
                    // threw partway through the loop.
                    if (fragment.arnList.size > 0) {
                        fragment.showArnList(arnNumbers)
                    }
                }
            }
            14 -> onTaxInfoLoaded(response)
            16 -> onCountriesLoaded(response)
            18 -> onPanDetailsLoaded(response)
            else -> onObjectivesLoaded(response)
        }
    }

    /**
     * Most branches first undo their screen's loading state, except 8 and 12, then pass the error
     * to MintUtils.handleVolleyError with an empty last argument. The !! means a null error throws
     * before handling. Unlisted kinds reach the BseUploadMandateActivity branch.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (kind) {
            8 -> {
                val fragment = receiver as PersonalInfoFragment
                MintUtils.handleVolleyError(error!!, fragment.session!!, fragment.requireActivity(), "")
            }
            9 -> {
                val fragment = receiver as NomineeFragment
                // Hiding the loader and re-enabling submit lets the nominee popup be submitted
                // again after the failure.
                fragment.popUpBinding.progressBar.visibility = View.GONE
                fragment.popUpBinding.submitButton.isEnabled = true
                MintUtils.handleVolleyError(error!!, fragment.userSession!!, fragment.requireActivity(), "")
            }
            11 -> {
                val fragment = receiver as BrokerFatcaFragment
                fragment.binding.loadingBar.visibility = View.GONE
                fragment.binding.secondaryButton.isEnabled = true
                fragment.binding.tertiaryButton.isEnabled = true
                fragment.binding.primaryButton.isEnabled = true
                MintUtils.handleVolleyError(
                    error!!,
                    fragment.session!!,
                    fragment.requireActivity(),
                    ""
                )
            }
            12 -> {
                val fragment = receiver as BrokerSipFragment
                // Errors are passed on only while isAdded() is true.
                if (fragment.isAdded()) {
                    MintUtils.handleVolleyError(error!!, fragment.session!!, fragment.mActivity!!, "")
                }
            }
            14 -> {
                val activity = receiver as MfuOnboardingActivity
                // The dialog is dismissed and touches are re-enabled before the error is handled.
                // The application context is passed instead of the activity.
                activity.progressDialog.getDialog().dismiss()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                MintUtils.handleVolleyError(
                    error!!,
                    activity.session!!,
                    activity.applicationContext,
                    ""
                )
            }
            17 -> {
                val activity = receiver as BrokerNseOnBoardingActivity
                activity.progressHelper.getDialog().dismiss()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                MintUtils.handleVolleyError(
                    error!!,
                    activity.session!!,
                    activity.applicationContext,
                    ""
                )
            }
            19 -> {
                val fragment = receiver as NomineeDialogFragment
                fragment.popUpBinding.progressCountry.visibility = View.GONE
                fragment.popUpBinding.btnSubmit.isEnabled = true
                MintUtils.handleVolleyError(error!!, fragment.clientSession!!, fragment.requireActivity(), "")
            }
            20 -> {
                val fragment = receiver as FatcaDetailsFragment
                fragment.binding.llSelectUser.visibility = View.GONE
                fragment.binding.btnNext.isEnabled = true
                MintUtils.handleVolleyError(error!!, fragment.session!!, fragment.requireActivity(), "")
            }
            28 -> {
                val activity = receiver as BseMandateFormActivity
                // Shows the bank details again and stops the shimmer placeholder, so the form is
                // back after the failure.
                activity.binding.llBankDetails.visibility = View.VISIBLE
                activity.binding.shimmerLayout.visibility = View.GONE
                activity.binding.shimmerLayout.stopShimmer()
                MintUtils.handleVolleyError(
                    error!!,
                    activity.userSession!!,
                    activity.applicationContext,
                    ""
                )
            }
            else -> {
                val activity = receiver as BseUploadMandateActivity
                // Only the progress dialog is dismissed. Unlike kinds 14 and 17, the touch flag is
                // not cleared here.
                activity.progressHelper.getDialog().dismiss()
                MintUtils.handleVolleyError(
                    error!!,
                    activity.session!!,
                    activity.applicationContext,
                    ""
                )
            }
        }
    }

    /**
     * The MFU FATCA step's tax info (kind 14, FactaBrokerMfuFragment): the holders' PANs and names
     * (the primary one and the joint holders of the account) and the FATCA records already saved;
     * then its buttons take taps.
     */
    private fun onTaxInfoLoaded(response: Any?) {
        // The response must be a String. A non-JSON body makes the JSONObject constructor throw,
        // and nothing in this method catches it.
        val fragment = receiver as CountryFormFragment
        ProgressDialogHelper.hideProgress()
        val reply = JSONObject(response as String)
        val result = reply.optJSONObject("result")
        // A failed status or a missing result shows the message and returns early, leaving Next
        // and Save in whatever state they were.
        if (reply.optInt("status") != 0 || result == null) {
            showFragmentToast(fragment, reply.optString("message"))
            return
        }
        // JSON null and absent keys both become "", whereas plain optString would give "null" for
        // a JSON null. For example, {"JH1PANNo": null} sets holder2Pan to "".
        val text = { key: String -> if (result.isNull(key)) "" else result.optString(key) }
        fragment.holder1Pan = text("pan")
        fragment.holder1Name = text("investorName")
        fragment.holder2Pan = text("JH1PANNo")
        fragment.holder2Name = text("JH1Name")
        fragment.holder3Pan = text("JH2PANNo")
        fragment.holder3Name = text("JH2Name")
        // A missing fatca array becomes an empty array, so holderRecords is non-null after a
        // successful load.
        fragment.holderRecords = result.optJSONArray("fatca") ?: JSONArray()
        fragment.requireBinding().btnNext.isEnabled = true
        fragment.requireBinding().btnSave.isEnabled = true
    }

    /**
     * Kind 16 hides all three spinners and re-enables the address inputs before parsing, so a bad
     * reply still leaves the form usable.
     */
    private fun onCountriesLoaded(response: Any?) {
        val activity = receiver as CountryFormFragment
        val msg = response as String
        activity.requireBinding().countryProgress.visibility = View.GONE
        activity.requireBinding().addressProgress.visibility = View.GONE
        activity.requireBinding().submitProgress.visibility = View.GONE
        activity.requireBinding().countryInput.isEnabled = true
        activity.requireBinding().addressInput.isEnabled = true
        activity.requireBinding().cityInput.isEnabled = true
        activity.requireBinding().stateInput.isEnabled = true
        activity.requireBinding().pincodeInput.isEnabled = true
        try {
            val countryNames: ArrayList<String> = ArrayList<String>()
            val rootresult = JSONObject(msg)
            if (rootresult.optInt("status") == 0) {
                val resultArray = rootresult.optJSONArray("result")
                if (resultArray != null) {
                    // Both lists are replaced rather than appended to, and filled in step, so
                    // mCountryCode[i] is the code for mCountryNameList[i].
                    activity.mCountryCode = ArrayList()
                    activity.mCountryNameList = ArrayList()
                    var i = 0
                    val resultArraySize = resultArray.length()
                    while (i < resultArraySize) {
                        val item = resultArray.getJSONObject(i)
                        // getString throws on a missing key and ends the loop early. The catch
                        // swallows the error, the two setup calls are skipped, and the lists stay
                        // partly filled.
                        activity.mCountryCode.add(item.getString("countryCode"))
                        activity.mCountryNameList.add(item.getString("countryName"))
                        countryNames.add(activity.mCountryNameList[i])

                        // Matches "India" ignoring case. If several entries match, the last one
                        // wins; if none match, defaultCountryCode keeps its previous value.
                        if (activity.mCountryNameList[i].equals("India", ignoreCase = true)) {
                            activity.defaultCountryCode =
                                resultArray.optJSONObject(i).optString("countryCode")
                        }
                        i++
                    }
                    // The same names feed both the country list and the nationality list.
                    activity.setupCountryList(countryNames)
                    activity.setupNationalityList(countryNames)
                }
            } else {
                activity.requireBinding().countryProgress.visibility = View.GONE
                activity.requireBinding().addressProgress.visibility = View.GONE
                activity.requireBinding().submitProgress.visibility = View.GONE
                activity.requireBinding().countryInput.isEnabled = true
                activity.requireBinding().addressInput.isEnabled = true
                activity.requireBinding().cityInput.isEnabled = true
                activity.requireBinding().stateInput.isEnabled = true
                activity.requireBinding().pincodeInput.isEnabled = true
                showFragmentToast(activity, rootresult.optString("message"))
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Default kind: maps seven known objective strings to categories, each with an icon, an order
     * number and a label. All other objectives are skipped, and the list is sorted afterwards.
     */
    private fun onObjectivesLoaded(response: Any?) {
        val fragment = receiver as FundCategoryFragment
        val body = response as String
        try {
            val rootObj = JSONObject(body)
            if (rootObj.optInt("status") == 0) {
                val result = rootObj.optJSONArray("result")
                // A missing result array gives a count of 0, so the loop body, and the !! inside
                // it, never runs.
                for (i in 0 until (result?.length() ?: 0)) {
                    val item = result!!.optJSONObject(i)
                    val objective = item.optString("objective")
                    val objectiveId = item.optString("objectiveid")
                    val category: FundCategory
                    // Matching ignores case, so "equity: elss" also becomes the ELSS category with
                    // order 1.
                    if (objective.equals("Equity: ELSS", ignoreCase = true)) {
                        category = FundCategory(R.mipmap.elss_funds, 1, "Equity ELSS", objective, objectiveId)
                    } else if (objective.equals("Solution: Retirement Debt", ignoreCase = true)) {
                        category = FundCategory(R.mipmap.debt_retirement, 2, "Retirement Debt", objective, objectiveId)
                    } else if (objective.equals("Solution: Retirement Equity", ignoreCase = true)) {
                        category = FundCategory(R.mipmap.retirement_equity, 3, "Retirement Equity", objective, objectiveId)
                    } else if (objective.equals("Solution: Children Debt", ignoreCase = true)) {
                        category = FundCategory(R.mipmap.debt_child_education, 4, "Children Debt", objective, objectiveId)
                    } else if (objective.equals("Solution: Children Equity", ignoreCase = true)) {
                        category = FundCategory(R.mipmap.children_funds, 5, "Children Equity", objective, objectiveId)
                    } else if (objective.equals("Debt: Liquid", ignoreCase = true)) {
                        category = FundCategory(R.mipmap.liquid_funds, 6, "Liquid Funds", objective, objectiveId)
                    } else {
                        // Unknown objectives, such as "Debt: Gilt", reach continue and are not
                        // added.
                        if (!objective.equals("Gold: Gold Funds", ignoreCase = true)) {
                            continue
                        }
                        category = FundCategory(R.mipmap.gold_funds, 7, "Gold Funds", objective, objectiveId)
                    }
                    // Items are added without clearing categoryList first, so entries from an
                    // earlier call remain.
                    fragment.categoryList.add(category)
                }
                Collections.sort(fragment.categoryList, OrderComparator(2))
            } else {
                MintUtils.showMessage(fragment.mActivity, rootObj.optString("message"), fragment.requireContext())
            }
        } catch (e: JSONException) {
        } finally {
            // finally hides progress and refreshes the adapter whenever the list is non-empty,
            // including after an error status or a parse failure.
            ProgressDialogHelper.hideProgress()
            if (fragment.categoryList.size != 0) {
                fragment.categoryAdapter.updateList(fragment.categoryList)
            }
        }
    }

    /**
     * Records each remaining cursor row as dropped for reaching the retry limit. Column 0 is read
     * as an int id and column 1 as a string, and the method returns null.
     */
    override fun apply(value: Any?): Any? {
        val callback = receiver as CursorAdapter
        val cursor = value as Cursor
        // moveToNext starts from the cursor's current position, so a cursor already advanced
        // yields only the rows after it. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            val callLogId = cursor.getInt(0)
            val callLeadId = cursor.getString(1)
            callback.recordDroppedEvent(
                callLogId,
                RejectionRecord.RejectionReason.MAX_RETRIES_REACHED,
                callLeadId
            )
        }
        return null
    }

    override fun onItemClick(position: Int) {
        val fragment = receiver as GoalListFragment
        // A null adapter or list gives null here, which toString turns into the text "null". A
        // position outside the list throws.
        val dataObject = fragment.goalAdapter?.goalList?.get(position)
        val bundle = Bundle()
        bundle.putString("data", dataObject.toString())
        fragment.clientActivity?.displayFragment(85, bundle)
    }

    override fun onComplete(task: TaskHandle<Any?>) {

        // Any completion, successful or failed, cancels the future. cancel(false) lets a run
        // already in progress finish.
        val scheduledFuture = receiver as ScheduledFuture<*>
        scheduledFuture.cancel(false)
    }

    override fun onButtonClicked(view: Button) {

        val activity = receiver as BankListNseActivity
        // Only the btDone button saves the selected bank; other buttons do nothing here.
        if (view.id == R.id.btDone) {
            activity.saveSelectedBank()
        }
    }
}
