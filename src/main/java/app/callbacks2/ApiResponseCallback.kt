/*
 * Serves as both success and error listener for Volley requests from several screens: forgot
 * password, a fragment placing an order, and onboarding steps. A constructor fills three untyped
 * slots (owner, data, extra) and a selector, and each onResponse branch casts the slots back to
 * what its screen stored. Success branches refresh a session, write a log entry for the request
 * and reply, then route on the reply's status field. onErrorResponse serves only the
 * PersonalInfoFragment constructor and restores the jh1 or jh2 PAN controls before showing an
 * error toast.
 */
package app.callbacks2

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.callback2.CallbackDispatcher
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.dialogs.AlertDialogBuilder
import app.invest.StpFragment
import app.listeners2.PersonalInfoFragment
import app.navigation.HostActivity
import app.time.DateUtils
import com.iw.jksecurities.R
import com.android.volley.NetworkError
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity
import lorvabex.common.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The slots are typed Any because each branch stores something different in them; reading them in
 * the wrong branch throws ClassCastException.
 */
class ApiResponseCallback : Response.Listener<Any>, Response.ErrorListener {

    /**
     * Selector for onResponse: 0, 2 and 3 have their own branches and every other value takes the
     * else branch.
     */
    val _callbackType: Int
    val ownerObject: Any
    val dataObject: Any
    val extraObject: Any

    constructor(
        activity: androidx.appcompat.app.AppCompatActivity,
        dataObject: Any,
        extraObject: Any,
        callbackType: Int
    ) {
        this._callbackType = callbackType
        this.ownerObject = activity
        this.dataObject = dataObject
        this.extraObject = extraObject
    }

    /**
     * Slots are filled differently from the first constructor: the URL goes to extraObject and the
     * request JSON to dataObject, which is how branch 2 and the else branch read them.
     */
    constructor(
        ownerObject: Any,
        url: String,
        jsonObject: JSONObject,
        callbackType: Int
    ) {
        this._callbackType = callbackType
        this.ownerObject = ownerObject
        this.extraObject = url
        this.dataObject = jsonObject
    }

    /**
     * Sets the selector to 1; extraObject carries the tag that onErrorResponse compares with jh1.
     */
    constructor(fragment: PersonalInfoFragment, kycView: String, jsonObject: JSONObject) {
        this._callbackType = 1
        this.extraObject = kycView
        this.ownerObject = fragment
        this.dataObject = jsonObject
    }

    override fun onResponse(jsonObject: Any) {
        when (this._callbackType) {
            // Branch 0 expects the raw String body rather than a parsed JSONObject and parses it
            // itself.
            0 -> {
                val forgotPasswordActivity = this.ownerObject as ForgotPasswordActivity
                val progressDialog = this.dataObject as ProgressDialog
                val url = this.extraObject as String
                val jsonResponse = jsonObject as String
                MintUtils.refreshSession(forgotPasswordActivity.session!!)
                // Dismissed before parsing, so the dialog closes even when the body is not valid
                // JSON and the exception is swallowed.
                progressDialog.dismiss()
                try {
                    val jsonObject = JSONObject(jsonResponse)
                    var requestJsonReq = jsonObject.toString()
                    val responseJsonRes = DateUtils.formatDateTime(System.currentTimeMillis())
                    var serviceUrl = ApiConstants.FORGOT_PASSWORD
                    // Logs through sendRequest with the URL, an empty string, the reply text, the
                    // formatted current time and the FORGOT_PASSWORD constant, before status is
                    // checked.
                    forgotPasswordActivity.sendRequest(url,"",requestJsonReq, responseJsonRes, serviceUrl)
                    // Status 0, or no status at all since optInt defaults to 0, shows the message
                    // in a success dialog; any other value shows it in a short toast.
                    if (jsonObject.optInt("status") == 0) {
                        var jsonResultObject = jsonObject.optString("message")
                        forgotPasswordActivity.showSuccessDialog(jsonResultObject)
                    } else {
                        Toast.makeText(
                            forgotPasswordActivity,
                            jsonObject.optString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // Do nothing
                }
            }
            // Logging and the progress dismissal sit outside the try, so both happen even if the
            // handling below throws and is swallowed.
            2 -> {
                val stpFragment = this.ownerObject as StpFragment
                val jsonResponse = jsonObject as JSONObject
                val jsonRequest = this.dataObject as JSONObject
                val url = this.extraObject as String
                // investorProfile must be non-null here or the !! throws out of onResponse.
                MintUtils.refreshSession(stpFragment.investorProfile!!)
                var jsonReq = jsonRequest.toString()
                var jsonRes = jsonResponse.toString()
                val responseTime = DateUtils.formatDateTime(System.currentTimeMillis())
                val serviceUrl = ApiConstants.PLACE_NSE_ORDER
                stpFragment.logEvent(url,jsonReq,
                    jsonRes,responseTime,serviceUrl)
                ProgressDialogHelper.dismissProgress()
                try {
                    val application = stpFragment.clientActivity!!.application as AppApplication
                    // Status 0 passes the result as a string under resultObject to displayFragment
                    // with 38; status 3 shows a two-button dialog routed to CallbackDispatcher
                    // built with 2; other values show a Failed alert. A missing result makes the
                    // !! throw, the catch swallows it and nothing is shown.
                    if (jsonResponse.optInt("status") == 0) {
                        val jsonObject = jsonResponse.optJSONObject("result")
                        val bundle = Bundle()
                        bundle.putString("resultObject", jsonObject!!.toString())
                        stpFragment.clientActivity!!.displayFragment(38, bundle)
                    } else if (jsonResponse.optInt("status") == 3) {
                        AlertDialogBuilder(CallbackDispatcher(2, stpFragment))
                            .show(
                                stpFragment.requireContext(),
                                stpFragment.getString(R.string.alert_dialog_order_exist_header_txt),
                                stpFragment.getString(R.string.alert_dialog_order_exist_message_txt),
                                stpFragment.getString(R.string.alert_dialog__order_exist_button1),
                                stpFragment.getString(R.string.alert_dialog__order_exist_button2),
                                true, true
                            );
                    } else {
                        val message = jsonResponse.optString("message")
                        application.showAlertDialog(
                            stpFragment.requireContext(),
                            "Failed",
                            message,
                            "message"
                        )
                    }
                } catch (e: Exception) {
                    // Do nothing
                }
            }
            // The URL is read from a Ref.ObjectRef box, so this sees whatever element holds when
            // the reply arrives, not when the request was built.
            3 -> {
                val onBoardingActivity = this.ownerObject as OnBoardingActivity
                val url = this.dataObject as Ref.ObjectRef<String>
                val jsonArray = this.extraObject as JSONArray
                val jsonResponse = jsonObject as JSONObject
                try {
                    val prefs = onBoardingActivity.prefs
                    MintUtils.refreshSession(prefs!!)
                    onBoardingActivity.progressDialog.cancel()
                    // On status 0 the log entry is written before result is checked, so it is
                    // logged even when result is null and the retry snackbar appears instead of
                    // navigation.
                    if (jsonResponse.optInt("status") == 0) {
                        val jsonResultObject = jsonResponse.optJSONObject("result")
                        var request = url.element
                        var jsonReq = jsonArray.toString()
                        var jsonRes = jsonResponse.optString("result").toString()
                        var responseTime = DateUtils.formatDateTime(System.currentTimeMillis())
                        var serviceUrl = ApiConstants.MFU_CREATE_CAN_API_ClIENT
                        onBoardingActivity.logStepEvent(request,jsonReq,jsonRes,responseTime,serviceUrl)
                        if (jsonResultObject != null) {
                            // canid from the reply is stored under the iinid key, and the
                            // serialized mJSONObject under result, before navigation.
                            val bundle = onBoardingActivity.getStepBundle()
                            bundle.putString("iinid", jsonResultObject.optString("canid"))

                            val resultBundle = onBoardingActivity.getStepBundle()
                            resultBundle.putString("result", onBoardingActivity.mJSONObject.toString())

                            // Server step numbers are 1-based and become a 0-based index; stepNo 3
                            // gives 2, and a missing stepNo gives -1.
                            val stepIndex = jsonResultObject.optInt("stepNo") - 1
                            onBoardingActivity.currentStep = stepIndex
                            // The index is saved in prefs and read back for navigation, so
                            // navigation only happens when prefs is non-null, which refreshSession
                            // already required.
                            onBoardingActivity.prefs?.setCurrentStep(stepIndex)
                            onBoardingActivity.prefs?.let { prefs ->
                                onBoardingActivity.navigateToStep(prefs.getCurrentStep(), onBoardingActivity.getStepBundle())
                            }
                        } else {
                            MintUtils.showRetrySnackbar(
                                onBoardingActivity.findViewById<View>(android.R.id.content),
                                jsonResponse.optString("message"),
                                onBoardingActivity
                            )
                            onBoardingActivity.progressDialog.cancel()
                        }
                    } else {
                        onBoardingActivity.progressDialog.cancel()
                        MintUtils.showRetrySnackbar(
                            onBoardingActivity.findViewById<View>(android.R.id.content),
                            jsonResponse.optString("message"),
                            onBoardingActivity
                        )
                    }
                } catch (e: Exception) {
                    // Do nothing
                }
            }
            else -> {
                // Every unlisted selector is handled as the IIN creation step, with the request
                // JSON in dataObject and the URL in extraObject as the second constructor stores
                // them.
                val onBoardingActivity = this.ownerObject as OnBoardingActivity
                val jsonResponse = jsonObject as JSONObject
                val jsonRequest = this.dataObject as JSONObject
                val url = this.extraObject as String
                try {
                    val prefs = onBoardingActivity.prefs
                    MintUtils.refreshSession(prefs!!)
                    onBoardingActivity.progressDialog.cancel()
                    if (jsonResponse.optInt("status") == 0) {
                        val jsonResultObject = jsonResponse.optJSONObject("result")
                        var jsonReq = jsonRequest.toString()
                        // If result is absent the log gets the text null, then optString on the
                        // null object throws, the catch swallows it and no navigation happens.
                        var jsonRes = jsonResultObject.toString()
                        var responseTime = DateUtils.formatDateTime(System.currentTimeMillis())
                        var serviceUrl = ApiConstants.POST_CREATE_IIN_API
                        onBoardingActivity.logStepEvent(
                            url,jsonReq,jsonRes,responseTime,serviceUrl
                        )
                        // The new iinid is persisted in prefs and also put in the step bundle
                        // together with appid.
                        onBoardingActivity.prefs?.setIinId(jsonResultObject.optString("iinid"))
                        val bundle = onBoardingActivity.getStepBundle()
                        bundle.putString("iinid", jsonResultObject.optString("iinid"))
                        bundle.putString("appid", jsonResultObject.optString("appid"))

                        val resultBundle = onBoardingActivity.getStepBundle()
                        resultBundle.putString("result", onBoardingActivity.mJSONObject.toString())

                        // Same 1-based to 0-based conversion as branch 3, e.g. stepNo 2 gives
                        // index 1.
                        val stepIndex = jsonResultObject.optInt("stepNo") - 1
                        onBoardingActivity.currentStep = stepIndex
                        onBoardingActivity.prefs?.setCurrentStep(stepIndex)
                        onBoardingActivity.prefs?.let { prefs ->
                            onBoardingActivity.navigateToStep(prefs.getCurrentStep(), onBoardingActivity.getStepBundle())
                        }
                    } else {
                        onBoardingActivity.progressDialog.cancel()
                        MintUtils.showRetrySnackbar(
                            onBoardingActivity.findViewById<View>(android.R.id.content),
                            jsonResponse.optString("message"),
                            onBoardingActivity
                        )
                    }
                } catch (e: Exception) {
                    // Do nothing
                }

            }
        }

    }

    /**
     * Assumes the PersonalInfoFragment constructor; a callback built for another screen throws
     * ClassCastException here.
     */
    override fun onErrorResponse(response: VolleyError) {
        val tag = this.extraObject as String
        val jointHolderFragment = this.ownerObject as PersonalInfoFragment
        val jsonRequest = this.dataObject as JSONObject

        // Tag jh1 hides the first spinner and re-enables the first PAN field; any other tag
        // restores the second pair.
        if (tag == "jh1") {
            jointHolderFragment.binding.progressJh1Pan.visibility = View.GONE
            jointHolderFragment.binding.etJh1Pan.isEnabled = true
        } else {
            jointHolderFragment.binding.progressJh2Pan.visibility = View.GONE
            jointHolderFragment.binding.etJh2Pan.isEnabled = true
        }

        // With networkResponse.data present it is decoded as UTF-8 and wrapped in a new VolleyError; otherwise only a NetworkError
        // gives a toast, and other errors just restore the controls.
        if (response.networkResponse != null && response.networkResponse.data != null) {
            val jsonError = String(response.networkResponse.data, Charsets.UTF_8)
            val error = VolleyError(jsonError)
            try {
                if (error.message != null) {
                    // The toast text comes from the error field of jsonRequest, the JSON kept in
                    // dataObject; the condition only checks that the wrapped error has a message.
                    Toast.makeText(
                        jointHolderFragment.requireActivity(),
                        jsonRequest.optString("error"),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } catch (e: JSONException) {
            }
        } else if (response is NetworkError) {
            Toast.makeText(
                jointHolderFragment.requireActivity(),
                jointHolderFragment.requireActivity().getString(R.string.no_internet),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
