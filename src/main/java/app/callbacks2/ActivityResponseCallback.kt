/*
 * Handles the JSON reply to a Volley request for one of two screens, registration or mandate
 * creation, chosen by which constructor built the callback. Each constructor stores its screen and
 * extra objects in the shared activity, alertDialog, json and url fields and sets the
 * activityResponseCallback selector. onResponse branches on that selector and casts the fields
 * back to the types that constructor stored. Both branches refresh the screen's session first and
 * then act on the integer status field of the response.
 */
package app.callbacks2

import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.callbacks3.ActionDispatcher
import app.core.ApiConstants
import app.core.MintUtils
import app.core.AppUtils
import app.dialogs.AlertDialogBuilder
import app.navigation.HostActivity
import app.time.DateUtils
import com.iw.jksecurities.R
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import org.json.JSONObject

public class ActivityResponseCallback : Response.Listener<Any> {

    val activity: HostActivity
    /**
     * Branch selector, 0 for registration and 1 for mandate; onResponse sends every value other
     * than 0 to the mandate branch.
     */
    val activityResponseCallback: Int
    /**
     * Typed Any because it holds an AlertDialog for the mandate constructor and an AppApplication
     * for the registration one; the cast in onResponse must match the constructor used.
     */
    val alertDialog: Any
    val json: JSONObject
    /**
     * Holds the request URL in the mandate case and the email in the registration case.
     */
    val url: String

    constructor(activity: MfuMandateFormActivity, url: String, alertDialog: AlertDialog, json: JSONObject) {
        this.activityResponseCallback = 1
        this.activity = activity
        this.url = url
        this.alertDialog = alertDialog
        this.json = json
    }

    constructor(activity: RegisterActivity, appApplication: AppApplication, json: JSONObject, email: String) {
        this.activityResponseCallback = 0
        this.activity = activity
        this.alertDialog = appApplication
        this.json = json
        this.url = email
    }

    override fun onResponse(response: Any) {

        when (this.activityResponseCallback) {


            0 -> {

                val registerActivity = this.activity as RegisterActivity

                val appApplication = this.alertDialog as AppApplication

                val json = this.json
                val email = this.url

                // The response must be a JSONObject; this cast sits outside the try block, so any
                // other type throws out of onResponse.
                val jsonResponse = response as JSONObject

                MintUtils.refreshSession(registerActivity.session!!)

                // Restores touch input whatever the status; RegisterErrorHandler clears the same
                // flag when the request fails.
                registerActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                try {
                    // optInt falls back to 0 when status is missing or not numeric, so a reply
                    // without status takes this success path.
                    if (jsonResponse.optInt("status") == 0) {
                        // Both tokens are blanked first; if result is absent nothing else happens
                        // and the loading indicator stays visible.
                        appApplication.sessionToken = ""
                        appApplication.refreshToken = ""
                        val jsonResultObject = jsonResponse.optJSONObject("result")
                        if (jsonResultObject != null) {
                            // optString gives its default instead of null when token is absent,
                            // and that value still goes to verifyStepTwo with the email and the
                            // original request JSON.
                            val prefToken = jsonResultObject.optString("token")
                            registerActivity.verifyStepTwo(prefToken, email, json)
                        }

                    } else {
                        // Failure path stops the loader, restores the submit label and shows the
                        // server message in an error-colored snackbar over the content view.
                        registerActivity.binding.loadingIndicator.hide()
                        registerActivity.binding.submitButton.text = registerActivity.getString(R.string.sign_up_btn_txt)

                        val window = registerActivity.window;
                        val appBar = window.decorView.findViewById<View>(android.R.id.content)
                        AppUtils.showColoredSnackbar(
                            appBar,
                            ContextCompat.getColor(registerActivity, R.color.errorColor),
                            jsonResponse.optString("message"),
                            ContextCompat.getColor(registerActivity, R.color.white),
                            registerActivity
                        )
                    }
                } catch (jSONException: Exception) {
                }
            }
            else -> {
                // Reached for any selector other than 0, so these casts assume the mandate
                // constructor was used.
                val mandateActivity = this.activity as MfuMandateFormActivity
                val mandateUrl = this.url
                val dialog = this.alertDialog as AlertDialog
                val requestJson = this.json
                val jsonResponse = response as JSONObject

                MintUtils.refreshSession(mandateActivity.session!!)
                try {
                    val application = mandateActivity.application as AppApplication
                    // Status 0 logs and shows the approval prompt, status -1 shows an error alert,
                    // and any other status shows nothing; finally still hides the dialog in all
                    // three cases.
                    if (jsonResponse.optInt("status") == 0) {
                        val result = jsonResponse.optJSONObject("result")
                        var requestText = requestJson.toString()
                        // If result is absent optJSONObject gives null, and Kotlin's toString on
                        // null writes the text null into the log.
                        var responseText = result.toString()
                        var loggedAt = DateUtils.formatDateTime(System.currentTimeMillis())
                        var apiName = ApiConstants.MFU_CREATE_MANDATE
                        mandateActivity.logMandateEvent(
                            mandateUrl, requestText, responseText, loggedAt, apiName
                        )

                        // The dialog's buttons are routed to ActionDispatcher built with 26 and
                        // this activity.
                        var builder: AlertDialogBuilder? = AlertDialogBuilder(
                            ActionDispatcher(
                                26,
                                mandateActivity
                            )
                        )
                        builder!!.show(
                            mandateActivity,
                            mandateActivity.getString(R.string.alert_dialog_order_exist_header_txt),
                            "Please approve the link sent to your email to authorise the mandate.",
                            "OK",
                            mandateActivity.getString(R.string.alert_dialog__order_exist_button2),
                            true,
                            false
                        )
                    } else if (jsonResponse.optInt("status") == -1) {
                        // Prefers error over message; for example {status:-1, error:"X",
                        // message:"Y"} shows X.
                        val errorMessage = if (jsonResponse.has("error")) {
                            jsonResponse.optString("error")
                        } else {
                            jsonResponse.optString("message")
                        }
                        application.showAlertDialog(mandateActivity, "Failed", errorMessage, "message")
                    }
                } catch (jSONException2: Exception) {
                } finally {
                    // Runs on every status and also after a swallowed exception, so the progress
                    // dialog never stays up once a reply arrives.
                    dialog.hide()
                }

            }
        }
    }
}
