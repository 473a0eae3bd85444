/*
 * A single Volley response listener serves several screens, and `mode` decides how the response is
 * read and what the three constructor slots hold. `target`, `payload` and `extra` are untyped, and
 * each branch casts them to the types it expects, so a caller must pass them in the matching
 * positions. Mode 2 shares a client's reset link through a chooser. Modes 4 and 5 fill an
 * activity's ARN list. Mode 1, mode 3 and the default branch update registration and onboarding
 * screens. Most branches dismiss a progress dialog, check the `status` field and swallow
 * exceptions.
 */
package app.listener

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.DismissBseLoaderTask
import app.clientsearch.ClientListAdapter
import app.core.ApiConstants
import app.core.MintUtils
import androidx.core.content.ContextCompat
import com.iw.jksecurities.R
import app.time.DateUtils
import lorvabex.activity.RegisterActivity
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.onboarding.OnBoardingActivity
import org.json.JSONArray
import org.json.JSONObject
import loading.LoadingIndicator

// Response callback shared by several screens; [mode] selects which one is handled.
class ResponseHandler(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val mode: Int
) : com.android.volley.Response.Listener<Any?> {

    /**
     * This stores loaderTask as target, runnable as payload and operation as extra, with mode 0,
     * which none of the numbered branches match.
     */
    constructor(loaderTask: DismissBseLoaderTask, operation: PendingOperation, runnable: Runnable) : this(loaderTask, runnable, operation, 0)

    /**
     * `arg` is cast to a String in modes 2, 4 and 5 and to a JSONObject in the others. All the
     * casts run before any try block, so a mismatched argument throws out of this method instead
     * of being ignored.
     */
    override fun onResponse(arg: Any?) {
        when (mode) {
            2 -> {
                val adapter = target as ClientListAdapter
                val loadingDialog = payload as ProgressDialog?
                val clientData = extra as JSONObject
                val responseText = arg as String
                // Only this mode accepts a null dialog. Every other branch dismisses its dialog
                // without a null check.
                if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                try {
                    val resObj = JSONObject(responseText)
                    // Only status 0 leads to a share. Any other status, or text that is not JSON,
                    // ends silently in the empty catch below.
                    if (resObj.optInt("status") == 0) {
                        // If `result` is missing, the null is dereferenced by the `optString` call
                        // below. That exception is caught, and nothing is shared.
                        val resultJson = resObj.optJSONObject("result")
                        val packageUrl =
                            "https://play.google.com/store/apps/details?id=" + adapter.context.packageName
                        // When no store link is saved, the empty default means the message ends
                        // with the store label and no link after it.
                        val linkA_P = adapter.session.prefs.getString(
                            "appStoreLink",
                            ""
                        )
                        val passwordLink = resultJson.optString("url")
                        // The message is built in a fixed order: greeting with the client name,
                        // reset text and link, domain, username, both download links, and the
                        // privacy note. The name comes from the client row passed in as `extra`,
                        // and the link and username come from the response.
                        val shareMsg = adapter.context.getString(R.string.broker_share_text_dear) + " " +
                                clientData.optString("name") + "\n\n" +
                                adapter.context.getString(R.string.broker_share_reset_text) + "\n\n" +
                                adapter.context.getString(R.string.broker_share_reset_link_text) + "\n" +
                                passwordLink + "\n\n" +
                                adapter.context.getString(R.string.broker_share_Broker_Domaintext) + " " +
                                adapter.session.getDomainName() + "\n\n" +
                                adapter.context.getString(R.string.broker_share_text_username) + " " +
                                resultJson.optString("username") + "\n\n" +
                                adapter.context.getString(R.string.broker_share_download_app_text) + packageUrl + "\n\n" +
                                adapter.context.getString(R.string.broker_share_download_appstore_text) + linkA_P + "\n\n" +
                                adapter.context.getString(R.string.broker_share_data_privacy_text)

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, adapter.context.getString(R.string.app_name))
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                        // Wrapping the intent in a chooser makes the user pick the target app on
                        // every share.
                        adapter.context.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                adapter.context.getString(R.string.txt_share_using)
                            )
                        )
                    }
                } catch (e: java.lang.Exception) {
                }
            }

            5 -> {
                val progressDialog = target as ProgressDialog
                val activity = payload as NseTransactionActivity
                val finalUrl = extra as String
                val responseString = arg as String
                progressDialog.dismiss()
                // The call is logged before parsing, so responses that fail or do not parse are
                // still recorded.
                val currentTimeMillis = System.currentTimeMillis()
                val formattedDate = DateUtils.formatDateTime(currentTimeMillis)
                val url = ApiConstants.GET_ARN_LIST_NSE
                activity.logAnalyticsEvent(finalUrl, "GET REQUEST IN BODY OF URL", responseString, formattedDate, url)
                // The list is replaced before parsing, so entries from an earlier call never
                // remain. An error response leaves it empty.
                activity.arnList = ArrayList()
                val arnArray = ArrayList<String>()
                try {
                    val statusObj = JSONObject(responseString)
                    if (statusObj.optInt("status") == 0) {
                        val results = statusObj.optJSONObject("result")
                        val arnData = results.optJSONArray("data")
                        val totalCount = arnData.length()
                        // Each row's `arnNo` goes into `arnArray` at the same index as the row in
                        // `arnList`, which keeps the two lists aligned.
                        for (i in 0 until totalCount) {
                            val row = arnData.getJSONObject(i)
                            val selectedItem = row.optString("arnNo")
                            arnArray.add(selectedItem)
                            activity.arnList.add(row)
                        }
                    } else if (statusObj.optInt("status") == -1) {
                        Toast.makeText(
                            activity,
                            statusObj.optString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (_: Exception) {
                } finally {
                    // This check runs in `finally`, so it also runs after a parse error. The
                    // spinner is set up only when there are at least two ARNs. With zero or one
                    // row, for example, it is never set up.
                    if (activity.arnList.size > 1) {
                        activity.setupArnSpinner(arnArray)
                    }
                }
            }

            // This branch follows the same steps as mode 5, but for the MFU transaction screen and
            // with its own logging and list setter.
            4 -> {
                val progressDialog = target as ProgressDialog
                val activity = payload as MfuTransactionActivity
                val finalUrl = extra as String
                val responseString = arg as String
                progressDialog.dismiss()
                val currentTimeMillis = System.currentTimeMillis()
                val formattedDate = DateUtils.formatDateTime(currentTimeMillis)
                val url = ApiConstants.GET_ARN_LIST_NSE
                activity.logEvent(finalUrl, "GET REQUEST IN BODY OF URL", responseString, formattedDate, url)
                activity.arnList = ArrayList()
                val arnArray = ArrayList<String>()
                try {
                    val statusObj = JSONObject(responseString)
                    if (statusObj.optInt("status") == 0) {
                        // A missing `result` object causes a null dereference here. The catch
                        // absorbs it, and the list stays empty.
                        val dataArray = statusObj.optJSONObject("result").optJSONArray(
                            "data")
                        val dataCount = dataArray.length()
                        for (i in 0 until dataCount) {
                            val item = dataArray.getJSONObject(i)
                            val selectedItem = item.optString("arnNo")
                            arnArray.add(selectedItem)
                            activity.arnList.add(item)
                        }
                    } else if (statusObj.optInt("status") == -1) {
                        Toast.makeText(
                            activity,
                            statusObj.optString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (_: Exception) {
                } finally {
                    // The same threshold as mode 5 applies: the list is handed over only when it
                    // holds two or more ARNs.
                    if (activity.arnList.size > 1) {
                        activity.setArnList(arnArray)
                    }
                }
            }

            3 -> {
                val activity = target as MfuOnboardingActivity
                val url = payload as String
                val jsonObject = extra as JSONObject
                val response = arg as JSONObject
                // This runs before the try, so a null session throws instead of being ignored, and
                // the dialog is then never dismissed.
                MintUtils.refreshSession(activity.session!!)
                try {
                    activity.progressDialog.getDialog().dismiss()
                    if (response.optInt("status") == 0) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val formattedDate = DateUtils.formatDateTime(currentTimeMillis)
                        // Only successful responses are tracked, together with the request body
                        // and the raw `result` text.
                        activity.trackOnboardingStep(url, jsonObject.toString(), response.optString("result").toString(), formattedDate, ApiConstants.BSE_CREATE_UCC_API)
                        val resultObject = response.optJSONObject("result")
                        if (resultObject != null) {
                            // An existing canId takes priority, and the response's `canid` fills
                            // it only when it is empty.
                            if (activity.canId.isEmpty()) {
                                activity.canId = resultObject.optString("canid")
                            }
                            // The details are fetched for that canId, the response's when the
                            // activity had none.
                            activity.fetchCanIdDetails(activity.canId, false)
                            // `arnNo` is filled from `appid` only when empty, the same rule as for
                            // canId.
                            if (activity.arnNo.isEmpty()) {
                                activity.arnNo = resultObject.optString("appid")
                            }
                            activity.stepBundle.putString("canid", activity.canId)
                            activity.stepBundle.putString("appid", activity.arnNo)
                            activity.stepBundle.putString("result", activity.mJSONObject.toString())
                            // The server's `stepNo` counts from one, and `currentStep` counts from
                            // zero. For example, stepNo 3 gives index 2. A missing stepNo reads as
                            // 0 and gives -1.
                            activity.currentStep = resultObject.optInt("stepNo") - 1
                            activity.goToStep(activity.currentStep, activity.stepBundle)
                        } else {
                            // `error` is used first, and `message` is the fallback when `error` is
                            // empty.
                            var errorMsg = response.optString("error")
                            if (errorMsg.isEmpty()) {
                                errorMsg = response.optString("message")
                            }
                            MintUtils.showRetrySnackbar(activity.binding.appbar, errorMsg, activity)
                            activity.progressDialog.getDialog().dismiss()
                        }
                    } else {
                        activity.progressDialog.getDialog().dismiss()
                        var errorMsg = response.optString("error")
                        if (errorMsg.isEmpty()) {
                            errorMsg = response.optString("message")
                        }
                        // Status -1 shows a plain message. Any other non-zero status offers a
                        // retry snackbar.
                        if (response.optInt("status") == -1) {
                            activity.showMessage(errorMsg)
                        } else {
                            MintUtils.showRetrySnackbar(activity.binding.appbar, errorMsg, activity)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            1 -> {
                val activity = target as RegisterActivity
                val progressBar = payload as LoadingIndicator
                val textView = extra as TextView
                val response = arg as JSONObject
                val session = activity.session
                // This is outside the try, so a null session throws instead of being ignored.
                MintUtils.refreshSession(session!!)
                // The indicator is dismissed before parsing, so it closes even when the body turns
                // out to be unusable.
                progressBar.getDialog().dismiss()
                try {
                    if (response.optInt("status") == 0) {
                        val resultObj = response.optJSONObject("result")
                        var dataArray = JSONArray()
                        if (resultObj != null) {
                            dataArray = resultObj.optJSONArray("data")
                        }
                        // Only the first record of `data` is used, and any further records are
                        // ignored.
                        if (dataArray.length() > 0) {
                            val eventObj = dataArray.get(0) as JSONObject
                            eventObj.optString("panNo")
                            // `pendingText` is stored on the activity. When `data` is empty, the
                            // value from an earlier response decides the colours below.
                            activity.pendingText = eventObj.optString("Kyc_Status")
                            // AppName is copied only when it is present, non-empty and not the
                            // literal text "null".
                            if (eventObj.has("AppName") && !TextUtils.isEmpty(eventObj.optString("AppName")) && !eventObj.optString("AppName").equals("null", ignoreCase = true)) {
                                activity.binding.mobileEditText.setText(eventObj.optString("AppName"))
                            }
                            textView.visibility = View.VISIBLE
                            textView.text = eventObj.optString("message")
                        }
                        // "0" locks the mobile field and shows the message in green. "-1" shows it
                        // in red and leaves the field editable. Any other value changes neither.
                        when (activity.pendingText) {
                            "0" -> {
                                activity.binding.mobileEditText.isEnabled = false
                                textView.setTextColor(ContextCompat.getColor(activity, R.color.green))
                            }

                            "-1" -> {
                                textView.setTextColor(Color.RED)
                                activity.binding.mobileEditText.isEnabled = true
                            }
                        }
                    } else {
                        // On a non-success status, the pin field is re-enabled so the user can try
                        // again, and the server message is shown.
                        activity.binding.pinEditText.isEnabled = true
                        Toast.makeText(activity, response.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (_: Exception) {
                }
            }

            else -> {
                // This branch handles every mode other than 1 to 5, including the 0 set by the
                // secondary constructor.
                val activity = target as OnBoardingActivity
                val url = payload as String
                val mNomineeJson = extra as JSONObject
                val dateResponse = arg as JSONObject
                try {
                    // Unlike mode 3, the session refresh is inside the try here. A null prefs
                    // throws, the catch swallows it, and the dialog stays open.
                    MintUtils.refreshSession(activity.prefs!!)
                    activity.progressDialog.getDialog().dismiss()
                    if (dateResponse.optInt("status") == 0) {
                        // `isJointHolder` holds the `result` object of the response, not a flag.
                        val isJointHolder = dateResponse.optJSONObject("result")
                        val rawJson = mNomineeJson.toString()
                        val responseString = dateResponse.optString("result").toString()
                        val currentTimeMillis = System.currentTimeMillis()
                        val formattedDate = DateUtils.formatDateTime(currentTimeMillis)
                        val apiName = ApiConstants.BSE_CREATE_UCC_API
                        activity.logStepEvent(url, rawJson, responseString, formattedDate, apiName)
                        if (isJointHolder != null) {
                            // 1. Save the identifiers to the bundle
                            activity.getStepBundle().putString("iinid", isJointHolder.optString("uccid"))
                            activity.getStepBundle().putString("appid", isJointHolder.optString("appid"))

                            // 2. Save the stored result JSON
                            activity.getStepBundle().putString("result", activity.mJSONObject.toString())

                            // 3. Store zero-based index based on the new response
                            val nextStep = isJointHolder.optInt("stepNo") - 1

                            activity.currentStep = nextStep

                            // The step is saved to prefs first, and navigation then reads it back
                            // through currentStep; if prefs is null, both are skipped and no
                            // navigation happens.
                            activity.prefs?.setStep(activity.currentStep)

                            activity.prefs?.let { activity.navigateToStep(it.currentStep, activity.getStepBundle()) }
                        } else {
                            // Unlike mode 3, there is no fallback to `message`, so the snackbar
                            // text can be empty.
                            val errorMsg = dateResponse.optString("error")
                            MintUtils.showRetrySnackbar(activity.binding.root, errorMsg, activity)
                            activity.progressDialog.getDialog().dismiss()
                        }
                    } else {
                        // For any non-zero status, including -1, this branch offers a retry
                        // snackbar rather than a plain message.
                        activity.progressDialog.getDialog().dismiss()
                        val errorMsg = dateResponse.optString("error")
                        MintUtils.showRetrySnackbar(activity.binding.root, errorMsg, activity)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }


}
