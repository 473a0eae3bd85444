/*
 * Routes callbacks from Android activity results, Volley requests and Play Services tasks to the
 * screens that started them. Each callback method switches on the kind number given to the
 * constructor and casts target to the screen type that branch expects. Most branches read a JSON
 * response, where a status of 0 counts as success, and then update that screen's fields, views or
 * adapters. Some write shared state: the static LoadingDialog, the stored settings in UserSession,
 * and AppApplication.watchListJson. A caller must pair each kind with a target of the matching
 * type, or the cast at the start of the branch throws ClassCastException.
 */
package app.callbacks3

import app.dashboard.ChartTabFragment as AllocationFragment
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import brokerbse.BseHolderFragment
import brokerbse.ConfirmationClickListener
import brokerbse.ConfirmationKeyListener
import brokerbse.ConfirmationShowListener
import clientui.ClientDetailFragment
import app.dashboard.menu.BrokerPaymentFragment as ClientListFragment
import com.iw.jksecurities.R
import databinding.FragmentHolderDetailsBinding
import databinding.FragmentMfuProfileBinding
import downloads.PdfDownloadFragment
import app.callbacks.FolioFragment
import session.SessionUtils
import app.core.Alerts
import app.core.ApiConstants
import app.core.AppUtils
import app.core.MintUtils
import app.core.LoadingDialog
import app.core.KtorHelper
import app.core.UserSession
import insurance.InsuranceFragment
import insurance.InsuranceResponseListener
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.LoginActivity
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.ResetPasswordActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import lists.ResponseListFragment
import lists.ResultListFragment
import app.logging.AppLogger as Logger
import mfuprofile.MfuHolderDetailsFragment
import app.forms.PanKycStep1Fragment
import mfuprofile.MfuProfileFragment
import app.broker.personalinfo.PanKycFragment as ArnListFragment
import nseprofile.NomineeFragment
import app.broker.personalinfo.IncompleteOnboardingFragment as NseProfileFragment
import app.broker.personalinfo.FatcaDetailsFragment as ProfileDetailsFragment
import nseprofile.StateListFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reports.ReportFragment
import tasks.TaskRunner

/**
 * One instance serves one pairing of kind and target, and it can be registered as any of the five
 * listener types. Kinds without their own branch fall to each method's else branch:
 * InsuranceFragment for activity results, ResponseListFragment for Volley responses and
 * ReportFragment for Volley errors. onComplete and onCanceled have only an else branch, so they
 * ignore kind.
 */
class CallbackDispatcher(
    private val kind: Int,
    private val target: Any,
    ) : com.google.android.gms.tasks.OnCompleteListener<Any?>, com.android.volley.Response.Listener<Any?>, com.google.android.gms.tasks.OnCanceledListener, com.android.volley.Response.ErrorListener, ActivityResultCallback<Any?>
{
    /**
     * data is cast to a map from permission name to granted flag, the shape returned for a
     * multiple-permission request. The cast is unchecked, so a value of another type fails when
     * the map is used. Kind 22 serves PdfDownloadFragment, and every other kind serves
     * InsuranceFragment.
     */
    override fun onActivityResult(data: Any?) {
        when (kind) {
            22 -> {
                val map = data as Map<String, Boolean>
                val downloadFragment = target as PdfDownloadFragment
                var isAllGranted = true
                // One granted entry is enough to continue. The toast appears only when every entry
                // is false or the map is empty. For example, {READ: true, WRITE: false} continues,
                // and {} shows the toast.
                if (!map.containsValue(true)) {
                    Toast.makeText(downloadFragment.getActivity(), downloadFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show()
                    isAllGranted = false
                }
                // The download starts only when a download target was recorded. The loading dialog
                // is shown before startDownload is called.
                if (isAllGranted && downloadFragment.downloadTarget.isNotEmpty()) {
                    LoadingDialog.show(downloadFragment.requireActivity(), downloadFragment.getString(R.string.txt_downloading_file_please_wait))
                    downloadFragment.startDownload()
                }
            }

            else -> {
                val map = data as Map<String, Boolean>
                val cb = target as InsuranceFragment
                var isAllGranted = true
                // Same rule as kind 22: any true value in the map counts as granted.
                if (map.containsValue(true)) {
                    isAllGranted = true
                } else {
                    Toast.makeText(cb.getActivity(), cb.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show()
                    isAllGranted = false
                }
                if (isAllGranted) {
                    var isAllowed: Boolean
                    // The storage list is checked again only on API 29 or lower, and only while
                    // WRITE_EXTERNAL_STORAGE is still denied. On API 30 and above, or when write
                    // access is already held, control goes straight to the download branch.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && androidx.core.content.ContextCompat.checkSelfPermission(
                            cb.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        // isAllowed starts as true, and the loop below sets it to false at the
                        // first permission in this list that is still denied.
                        val storagePermissions = MintUtils.getStoragePermissions()
                        isAllowed = true
                        // Stops at the first denied permission, because one denial is enough to
                        // decide that a new request is needed.
                        for (each in storagePermissions) {
                            if (androidx.core.content.ContextCompat.checkSelfPermission(cb.requireActivity(), each)
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                isAllowed = false
                                break
                            }
                        }
                        // When every listed permission turns out to be granted, only a log line is
                        // written, and no download starts from this call.
                        if (isAllowed) {
                            Logger.log("DB", "PERMISSION GRANTED")
                        } else {
                            // Second pass collects only the permissions still missing, so the
                            // request lists nothing that is already held. For example, if the list
                            // holds READ and WRITE and only WRITE is denied, only WRITE is
                            // requested.
                            val permissionsToRequest = ArrayList<String?>()
                            for (each in storagePermissions) {
                                if (androidx.core.content.ContextCompat.checkSelfPermission(cb.requireActivity(), each)
                                    != PackageManager.PERMISSION_GRANTED
                                ) {
                                    permissionsToRequest.add(each)
                                }
                            }
                            // Guards against launching an empty request, which can happen if every
                            // permission becomes granted between the two passes. The outcome of
                            // the launch goes to whatever callback permissionLauncher was
                            // registered with, not back into this call.
                            if (permissionsToRequest.isNotEmpty()) {
                                cb.permissionLauncher.launch(
                                    permissionsToRequest.toTypedArray()
                                )
                            }
                        }
                    } else {
                        // The insurance summary is fetched only when the session flag is not "1".
                        // With the flag set to "1", this branch does nothing.
                        if (SessionUtils.getSessionFlag(cb.preferences) != "1") {
                            var apiAmfiLinkInvest = ""
                            try {
                                // Today's date is formatted with a four-digit year, then two-digit
                                // month and day, separated by hyphens. It uses a fixed
                                // English-India locale, so the digits do not depend on the device
                                // language.
                                val dateFormat =
                                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                                val currentDate = dateFormat.format(Date())
                                // The filters are a JSON array of two single-key objects: endDate
                                // set to today, and activeFoliosOnly set to the string "false".
                                // The array's JSON text is put into the query string as it is.
                                val arr = JSONArray()
                                val endDateFilter = JSONObject()
                                endDateFilter.put("endDate", currentDate)
                                arr.put(endDateFilter)
                                val activeFoliosFilter = JSONObject()
                                activeFoliosFilter.put("activeFoliosOnly", "false")
                                arr.put(activeFoliosFilter)
                                // The URL is assembled in this order: the https scheme, then the
                                // domain, API path, INSURANCE_SUMMARY constant, filters, and
                                // selectedUser taken from the session preferences.
                                apiAmfiLinkInvest =
                                    "https://" + cb.preferences.getDomain() + cb.preferences.getApiPath() + ApiConstants.INSURANCE_SUMMARY + "filters=" + arr.toString() + "&selectedUser=" + SessionUtils.getSelectedUser(
                                        cb.preferences
                                    )
                                // Signing runs on the assembled URL, and the decode on the next
                                // line runs on the signed result, not before it.
                                apiAmfiLinkInvest = MintUtils.buildSignedUrl(cb.preferences, apiAmfiLinkInvest)
                                // Percent-escapes in the signed URL are turned back into raw
                                // characters before the URL is passed to downloadFile.
                                apiAmfiLinkInvest = URLDecoder.decode(apiAmfiLinkInvest, "UTF-8")
                            } catch (e: Exception) { }
                            // The request is sent with an empty JSON body, an empty string
                            // argument and the "insurance" tag. Its outcome is delivered to an
                            // InsuranceResponseListener that wraps this fragment.
                            KtorHelper.downloadFile(
                                cb.requireActivity(),
                                cb.preferences,
                                apiAmfiLinkInvest,
                                JSONObject(),
                                "",
                                "insurance",
                                InsuranceResponseListener(cb)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Volley success callback. Kinds 2, 3 and 9 expect a JSONObject, and every other kind expects
     * the raw response String, so a mismatch throws at the cast. Throughout, optInt returns 0 when
     * "status" is missing or is not a number, so such a response takes the success path.
     */
    override fun onResponse(data: Any?) {
        when (kind) {
            2 -> {
                val response = data as JSONObject
                val application = target as AppApplication
                // This check reads the capital-S "Status" key as a boolean. When it is true, the
                // whole response is stored as the settings. Otherwise the stored settings are
                // reread and only their "layout" value is forced to "1".
                if (response.optBoolean("Status")) {
                    UserSession.getInstance(application).saveSettings(response.toString())
                } else {
                    try {
                        // If the stored settings are not valid JSON, the exception is swallowed
                        // and nothing is saved.
                        val settings = JSONObject(UserSession.getInstance(application).getSettings())
                        settings.put("layout", "1")
                        UserSession.getInstance(application).saveSettings(settings.toString())
                    } catch (e: Exception) {
                    }
                }
            }

            3 -> {
                val response = data as JSONObject
                val activity = target as EmailVerificationActivity
                // The session is refreshed, the resend control is restored and touches are
                // re-enabled before the status is read. This way the screen unlocks whether the
                // OTP request succeeded or not.
                MintUtils.refreshSession(activity, activity.session!!)
                activity.binding.resendLoader.visibility = View.GONE
                activity.binding.resendText.visibility = View.VISIBLE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                try {
                    if (response.optInt("status") == 0) {
                        val otpResult = response.optJSONObject("result")
                        MintUtils.showMessage(activity.binding.resendLoader, "Otp sent!", activity)
                    } else {
                        // On failure, the server message is shown in a snackbar on the activity's
                        // content root, colored with R.color.errorColor and R.color.white. A
                        // missing message shows as an empty string.
                        val mView: View =
                            activity.window.decorView.findViewById<View>(android.R.id.content)
                        AppUtils.showColoredSnackbar(
                            mView,
                            androidx.core.content.ContextCompat.getColor(activity, R.color.errorColor),
                            response.optString("message"),
                            androidx.core.content.ContextCompat.getColor(activity, R.color.white),
                            activity
                        )
                    }
                } catch (e: Exception) {
                }
            }

            6 -> {
                val response = data as String
                val aPP = target as ResetPasswordActivity
                // status becomes 1 only when the response parses, its "status" is 0, a "result"
                // object is present and its isValidToken is true. Every other path leaves it at 0.
                var status = 0
                try {
                    val jsonObject = JSONObject(response)
                    var res: JSONObject? = null
                    if (jsonObject.optInt("status") == 0) {
                        res = jsonObject.optJSONObject("result")
                    }
                    if (res != null) {
                        status = if (res.optBoolean("isValidToken")) 1 else 0
                    }
                } catch (e: JSONException) {
                    // Status stays 0, so the finally block closes the dialog and shows the
                    // expired state.
                } finally {
                    LoadingDialog.dismiss()
                    // An invalid token, or a response that could not be read, is reported as expired
                    if (status == 0) {
                        // Inside this guard the second argument is false. A valid token (status 1)
                        // only dismisses the dialog here.
                        aPP.showResetStatus("expired", status == 1)
                    }
                }
            }

            9 -> {
                val response = data as JSONObject
                val fragment = target as BseHolderFragment
                // The session is refreshed and the loading dialog dismissed before the response is
                // examined.
                MintUtils.refreshSession(fragment.requireContext(), fragment.preferences!!)
                fragment.loadingDialog.getDialog().dismiss()
                try {
                    if (response.optInt("status") == 0) {
                        val result = response.optJSONObject("result")
                        // Holder progression for a list of two or three holders. With three
                        // holders, successive successes move from self to jh1, then jh1 to jh2,
                        // then show the dialog. With two holders, they move from self to jh1, then
                        // show the dialog. With one holder, or more than three, the first success
                        // shows the dialog.
                        if ((fragment.holders.size == 2 || fragment.holders.size == 3) && fragment.currentHolder == "self" && fragment.holders.size > 1) {
                            // currentHolder is changed before the refresh calls run, and the
                            // joint-holder section for the new holder is made visible.
                            fragment.currentHolder = "jh1"
                            fragment.binding.layoutJointHolder1.container.visibility = View.VISIBLE
                            // The four entry fields are cleared so the next holder's input starts
                            // empty. Then the title, inputs and state are refreshed.
                            fragment.binding.etFirst.text = ""
                            fragment.binding.etSecond.text = ""
                            fragment.binding.etThird.text = ""
                            fragment.binding.etFourth.text = ""
                            fragment.refreshHolderTitle()
                            fragment.refreshHolderInputs()
                            fragment.refreshHolderState()
                        } else if ((fragment.holders.size == 2 || fragment.holders.size == 3) && fragment.currentHolder == "jh1" && fragment.holders.size > 2) {
                            fragment.currentHolder = "jh2"
                            fragment.binding.layoutJointHolder2.container.visibility = View.VISIBLE
                            fragment.binding.etFirst.text = ""
                            fragment.binding.etSecond.text = ""
                            fragment.binding.etThird.text = ""
                            fragment.binding.etFourth.text = ""
                            fragment.refreshHolderTitle()
                            fragment.refreshHolderInputs()
                            fragment.refreshHolderState()
                        } else {
                            // The confirmation dialog needs the parent activity as its context.
                            // With no parent activity, a final success has no visible effect in
                            // this branch.
                            if (fragment.parentActivity != null) {
                                val context = fragment.parentActivity
                                val mDialogView = View.inflate(
                                    context, R.layout.dialog_broker_bse_profile_confirmation, null
                                )
                                val builder =
                                    Dialog(context!!, R.style.MyAlertDialogStyle)
                                // On Android, a window feature must be requested before content is
                                // set, so the title is removed before setContentView.
                                builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                builder.setContentView(mDialogView)

                                val imgUtilCancelDialog =
                                    builder.findViewById<View>(R.id.iv_back_conf_profile) as ImageView
                                imgUtilCancelDialog.visibility = View.VISIBLE

                                val txtUtilHeaderDialog =
                                    builder.findViewById<View>(R.id.textView20) as TextView
                                txtUtilHeaderDialog.visibility = View.VISIBLE

                                val txtUtilSubHeaderDialog =
                                    builder.findViewById<View>(R.id.textView23) as TextView
                                // The subheader is replaced with fixed English text, whatever the
                                // layout defines.
                                txtUtilSubHeaderDialog.text =
                                    "Investment account has been Successfully Created. Please check your email for account authentication. Authentication is required to proceed further"

                                val txtUtilOkDialog =
                                    builder.findViewById<View>(R.id.button2) as Button

                                // The show, key and click handlers each get the activity context.
                                // The OK button's handler also gets the dialog's view, the dialog
                                // itself, the fragment's mBseId and the value 0.
                                builder.setOnShowListener(
                                    ConfirmationShowListener(
                                        context,
                                        mDialogView,
                                        builder
                                    )
                                )
                                builder.setOnKeyListener(
                                    ConfirmationKeyListener(
                                        context
                                    )
                                )
                                txtUtilOkDialog.setOnClickListener(
                                    ConfirmationClickListener(
                                        context,
                                        mDialogView,
                                        builder,
                                        fragment.mBseId,
                                        0
                                    )
                                )
                                val window: Window? = builder.window
                                // A transparent window background is set before show(), so only
                                // the layout's own drawing appears around the content.
                                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                builder.show()
                            }
                        }
                    } else {
                        fragment.loadingDialog.getDialog().dismiss()
                        val message_txt: View
                        val message: String
                        // When both "message" and "error" are present, the text is the message in
                        // upper case, a blank line, then the formatted error. For example, message
                        // "invalid data" gives "INVALID DATA" followed by the formatted error.
                        // Otherwise only the message is shown, and it is empty if the key is
                        // missing.
                        if (response.has("message") && response.has("error")) {
                            message = response.optString("message").toString().uppercase(Locale.getDefault()) +
                                "\n\n" + SessionUtils.formatError(response.optString("error"))
                            message_txt = fragment.binding.layoutContent.root
                        } else {
                            message_txt = fragment.binding.layoutContent.root
                            message = response.optString("message").toString()
                        }
                        MintUtils.showMessage(message_txt, message, fragment.mContext!!)
                    }
                } catch (e: Exception) {
                }
            }

            12 -> {
                val response = data as String
                val mainResp = target as MfuProfileFragment
                // The loader is dismissed before parsing, so it closes even when the text is not
                // valid JSON and the exception is swallowed.
                LoadingDialog.dismiss()
                try {
                    val objResponse = JSONObject(response)
                    if (objResponse.optInt("status") == 0) {
                        val userInfo = objResponse.optJSONObject("result")

                        // On success, MfuOnboardingActivity is opened from the fragment's context,
                        // with call_from set to "broker_menu".
                        val mIntentR = Intent(mainResp.mContext, MfuOnboardingActivity::class.java)
                        val mBundle = Bundle()
                        mBundle.putString("call_from", "broker_menu")
                        // The "result" extra is added only when the response carried a result
                        // object. The bundle is merged into the intent's extras afterwards, so
                        // both values travel together.
                        if (userInfo != null) {
                            mIntentR.putExtra("result", userInfo.toString())
                        }
                        mIntentR.putExtras(mBundle)
                        mainResp.mContext.startActivity(mIntentR)


                    } else {
                        // On failure, the server message is shown on the profile list view of the
                        // fragment's binding.
                        val mView: View = (mainResp.requireBinding() as FragmentMfuProfileBinding).rvOnBoardBseProfile
                        MintUtils.showMessage(mView, objResponse.optString("message"), mainResp.requireActivity())
                    }
                } catch (j: JSONException) {
                }
            }

            13 -> {
                val response = data as String
                val mainResp = target as PanKycStep1Fragment
                LoadingDialog.dismiss()
                try {
                    val objResponse = JSONObject(response)
                    if (objResponse.optInt("status") == 0) {
                        val userInfo = objResponse.optJSONObject("result")

                        // A success without a result object leaves the screen unchanged. Only a
                        // non-null result reaches onDataLoaded.
                        if (userInfo != null) {
                            mainResp.onDataLoaded(userInfo)
                        }

                    } else {
                        val messageTxt = objResponse.optString("message")
                        Alerts.showMessage(mainResp, messageTxt)
                    }
                } catch (j: JSONException) {
                }
            }

            14 -> {
                val response = data as String
                val mainResp = target as MfuHolderDetailsFragment
                LoadingDialog.dismiss()
                try {
                    val objResponse = JSONObject(response)
                    if (objResponse.optInt("status") == 0) {
                        // investorDetails can be null when "result" is missing. Each
                        // ?.optString(...).toString() then yields the four-letter text "null",
                        // because toString on a null String? gives "null". A present object with a
                        // missing key yields "", because optString defaults to an empty string.
                        mainResp.investorDetails = objResponse.optJSONObject("result")
                        mainResp.firstHolderPan = mainResp.investorDetails?.optString("firstHolderPAN").toString()
                        mainResp.jh1Pan = mainResp.investorDetails?.optString("JH1PANNo").toString()
                        mainResp.jh2Pan = mainResp.investorDetails?.optString("JH2PANNo").toString()
                        mainResp.investorName = mainResp.investorDetails?.optString("investorName").toString()
                        mainResp.jh1Name = mainResp.investorDetails?.optString("JH1Name").toString()
                        mainResp.jh2Name = mainResp.investorDetails?.optString("JH2Name").toString()
                        // taxStatus stays nullable and is compared with "RM" below, so a null
                        // value simply fails the match.
                        val taxStatus = mainResp.investorDetails?.optString("taxStatusCode"
                        )

                        (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutFirstHolder.tvName.text =
                            mainResp.investorDetails?.optString("investorName").toString()

                        var firstHolderPAN = mainResp.investorDetails?.optString("firstHolderPAN")
                        val guardianPAN = mainResp.investorDetails?.optString("guardianPAN")

                        // When the first holder's PAN is null, empty or "null" in any letter case,
                        // a fallback is chosen. Tax status "RM" shows the guardian label and uses
                        // guardianPAN if that is usable, else the not_available string. Any other
                        // tax status uses not_available directly. For example, an empty first PAN,
                        // tax status "RM" and guardianPAN "G1" display "G1".
                        if (firstHolderPAN == null || firstHolderPAN.isEmpty() || firstHolderPAN.equals(
                                "null",
                                true
                            )
                        ) {
                            if (taxStatus=="RM") {
                                (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutFirstHolder.tvGuardianLabel.visibility = View.VISIBLE
                                firstHolderPAN = if (guardianPAN==null || guardianPAN.isEmpty() || guardianPAN.equals(
                                        "null",
                                        true
                                    )
                                ) {
                                    mainResp.requireHostContext().getString(R.string.not_available)
                                } else {
                                    guardianPAN
                                }
                            }
                            else {
                                firstHolderPAN = mainResp.requireHostContext().getString(R.string.not_available)
                            }
                        }

                        (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutFirstHolder.tvPan.text = firstHolderPAN

                        // The first holder's name and PAN are filled before holder 1 is selected
                        // and loaded. Then the joint-holder rows are filled from the same object.
                        mainResp.selectHolder(1)
                        mainResp.loadHolder(1)

                        (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutJointHolder1.tvName.text =
                            mainResp.investorDetails?.optString("JH1Name").toString()
                        (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutJointHolder1.tvPan.text =
                            mainResp.investorDetails?.optString("JH1PANNo").toString()


                        (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutJointHolder2.tvName.text =
                            mainResp.investorDetails?.optString("JH2Name").toString()
                        (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutJointHolder2.tvPan.text =
                            mainResp.investorDetails?.optString("JH2PANNo").toString()

                        // The joint-holder layout replaces the single-holder layout when a JH1 PAN
                        // exists. Here the comparison with "null" is exact, unlike the
                        // case-insensitive check above.
                        if (mainResp.jh1Pan.isNotEmpty() && mainResp.jh1Pan != "null") {
                            (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutJointHolders.visibility = View.VISIBLE
                            (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutSingleHolder.visibility = View.GONE
                            mainResp.holderCount = 2
                        }

                        // This check runs after the JH1 check, so a JH2 PAN makes holderCount 3
                        // even when JH1 is absent. When neither PAN is present, holderCount is not
                        // set by this branch.
                        if (mainResp.jh2Pan.isNotEmpty() && mainResp.jh2Pan != "null") {
                            (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutJointHolders.visibility = View.VISIBLE
                            (mainResp.requireBinding() as FragmentHolderDetailsBinding).layoutSingleHolder.visibility = View.GONE
                            mainResp.holderCount = 3
                        }

                        // Any holdingCode other than exactly "SI" marks joint holding. That
                        // includes "" for a missing key and "null" for a missing result.
                        mainResp.isJointHolding =
                            mainResp.investorDetails?.optString("holdingCode").toString() != "SI"



                    } else {
                        val messageTxt = objResponse.optString("message")
                        Alerts.showMessage(mainResp, messageTxt)
                    }
                } catch (j: JSONException) {
                }
            }

            15 -> {
                val response = data as String
                val mainResp = target as NseProfileFragment
                LoadingDialog.dismiss()
                try {
                    val objResponse = JSONObject(response)
                    if (objResponse.optInt("status") == 0) {
                        val userInfo = objResponse.optJSONObject("result")

                        // On success, BrokerNseOnBoardingActivity is opened with call_from set to
                        // "broker_menu". Unlike kind 12, the "result" extra is always added, and a
                        // missing result is passed as the text "null".
                        val mIntentR = Intent(
                            mainResp.activity,
                            BrokerNseOnBoardingActivity::class.java
                        )
                        val mBundle = Bundle()
                        mBundle.putString("call_from", "broker_menu")
                        mIntentR.putExtra("result", userInfo.toString())
                        mIntentR.putExtras(mBundle)
                        mainResp.activity.startActivity(mIntentR)


                    } else {
                        // On failure, the server message is shown on the fragment binding's
                        // profile list view.
                        val mView: View = mainResp.binding.rvOnBoardBseProfile
                        MintUtils.showMessage(mView, objResponse.optString("message"), mainResp.requireActivity())
                    }
                } catch (j: JSONException) {
                }
            }

            16 -> {
                val response = data as String
                val mainRe = target as ArnListFragment
                // jsonList is replaced before parsing begins, so entries from an earlier call
                // never mix into this one.
                mainRe.jsonList = ArrayList()
                val tempIds = ArrayList<String>()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optInt("status") == 0) {
                        val result = jsonObject.optJSONObject("result")
                        val data = result.optJSONArray("data")
                        // arnNo ids and their objects are added at the same index, so tempIds[i]
                        // belongs to jsonList[i].
                        for (i in 0 until data.length()) {
                            val tempObj = data.getJSONObject(i)
                            val id = tempObj.optString("arnNo")
                            tempIds.add(id)
                            mainRe.jsonList.add(tempObj)
                        }
                    } else if (jsonObject.optInt("status") == -1) {
                        Toast.makeText(
                            mainRe.onBoardingActivity, jsonObject.optString("message"), Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                } finally {
                    // The finally block fills the spinner whenever at least one entry was added,
                    // even if a later element threw. For example, if the third element is not an
                    // object, the first two ids are still shown.
                    if (mainRe.jsonList.size > 0) {
                        mainRe.populateArnSpinner(tempIds)
                    }
                }
            }

            17 -> {
                val response = data as String
                val stateResp = target as StateListFragment
                // The progress bar is hidden before parsing, whatever the outcome.
                stateResp.binding.pbStates.visibility = View.GONE
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optInt("status") == 0) {
                        val result = jsonObject.optJSONObject("result")
                        val data = result.optJSONArray("data")
                        // A "Select State" placeholder with code "00" goes to index 0 of both
                        // lists. The entries are then appended in order, so names and codes stay
                        // aligned by position.
                        stateResp.stateNames.add(0, "Select State")
                        stateResp.stateCodes.add(0, "00")
                        for (i in 0 until data!!.length()) {
                            val tempObj = data.optJSONObject(i)
                            val code = tempObj.optString("stateCode")
                            val name = tempObj.optString("stateName")
                            stateResp.stateCodes.add(code)
                            stateResp.stateNames.add(name)
                        }

                        // The picker is shown only after every state has been appended.
                        stateResp.showStates(stateResp.stateNames)
                    } else {
                        Toast.makeText(
                            stateResp.mContext, jsonObject.optString("message"), Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (j: JSONException) {
                }
            }

            18 -> {
                val res = data as String
                val worldBankMainNomineePage = target as NomineeFragment
                // The progress bar is hidden before parsing, so it is gone on every path that
                // follows.
                worldBankMainNomineePage.binding.pbNominee.visibility =View.GONE
                try {
                    val resJson = JSONObject(res)
                    if (resJson.optInt("status") == 0) {
                        // A success without "result" changes nothing in the fragment.
                        if (resJson.has("result")) {
                            worldBankMainNomineePage.nomineeDetails = resJson.optJSONObject("result")
                            // hasNomineeDetails is true only when the result object has at least
                            // one key. An empty {} is still passed to bindNomineeDetails.
                            worldBankMainNomineePage.hasNomineeDetails = worldBankMainNomineePage.nomineeDetails!!.length() != 0
                            worldBankMainNomineePage.bindNomineeDetails(worldBankMainNomineePage.nomineeDetails)
                        }
                    } else {
                        worldBankMainNomineePage.hasNomineeDetails = false
                        worldBankMainNomineePage.binding.pbNominee.visibility = View.GONE
                        Toast.makeText(
                            worldBankMainNomineePage.mContext, resJson.optString("message"), Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (j: java.lang.Exception) {
                    // Any exception, including malformed JSON, clears the flag and shows a generic
                    // alert in place of the server message.
                    worldBankMainNomineePage.hasNomineeDetails = false
                    Alerts.showMessage(worldBankMainNomineePage, "Something went wrong!")
                }
            }

            20 -> {
                val response = data as String
                val mainResp = target as WatchListActivity
                // The shimmer is stopped and hidden before parsing, so the placeholder disappears
                // even on bad input.
                mainResp.binding.loadingView.stopShimmer()
                mainResp.binding.loadingView.visibility = View.GONE
                try {
                    val json = JSONObject(response)
                    // The raw text is stored only after it parses as JSON. If parsing throws, the
                    // previous stored value stays. The store comes before loadWatchList is called,
                    // and it happens whatever the status is.
                    AppApplication.watchListJson = response.toString()
                    if (json.optInt("status") == 0) {
                        mainResp.loadWatchList()
                    }
                } catch (j: java.lang.Exception) {
                }
            }

            23 -> {
                val response = data as String
                val pieChart = target as AllocationFragment
                // The whole response is ignored while pieChart.isAdded() is false.
                val piechartclick = pieChart.isAdded

                if (piechartclick) {
                    try {
                        // responseUAll holds the items in display order for the list. color gets
                        // one entry per item, in the same order. allPiePointValues gets one slice
                        // per item drawn on the chart.
                        val responseUAll = ArrayList<JSONObject>()
                        val responseAll = ArrayList<JSONObject>()
                        val allPiePointValues = ArrayList<com.github.mikephil.charting.data.PieEntry>()
                        val color = ArrayList<Int>()
                        val jsonObject = JSONObject(response)
                        if (jsonObject.optInt("status") == 0) {
                            val result = jsonObject.optJSONObject("result")
                            var dataArr: JSONArray? = JSONArray()
                            // The tab chooses the array: tab1 uses "asset" or else "summary", tab2
                            // uses category.data, tab3 uses investor.allocation and tab4 uses
                            // fund.allocation. Any other tab value leaves the empty array, which
                            // leads to the empty view.
                            if (pieChart.selectedTab == "tab1") {
                                dataArr = if (result.has("asset")) result.optJSONArray("asset") else result.optJSONArray(
                                    "summary"
                                )
                            } else if (pieChart.selectedTab == "tab2") {
                              val    categoryObj = result.optJSONObject("category")
                              dataArr = categoryObj.optJSONArray("data")
                            } else if (pieChart.selectedTab == "tab3") {
                                dataArr =
                                    result.optJSONObject("investor").optJSONArray("allocation")
                            } else if (pieChart.selectedTab == "tab4") {
                                dataArr = result.optJSONObject("fund").optJSONArray("allocation")
                            }
                            if (dataArr != null && dataArr.length() > 0) {
                                val colors = pieChart.requireActivity().getResources()
                                    .getStringArray(R.array.piechartcolors)
                                for (j in 0 until dataArr.length()) {
                                    val tempObj = dataArr.getJSONObject(j)
                                    // In tab1 the "percentage" value is copied into "share", so
                                    // the code below reads the same key on every tab.
                                    if (pieChart.selectedTab == "tab1") {
                                        tempObj.put("share", tempObj.optString("percentage"))
                                    }
                                    val parsedShare = java.lang.Double.parseDouble(
                                        tempObj.optString("share")
                                    )
                                    // The share is rounded to two decimals by formatting it and
                                    // parsing the text back. For example, 33.456 becomes "33.46"
                                    // and then 33.46. DecimalFormat rounds half-even by default,
                                    // so 0.125 becomes 0.12.
                                    val shareValueString = DecimalFormat("#.00")
                                    var shareValue = 0.0
                                    // The format uses the default locale. If the text does not
                                    // parse, for example because a comma was written as the
                                    // decimal separator, the exception is caught and shareValue
                                    // stays 0.0.
                                    try {
                                        shareValue = java.lang.Double.parseDouble(
                                            shareValueString.format(parsedShare)
                                        )
                                    } catch (ex: NumberFormatException) {
                                    }
                                    // The rounded value is written back as the text of a double,
                                    // so 10 becomes "10.0".
                                    tempObj.put("share", "" + shareValue)
                                    responseAll.add(tempObj)
                                }
                                // Sorting with ShareComparator and then reversing leaves the list
                                // in the opposite order to the comparator's. The slice limit below
                                // keeps the first 15 items of that reversed order.
                                Collections.sort(
                                    responseAll,
                                    AllocationFragment.ShareComparator()
                                )
                                Collections.reverse(responseAll)
                                for (k in 0 until responseAll.size) {
                                    val item = responseAll[k]
                                    // Entries past the first 15 stay in the list but get no slice on the chart
                                    if (k >= 15) {
                                        // Visibility is set again for every entry; the chart stays
                                        // VISIBLE whatever the number of entries.
                                        pieChart.chart.setVisibility(View.VISIBLE)
                                        // Items past the first 15 get a zero-alpha color in both
                                        // the color list and their colorCode. Their label field is
                                        // set the same way as for drawn slices, so the list still
                                        // names them.
                                        pieChart.allocationView.setVisibility(View.VISIBLE)
                                        color.add(Color.parseColor("#00000000"))
                                        item.put("colorCode", Color.parseColor("#00000000"))
                                        if (pieChart.selectedTab == "tab2") {
                                            item.put("category", item.optString("subCategory"))
                                        } else if (pieChart.selectedTab == "tab3") {

                                            item.put("category", item.optString("investorName"))
                                        } else if (pieChart.selectedTab == "tab4") {
                                            item.put("category", item.optString("fundName"))
                                        }
                                    } else {
                                        pieChart.chart.setVisibility(View.VISIBLE)
                                        pieChart.allocationView.setVisibility(View.VISIBLE)
                                        // In tab1 the color comes from a fixed match on the
                                        // category, ignoring case. The one exception is "liquid
                                        // and", which is a case-sensitive substring test.
                                        // Unmatched categories keep colorCode 0.
                                        var colorCode = 0
                                        if (pieChart.selectedTab == "tab1") {
                                            val category = item.optString("category")
                                            if (category.equals("equity", ignoreCase = true)) {
                                                colorCode = Color.parseColor("#5DA9E9")
                                            } else if (category.equals(
                                                    "debt",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                colorCode = Color.parseColor("#3BB273")
                                            } else if (category.equals(
                                                    "gold",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                colorCode = Color.parseColor("#FFD639")
                                            } else if (category.equals(
                                                    "global equity",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                colorCode = Color.parseColor("#2B50AA")
                                            } else if (category.equals(
                                                    "other",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                colorCode = Color.parseColor("#FED4E7")
                                            } else if (category.equals(
                                                    "arbitrage",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                colorCode = Color.parseColor("#673ab7")
                                            } else if (category.contains("liquid and")) {
                                                colorCode = Color.parseColor("#6689a2")
                                            }
                                        } else if (pieChart.selectedTab == "tab2") {
                                            // Tabs 2 to 4 take the k-th entry of
                                            // R.array.piechartcolors. Because k is below 15 here,
                                            // that array needs as many entries as slices drawn, up
                                            // to 15. These tabs also copy their label field into
                                            // "category" for the slice label.
                                            colorCode = Color.parseColor(colors[k])
                                            item.put("category", item.optString("subCategory"))
                                        } else if (pieChart.selectedTab == "tab3") {
                                            colorCode = Color.parseColor(colors[k])
                                            item.put("category", item.optString("investorName"))
                                        } else if (pieChart.selectedTab == "tab4") {
                                            colorCode = Color.parseColor(colors[k])
                                            item.put("category", item.optString("fundName"))
                                        }
                                        // The same two-decimal rounding is applied again to the
                                        // stored share before it becomes the slice value. A parse
                                        // failure here gives 0.0.
                                        val share = java.lang.Double.parseDouble(
                                            item.optString("share")
                                        )
                                        val twoDecimalFormat = DecimalFormat("#.00")
                                        var roundedShare = 0.0
                                        try {
                                            val shareText = twoDecimalFormat.format(share)
                                            roundedShare = java.lang.Double.parseDouble(shareText)
                                        } catch (e: NumberFormatException) {
                                            roundedShare = 0.0
                                        }
                                        val shareValue = roundedShare.toFloat()
                                        // Each slice is labelled with the item's "category", which
                                        // was set from the tab's label field just above.
                                        allPiePointValues.add(
                                            com.github.mikephil.charting.data.PieEntry(
                                                shareValue,
                                                item.optString("category")
                                            )

                                        )
                                        item.put("colorCode", colorCode)
                                        color.add(colorCode)
                                    }
                                    responseUAll.add(item)
                                }

                                // The adapter gets every item, including those past the first 15,
                                // so the list can hold more rows than the chart has slices.
                                pieChart.allocationAdapter.items.clear()
                                pieChart.allocationAdapter.items.addAll(responseUAll)
                                pieChart.allocationAdapter.notifyDataSetChanged()
                                // The color list has one entry per item, and the data set has at
                                // most 15 entries. Because the extra colors come after the first
                                // 15, slice i still uses color i.
                                val dataSet = com.github.mikephil.charting.data.PieDataSet(allPiePointValues, "")
                                dataSet.setDrawValues(false)
                                dataSet.calcMinMax()
                                // The 7 dp gap between slices is converted to pixels for the
                                // current screen density.
                                dataSet.setSliceSpace(com.github.mikephil.charting.utils.Utils.convertDpToPixel(7f))
                                val pieOffset = com.github.mikephil.charting.utils.MPPointF(0f, 40f)
                                dataSet.setIconsOffset(pieOffset)
                                dataSet.setValueLineColor(1)
                                dataSet.setColors(color)
                                dataSet.setValueLinePart1OffsetPercentage(80f)
                                dataSet.setValueLinePart1Length(.2f)
                                dataSet.setValueLinePart2Length(.4f)
                                val data = com.github.mikephil.charting.data.PieData(
                                    dataSet
                                )
                                data.setValueFormatter(com.github.mikephil.charting.formatter.PercentFormatter())
                                data.setValueTextSize(8f)
                                data.notifyDataChanged()
                                pieChart.chart.setData(data)
                                pieChart.chart.setRotationEnabled(false)
                                pieChart.chart.notifyDataSetChanged()
                                // Any earlier highlight is cleared, so a selection from the
                                // previous data does not carry over to the new slices.
                                pieChart.chart.highlightValues(null)
                                pieChart.chart.setLastHighlighted(null)
                                pieChart.chart.invalidate()
                                pieChart.chart.invalidate()
                                // Returning here skips the line after this block that hides the
                                // chart.
                                return
                            } else {
                                // An empty array shows the empty view and hides the allocation
                                // view. Execution then reaches the line that hides the chart.
                                pieChart.emptyView.visibility = View.VISIBLE
                                pieChart.allocationView.visibility = View.GONE
                            }


                        } else {
                            pieChart.emptyView.visibility = View.VISIBLE
                            pieChart.allocationView.visibility = View.GONE
                        }
                        pieChart.chart.setVisibility(View.GONE)
                    } catch (ex: JSONException) {
                        // A JSON failure only shows the empty view. The allocation view and chart
                        // keep whatever state they had.
                        pieChart.emptyView.visibility = View.VISIBLE
                    }
                }
            }

            27 -> {
                val response = data as String
                val del = target as ResultListFragment
                // The progress indicator is hidden before parsing, so it is gone even when the
                // response is rejected.
                del.progressIndicator.visibility =View.GONE
                del.progressIndicator.visibility = android.view.View.GONE
                var fidList = ArrayList<JSONObject>()
                try {
                    val resJson = JSONObject(response)
                    // Success is read from the capital-S "Status" key, and the -1 check from the
                    // lowercase "status". Since a missing "Status" reads as 0, such a response
                    // goes to the success path. A missing result or data then throws
                    // JSONException, which is caught, and the list stays empty.
                    if (resJson.optInt("Status") == 0) {
                        val result = resJson.getJSONObject("result")
                        val dataArray = result.getJSONArray("data")
                        for (i in 0 until dataArray.length()) {
                            val item = dataArray.optJSONObject(i)
                            fidList.add(item)
                        }
                    }  else if (resJson.optInt("status") == -1) {
                        (del.requireActivity().application as AppApplication).showAlertDialog(del.getActivity(),"Failed", resJson.optString("message"), "message")
                    }
                } catch (j: JSONException) {
                } finally {
                    // The finally block runs for every outcome. No items clears the adapter and
                    // shows the empty view. Otherwise the items replace the adapter contents and
                    // the empty view is hidden.
                    if (fidList.size == 0) {
                        del.listAdapter.updateItems("", ArrayList())
                        del.emptyView.visibility = View.VISIBLE
                    }
                    else {
                        del.listAdapter.updateItems("", fidList)
                        del.emptyView.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Same parsing and display rules as kind 27, applied to ResponseListFragment.
                // Every kind not matched above also lands here.
                val response = data as String
                val uda = target as ResponseListFragment
                uda.progressIndicator.visibility =View.GONE
                uda.progressIndicator.visibility = android.view.View.GONE
                var udaList = ArrayList<JSONObject>()
                try {
                    val resJson = JSONObject(response)
                    if (resJson.optInt("Status") == 0) {
                        val result = resJson.getJSONObject("result")
                        val dataArray = result.getJSONArray("data")
                        for (i in 0 until dataArray.length()) {
                            val item = dataArray.optJSONObject(i)
                            udaList.add(item)
                        }
                    }  else if (resJson.optInt("status") == -1) {
                        (uda.requireActivity().application as AppApplication)
.showAlertDialog(uda.getActivity(),"Failed", resJson.optString("message"), "message")
                    }
                } catch (j: JSONException) {
                } finally {
                    if (udaList.size == 0) {
                        uda.listAdapter.updateItems("", ArrayList())
                        uda.emptyView.visibility = View.VISIBLE
                    }
                    else {
                        uda.listAdapter.updateItems("", udaList)
                        uda.emptyView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A task's complete listener runs on success, failure and cancellation alike. The task's
     * result is never read, and the pending callback is completed with null in every case.
     */
    override fun onComplete(result: com.google.android.gms.tasks.Task<Any?>) {
        when (kind) {
            else -> {
                val core = target as TaskRunner.Pending
                core.callback.complete(null)
            }
        }
    }
    
    
    override fun onCanceled() {
        when (kind) {
            else -> {
                // isAlternateFlow chooses which login flow resumes, and both are resumed with
                // false.
                val mainR = target as LoginActivity
                if (mainR.isAlternateFlow) mainR.resumeAlternateFlow(false) else mainR.resumeDefaultFlow(false)
            }
        }
    }

    /**
     * Each branch first clears its screen's own loading state. Most then pass the error to
     * MintUtils.handleVolleyError with that screen's session object, a context and an empty
     * string.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError) {
        when (kind) {
            5 -> {
                // This branch has no loader to clear; it only passes the error on, with the
                // activity's application context.
                val activity = target as MobileVerificationActivity
                MintUtils.handleVolleyError(
                    error,
                    activity.session!!,
                    activity.applicationContext,
                    ""
                )
            }

            7 -> {
                val activity = target as BrokerBseOnBoardingActivity
                // The loader is dismissed and FLAG_NOT_TOUCHABLE is cleared before the error is
                // handled, so the screen accepts touches again.
                activity.loader.getDialog().dismiss()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                MintUtils.handleVolleyError(
                    error,
                    activity.session!!,
                    activity.applicationContext,
                    ""
                )
            }

            8 -> {
                val activity = target as BrokerBse_ProfileBrokerActivity
                // isLoading is reset and both the main and pagination loaders are hidden, so
                // pagination can request again after the failure.
                activity.isLoading = false
                activity.binding.loaderView.visibility = android.view.View.GONE
                activity.binding.loaderView.visibility = View.GONE
                activity.binding.addOnPaginationLayout.rootLayout.visibility = View.GONE
                activity.binding.addOnPaginationLayout.loader.hide()
                MintUtils.handleVolleyError(
                    error,
                    activity.sessionManager!!,
                    activity.applicationContext,
                    ""
                )
            }

            10 -> {
                val fragment = target as ClientListFragment
                // The error is handled only while fragment.isAdded() is true; otherwise it is dropped.
                if (fragment.isAdded()) {
                    LoadingDialog.dismiss()
                    MintUtils.handleVolleyError(
                        error,
                        fragment.session!!,
                        fragment.mActivity!!,
                        ""
                    )
                }
            }

            11 -> {
                val fragment = target as ClientDetailFragment
                // The error is handled only while the fragment is attached, as in kind 10. A
                // detached fragment drops it.
                if (fragment.isAdded()) {
                    LoadingDialog.dismiss()
                    MintUtils.handleVolleyError(
                        error,
                        fragment.preferences!!,
                        fragment.mActivity!!,
                        ""
                    )
                }
            }

            19 -> {
                val fragment = target as ProfileDetailsFragment
                // There is no isAdded check here. requireActivity throws IllegalStateException if
                // the fragment is no longer attached when the error arrives.
                fragment.progressDialog.getDialog().dismiss()
                MintUtils.handleVolleyError(
                    error,
                    fragment.session!!,
                    fragment.requireActivity(),
                    ""
                )
            }

            21 -> {
                val fragment = target as FolioFragment
                // Handled only while attached, so the non-null assertion on fragment.activity is
                // reached only with the fragment added.
                if (fragment.isAdded()) {
                    LoadingDialog.dismiss()
                    MintUtils.handleVolleyError(
                        error,
                        fragment.session,
                        fragment.activity!!,

                        ""
                    )
                }
            }

            25 -> {
                val activity = target as BseUploadMandateActivity
                // Unlike the other branches, the error text is shown directly on the screen. A
                // null error message is displayed as the text "null", because toString on a null
                // String? gives "null".
                activity.progressHelper.getDialog().dismiss()
                MintUtils.showMessage(
                    activity.binding.ivSignBack,
                    error.message.toString(),
                    activity
                )
            }

            26 -> {
                val objMandate = target as MandateListActivity
                // The content, app bar and button are shown and the shimmer is stopped, so the
                // screen leaves its loading state before the error is handled.
                objMandate.binding.container.visibility = View.VISIBLE
                objMandate.binding.appBar.visibility = View.VISIBLE
                objMandate.binding.button.visibility = View.VISIBLE
                objMandate.binding.shimmerView.visibility = View.GONE
                objMandate.binding.shimmerView.stopShimmer()
                MintUtils.handleVolleyError(
                    error,
                    objMandate.getSession(),
                    objMandate.applicationContext,
                    ""
                )
            }
            else -> {
                val fragment = target as ReportFragment
                // As in the other fragment branches, the error is handled only while fragment.isAdded() is
                // true.
                if (fragment.isAdded()) {
                    LoadingDialog.dismiss()
                    MintUtils.handleVolleyError(
                        error,
                        fragment.preferences,
                        fragment.mActivity,
                        ""
                    )
                }
            }
        }
    }
}
