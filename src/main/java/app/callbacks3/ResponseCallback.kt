/*
 * Routes one finished request or query to the screen that started it, using the integer type to
 * choose a branch. As a Volley response listener it closes the progress UI on an onboarding or
 * mandate screen and parses the JSON reply. It then moves the flow on, opens a dialog or shows the
 * server message. As a CursorAdapter.EventLoader it runs SQL on a given database and maps the
 * cursor into a LogRequest. The untyped slots owner, text, extra and data hold different things in
 * each branch, so callers must fill them to match type or the casts fail. In the JSON branches a
 * status of 0 means success.
 */
package app.callbacks3

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import com.iw.jksecurities.R

import app.core.ApiConstants
import app.core.MintUtils
import app.dialog.DialogActionListener
import app.callbacks2.DismissDialogClickListener
import events.model.LogRequest
import app.time.DateUtils
import session.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * All five fields are vals set once in the primary constructor, so an instance carries a fixed
 * payload for the one response or query it is handed.
 */
class ResponseCallback : CursorAdapter.EventLoader
    , com.android.volley.Response.Listener<Any?> {

    // Chooses the onResponse branch: 1, 2, 3 and 4 each have their own handling and any other
    // value goes to parseResponse; apply never reads it.
    val type: Int
    // The receiver of the result, whose expected class depends on the branch: a screen in
    // onResponse, a CursorAdapter in apply.
    val owner: Any?
    val text: String?
    val extra: Any?
    val data: Any?


    /**
     *  Used by NseMandateFormActivity for the NSE mandate request.
     * */
    constructor(
        handler: NseMandateFormActivity?,
        progressDialog: androidx.appcompat.app.AlertDialog?,
        url: String?,
        mandateObject: JSONObject?
    ) : this(handler, url, progressDialog, mandateObject, 3)

    /**
     * Handles the API response; [type] selects the screen the response belongs to.
     *
     * @param response The response received from the API.
     */
    override fun onResponse(response: Any?) {
        when (type) {
            // The casts below sit outside the try, so an owner that is not an
            // MfuOnboardingActivity throws ClassCastException instead of being ignored.
            1 -> {
                val activity = owner as MfuOnboardingActivity
                val errorMessage = extra as String?
                val message = data as String
                val response = response as String?

                activity.progressDialog.getDialog().dismiss()
                try {
                    val jsonResponse = JSONObject(response)
                    // optInt gives 0 when status is absent or not numeric, so a reply with no
                    // status takes the success path.
                    if (jsonResponse.optInt("status") == 0) {
                        Toast.makeText(
                            activity,
                            jsonResponse.optString("message").toString(),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // The comparison ignores case. For this one domain the video KYC dialog is
                        // replaced by the isSkipVideoKyc flag in stepBundle.
                        if (activity.domainName.equals("samplebroker", true)
                        ) {
                            activity.stepBundle.putString("isSkipVideoKyc", "true")
                            // substringAfter returns the whole string when there is no '?', so
                            // "x?2" jumps to step 1 while "2" alone does as well and "x?3" stays
                            // put.
                            if (text!!.substringAfter("?").trim() == "2") {
                                activity.goToStep(1, activity.stepBundle)
                            }
                        } else {
                            // Arguments go as errorMessage, text, message here, while branch 2
                            // passes text first.
                            activity.showVideoKycDialog(errorMessage, text!!, message)
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        Toast.makeText(
                            activity,
                            jsonResponse.optString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } catch (jsonException: JSONException) {
                }
            }

            // Same shape as branch 1, but for BrokerNseOnBoardingActivity and its progressHelper.
            2 -> {
                val activity = owner as BrokerNseOnBoardingActivity
                val errorMessage = extra as String?
                val message = data as String
                val response = response as String?

                activity.progressHelper.getDialog().dismiss()
                try {
                    val jsonResponse = JSONObject(response)
                    if (jsonResponse.optInt("status") == 0) {
                        // The success toast appears only when result is a JSON object; the
                        // navigation below runs either way.
                        if (jsonResponse.optJSONObject("result") != null) {
                            Toast.makeText(
                                activity,
                                jsonResponse.optString("message"),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                        // Unlike branch 1, this domain always goes to step 1, with no check on
                        // text.
                        if (activity.domainName.equals("samplebroker", true)
                        ) {
                            activity.stepBundle.putString("isSkipVideoKyc", "true")
                            activity.navigateToStep(
                                1,
                                activity.stepBundle
                            )
                        } else {
                            // A null text or extra throws NullPointerException, which the
                            // JSONException catch does not trap.
                            activity.showVideoKycDialog(text!!, errorMessage!!, message)
                        }
                    } else {
                        activity.progressHelper.getDialog().dismiss()
                        Toast.makeText(
                            activity,
                            jsonResponse.optString("message"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } catch (jsonException: JSONException) {
                }
            }

            // Fed by the secondary constructor, which puts the URL in text, the progress dialog in
            // extra and the mandate request JSON in data.
            3 -> {
                val response = response as JSONObject?
                val context = this.owner as NseMandateFormActivity?
                val `object` = response
                // The dialog is hidden, not dismissed, and extra must be non-null because of the
                // !! below.
                val dialog = extra as Dialog?
                val message = text
                val req = data as JSONObject?
                dialog!!.hide()
                try {
                    // Any exception from here to the end of the branch, including the !! checks
                    // and JSON reads, lands in the Exception catch and the screen shows nothing
                    // more.
                    MintUtils.refreshSession(context!!.userSession!!)
                    val viewModel: AppApplication = context.application as AppApplication
                    // Status 0 opens the mandate dialog, -1 opens a failure alert, and any other
                    // status shows nothing.
                    if (`object`!!.optInt("status") == 0) {
                        val emailId: String
                        val mandateId: String
                        val result = `object`.optJSONObject("result")
                        // Logs the request JSON against the result JSON with the current time,
                        // tagged with the create-mandate API constant.
                        context.logStepEvent(
                            message,
                            req!!.toString(),
                            result.toString(),
                            DateUtils.formatDateTime(System.currentTimeMillis()),
                            ApiConstants.CREATE_MANDATES_NSE
                        )
                        // In nach mode the two locals hold email and mandateId. In the other mode
                        // the activity stores mandateId and arnid, the local emailId holds
                        // mandateId and the local mandateId holds arnid, and these locals are what
                        // DialogActionListener receives.
                        if (context.mandateMode == "nach") {
                            emailId = result.optString("email")
                            mandateId = result.optString("mandateId")
                        } else {
                            context.mandateId = result.optString("mandateId")
                            context.arnId = result.optString("arnid")
                            emailId = result.optString("mandateId")
                            mandateId = result.optString("arnid")
                        }
                        val builder = AlertDialog.Builder(context)
                        // The layout is inflated with a null parent because the AlertDialog hosts
                        // it through setView.
                        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val convertView = inflater.inflate(R.layout.dialog_mandate_pdf, null as ViewGroup?)
                        builder.setView(convertView)
                        val alertDialog = builder.create()
                        val heading = convertView.findViewById<TextView>(R.id.textView28)
                        val title = convertView.findViewById<TextView>(R.id.textView30)
                        val positiveButton = convertView.findViewById<TextView>(R.id.tvDownload)
                        val negativeButton = convertView.findViewById<TextView>(R.id.tvCancel)
                        // The mode sets both the button label and the body text: nach gives OK
                        // plus the approval-link sentence naming emailId, anything else gives
                        // Download plus the sign-and-upload line.
                        val titleText = if (context.mandateMode == "nach") {
                            positiveButton.text = context.getString(R.string.Ok)
                            "Mandate approval link has been sent to $emailId by NSE. Click on that link and " +
                                    "Approve the Mandate"
                        } else {
                            positiveButton.text = context.getString(R.string.download)
                            "Please download, Sign and Upload"
                        }
                        title.text = titleText
                        val window = alertDialog.window
                        // A transparent window background leaves only the inflated layout visible,
                        // not the default dialog frame.
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        positiveButton.setOnClickListener(DialogActionListener(context, alertDialog, emailId, mandateId))
                        negativeButton.setOnClickListener(DismissDialogClickListener(alertDialog, 4))
                        alertDialog.show()
                    } else if (`object`.optInt("status") == -1) {
                        // The alert text prefers the error field and falls back to message when
                        // error is absent.
                        viewModel.showAlertDialog(context,
                                "Failed",
                                if (`object`.has("error")) `object`.optString("error") else `object`.optString("message"),
                                "message")
                    }
                } catch (e: java.lang.Exception) {
                }
            }

            // Casts here are also outside the try. extra holds the request JSON that gets logged,
            // and data holds the bank details JSON.
            4 -> {
                val context = owner as OnBoardingActivity
                val message = text
                val resultJson = extra as JSONObject?
                val bankJson = data as JSONObject?
                val `object` = response as JSONObject?
                try {
                    // The session is refreshed and the progress dialog dismissed before the status
                    // is read, so both happen on success and on failure.
                    MintUtils.refreshSession(context.prefs!!)
                    context.progressDialog.getDialog().dismiss()
                    if (`object`!!.optInt("status") == 0) {
                        val result = `object`.optJSONObject("result")
                        context.logStepEvent(
                            message!!,
                            resultJson!!.toString(),
                            result.toString(),
                            DateUtils.formatDateTime(System.currentTimeMillis()),
                            ApiConstants.POST_CREATE_IIN_API
                        )
                        // Each field is read from the bank1 object; if bank1 is missing,
                        // getJSONObject throws and the catch skips everything after it, including
                        // the message below.
                        context.mJSONObject.put(
                            "ifscCode1",
                            bankJson!!.getJSONObject("bank1").optString("ifscCode")
                        )
                        context.mJSONObject.put(
                            "accountNo1",
                            bankJson.getJSONObject("bank1").optString("accountNo")
                        )
                        context.mJSONObject.put(
                            "bankName1",
                            bankJson.getJSONObject("bank1").optString("bankName")
                        )
                        context.mJSONObject.put(
                            "branchName1",
                            bankJson.getJSONObject("bank1").optString("branchName")
                        )
                        context.mJSONObject.put(
                            "bankAddr1",
                            bankJson.getJSONObject("bank1").optString("bankAddr")
                        )
                        // investorName is filled from bank1's bankHolderName, while
                        // bankHolderName1 and bankHolderName2 come from their own keys.
                        context.mJSONObject.put(
                            "investorName",
                            bankJson.getJSONObject("bank1").optString("bankHolderName")
                        )
                        context.mJSONObject.put(
                            "bankHolderName1",
                            bankJson.getJSONObject("bank1").optString("bankHolderName1")
                        )
                        context.mJSONObject.put(
                            "bankHolderName2",
                            bankJson.getJSONObject("bank1").optString("bankHolderName2")
                        )
                        // After the copies, mJSONObject is stored in the step bundle as a string
                        // under "result".
                        context.getStepBundle().putString(
                            "result",
                            context.mJSONObject.toString()
                        )
                        // Only an explicit isLead of 0 saves the flag, passes nseid and the server
                        // message to handleLeadResult, and returns before showMessage. getInt
                        // throws when the value is not numeric, which also ends in the catch.
                        if (result.has("isLead") && result.getInt("isLead") == 0) {
                            context.prefs?.setIsLead(result.optInt("isLead").toString())
                            val jsonObject = result.optString("nseid")
                            val toastMessage = `object`.optString("message")
                            context.handleLeadResult(jsonObject, toastMessage)
                            return
                        }
                    }
                    // Reached on a non-zero status, or on success when isLead is absent or not 0,
                    // so the server message is shown in both cases.
                    MintUtils.showMessage(
                        context.binding.toolbar.tvTitle,
                        `object`.optString("message"),
                        context
                    )
                } catch (e: Exception) {
                }
            }

            else -> {
                // The fallback for any unlisted type: extra is the request JSON and data is the id
                // string that parseResponse stores.
                val activity = owner as OnBoardingActivity
                val requestJson = extra as JSONObject?
                val bseId = data as String?
                val responseJson = response as JSONObject?
                activity.progressDialog.getDialog().dismiss()
                // Lets the window take touches again; clearing a flag that is not set changes
                // nothing.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                parseResponse(activity, text, requestJson, responseJson, bseId)
            }
        }
    }

    // Runs the query and maps the resulting cursor into a LogRequest.
    override fun apply(t: Any?): Any? {
        // Unlike onResponse, apply has no try, so a wrong slot type or a database error reaches
        // the caller.
        val adapter = owner as CursorAdapter

        val sql = text as String
        val params = extra as Map<String, String>
        val request = data as LogRequest.Builder
        // rawQuery gets an empty argument array, so the SQL in text must be complete with no '?'
        // placeholders.
        return CursorAdapter.readCursor(
            (t as SQLiteDatabase).rawQuery(sql, arrayOf<String>()),
            ResponseHandler(adapter, params, request, 0)
        ) as LogRequest?
    }

    // Runs the full handling for the fallback branch. Every failure, including the !! on
    // responseJson, url and requestJson, is swallowed by the catch at the end.
    private fun parseResponse(activity: OnBoardingActivity, url: String?, requestJson: JSONObject?, responseJson: JSONObject?, bseId: String?) {
            try {
                MintUtils.refreshSession(activity.prefs!!)
                if (responseJson!!.optInt("status") == 0) {
                    responseJson.optJSONObject("result")
                    activity.logStepEvent(
                        url!!,
                        requestJson!!.toString(),
                        responseJson.optString("result").toString(),
                        DateUtils.formatDateTime(System.currentTimeMillis()),
                        ApiConstants.BSE_CREATE_UCC_API
                            )
                    // The same id is written under both nseid and bseid in mJSONObject.
                    activity.mJSONObject.put("nseid", bseId)
                    activity.mJSONObject.put("bseid", bseId)
                    // A profile navigation point only closes the screen; any other value opens
                    // DocSubmitActivity.
                    if (activity.navigationPoint.equals("profile", true)
                    ) {
                        activity.finish()
                    } else {
                        // The hasSignatureScreen preference counts as false when prefs is null.
                        if (if (activity.prefs != null) activity.prefs!!.prefs.getBoolean("hasSignatureScreen", false) else false) {
                            val intent = Intent(
                                activity,
                               DocSubmitActivity::class.java
                            )
                            intent.putExtra("domain_name", activity.domainName)
                            // appid comes from mJSONObject first and otherwise from the step
                            // bundle; when neither has it, no appid extra is added.
                            if (activity.mJSONObject.has("appid")) {
                                intent.putExtra(
                                    "appid",
                                    activity.mJSONObject.optString("appid")
                                )
                            } else if (activity.getStepBundle().containsKey("appid")) {
                                intent.putExtra(
                                    "appid",
                                    activity.getStepBundle().getString("appid").toString()
                                )
                            }
                            intent.putExtra(
                                "signFile",
                                activity.prefs?.getSignFile()
                            )
                            // The whole mJSONObject goes to the next screen as a JSON string, with
                            // step 5 and "profile" as the navigation point.
                            val result = activity.mJSONObject
                            intent.putExtra("result", result.toString())
                            intent.putExtra("stepNo", 5)
                            intent.putExtra("fromNavigationPoint", "profile")
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(
                                activity,
                               DocSubmitActivity::class.java
                            )
                            intent.putExtra("domain_name", activity.domainName)
                            if (activity.mJSONObject.has("appid")) {
                                intent.putExtra(
                                    "appid",
                                    activity.mJSONObject.optString("appid")
                                )
                            } else if (activity.getStepBundle().containsKey("appid")) {
                                intent.putExtra(
                                    "appid",
                                    activity.getStepBundle().getString("appid").toString()
                                )
                            }
                            intent.putExtra(
                                "signFile",
                                activity.prefs?.getSignFile()
                            )
                            val result = activity.mJSONObject
                            intent.putExtra("result", result.toString())
                            intent.putExtra("stepNo", 5)
                            intent.putExtra("fromNavigationPoint", "profile")
                            activity.startActivity(intent)
                        }
                    }
                } else {
                    activity.progressDialog.getDialog().dismiss()
                    // With both keys present the message is upper-cased in the default locale and
                    // followed by a blank line and the formatted error, for example "failed"
                    // becomes "FAILED\n\n" plus SessionUtils.formatError of the error text.
                    if (responseJson.has("message") && responseJson.has("error")) {
                        MintUtils.showMessage(
                            activity.binding.steps.indicator.tvStep1,

                            responseJson.optString("message").toString()
                                .uppercase(Locale.getDefault()) + "\n\n" +
                                    SessionUtils.formatError(
                                        responseJson.optString("error")
                                    ), activity
                        )
                    } else {
                        MintUtils.showMessage(
                            activity.binding.steps.indicator.tvStep1,

                            responseJson.optString("message"),
                            activity
                        )
                    }
                }
            } catch (e: Exception) {
            }


    }


    // Stores all five arguments exactly as given.
    constructor (owner: Any?, text: String?, extra: Any?, data: Any?, type: Int) {
        this.type = type
        this.owner = owner
        this.text = text
        this.extra = extra
        this.data = data
    }
}
