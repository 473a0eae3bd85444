/*
 * Routes a click to one of many screen behaviours, chosen by the integer caseIndex fixed when the
 * listener is built. Each branch first casts the untyped owner to the one class that branch
 * expects, so a caseIndex paired with the wrong owner type throws ClassCastException on the click.
 * After the cast, a branch reads state from its owner and does one thing: starts another activity,
 * toggles views, validates a form, or builds an https URL from the session's host name and API
 * path plus a JSON body and sends it. Requests go either through ApiClient.sendJsonRequest with
 * four callbacks, or as a Volley request added to the queue from MintUtils.getRequestQueue.
 * Indices 0 to 28 have their own branches, and every other index is handled as an
 * AddTransactionFragment date pick.
 */
package app.dialog

import android.graphics.Color
import app.kyc.KycRequest
import app.kyc.SessionErrorListener
import app.payment.ClickAction
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.fixeddeposit.AddFixedDepositFragment
import app.fixeddeposit.AddTransactionFragment
import app.fixeddeposit.DateSelectedCallback
import app.fixeddeposit.SessionExpiredCallback
import app.fixeddeposit.ShowSubmitProgressHandler
import app.fixeddeposit.SubmitResponseHandler
import app.fixeddeposit.VolleyErrorHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.iw.jksecurities.R
import network.ApiClient
import app.core.ApiConstants
import app.core.MintUtils
import app.core.AppUtils
import app.core.formatCurrentDate
import app.core.showDatePicker
import app.core.showError
import app.core.showFragmentToast
import app.core.showToast
import lorvabex.activity.WebActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allorderstatus.BseOrderOTP
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.debugmode.DebugActivity
import lorvabex.common.debugmode.DebugDetailActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.intro.SingleIntroActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.KycActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity
import lorvabex.common.onboarding.signature.ProfileDetailsActivity
import app.onboarding.NomineeFragment
import app.onboarding.PanKycFragment
import app.onboarding.PersonalInfoFragment
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import session.SessionUtils
import app.purchase.fragment.AdditionalPurchaseFragment
import app.ui.click.ViewActionListener
import app.databinding.FormBinding
import app.databinding.FormBinding2
import app.databinding.FragPeltaRenBinding
import app.databinding.PurchaseTypeBinding
import ob.TransferHoldingFragment
import lorvabex.orders.OrderAdapter
import app.callback3.ApiResponseHandler2
import app.retry.OrderStatusRequest
import app.retry.OtpErrorHandler
import app.retry.OtpLoadingToggle
import app.retry.OtpSmsResponseHandler
import app.retry.OtpUnauthorizedHandler
import app.retry.SessionExpiredRetryPolicy
import app.callbacks3.ResponseCallback2
import app.profile.CallbackDispatcher
import picker.ClientPicker
import peltaren.BooleanIgnoreAction
import peltaren.PeltaRenFragment
import peltaren.CasOtpAuthenticateFragment
import peltaren.CasUploadResponseHandler
import peltaren.NoOpConsumer
import peltaren.NoOpIntLambda
import peltaren.SchemeMappingFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance serves exactly one kind of click, because caseIndex and owner are read-only values
 * set at construction. The owner is typed Any, so the only link between an index and its owner
 * class is the cast inside the matching branch.
 */
class ClickHandler(val caseIndex: Int, val owner: Any) :
    View.OnClickListener {
    /**
     * The clicked view is never read, so the outcome depends only on caseIndex and the owner's
     * current state. A return inside a branch leaves onClick at once, skipping any later steps of
     * that branch.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {

            // ── 0 ──────────────────────────────────────────────────────────────
            0 -> {
                // Opens the mandate form that matches the activity's mandateType and passes the
                // activity's result object along with it.
                val activity = owner as MandateListActivity
                // Both values are left unassigned here and set together in every branch that does
                // not return, which satisfies Kotlin's definite-assignment check before they are
                // used below.
                val intent: Intent
                val data: JSONObject

                // The comparison is case-sensitive. "1" (NSE), "2" (BSE) and "3" (MFU) open their
                // form, and any other mandate type returns without doing anything.
                if (activity.mandateType.equals(
                        "1", ignoreCase = false
                    )
                ) {
                    intent = Intent(activity, NseMandateFormActivity::class.java)
                    data = activity.resultObject
                } else if (activity.mandateType.equals(
                        "2", ignoreCase = false
                    )
                ) {
                    intent = Intent(activity, BseMandateFormActivity::class.java)
                    data = activity.resultObject
                } else if (activity.mandateType == "3") {
                    intent = Intent(activity, MfuMandateFormActivity::class.java)
                    data = activity.resultObject
                } else {
                    return
                }

                // The JSONObject is converted with toString, so it travels as a plain String extra
                // under the key "result".
                intent.putExtra("result", data.toString())
                // fromNavigationPoint is always "profile" for every mandate type handled here.
                intent.putExtra("fromNavigationPoint", "profile")
                activity.startActivity(intent)
            }

            // ── 1 ──────────────────────────────────────────────────────────────
            1 -> {
                // Runs a two-step purchase button: the first click reveals the order step, and the
                // next click places the order.
                val fragment = owner as AdditionalPurchaseFragment

                // When validateInputs fails, nothing else happens: no layouts change and no label
                // changes.
                if (!fragment.validateInputs()) return

                // The button's current label holds the step. The label is compared with the
                // TransactNow string resource, ignoring case.
                val secondText = fragment.getBinding().secondText.text.toString()

                if (secondText.equals(fragment.getString(R.string.TransactNow), ignoreCase = true)) {
                    // The keyboard is hidden before the layouts change, so the newly shown fourth
                    // layout is not covered by the keyboard.
                    SessionUtils.hideKeyboard(fragment.requireActivity())
                    val nextLabel: String

                    if (fragment.getBinding().secondText.text.toString().equals(fragment.getString(R.string.TransactNow), ignoreCase = true)) {
                        // Hiding secondLayout and showing fourthLayout moves the screen from entry
                        // to confirmation. Label then changes to place_order, so the next click
                        // fails the TransactNow test and goes to submitPurchase.
                        fragment.getBinding().secondLayout.visibility = View.GONE
                        fragment.getBinding().fourthLayout.visibility = View.VISIBLE
                        nextLabel = fragment.getString(R.string.place_order)
                    } else if (fragment.featureEnabled) {
                        fragment.getBinding().secondLayout.visibility = View.VISIBLE
                        fragment.getBinding().fourthLayout.visibility = View.GONE
                        nextLabel = fragment.getString(R.string.TransactNow)
                    } else {
                        return
                    }

                    // Writing the new label is what changes the route taken by the next click,
                    // because the outer test reads this same TextView.
                    fragment.getBinding().secondText.text = nextLabel
                } else {
                    // Any label other than TransactNow submits, including the place_order label
                    // set by the branch above. The false argument is passed unchanged to
                    // submitPurchase.
                    fragment.submitPurchase(false)
                }
            }

            // ── 2 ──────────────────────────────────────────────────────────────
            2 -> {
                // Opens the profile screen for the exchange selected in the session, flagged so
                // that the profile screen runs a holding transfer.
                val fragment = owner as TransferHoldingFragment
                // Exchange "1" opens the NSE profile and "2" opens the BSE profile. Every other
                // value, including an unexpected one, falls through to the MFU profile.
                val fundType = SessionUtils.getSelectedExchange(fragment.session)
                // The route records which kind of host the fragment sits in. A non-null
                // brokerActivity gives "brokerHome", and anything else gives "clientHome".
                val transactionRoute =
                    if (fragment.brokerActivity != null) "brokerHome" else "clientHome"

                val intent: Intent = when (fundType) {
                    "1" -> Intent(fragment.getActivity(), NseProfileActivity::class.java)
                    "2" -> Intent(fragment.getActivity(), BseProfileActivity::class.java)
                    else -> Intent(fragment.getActivity(), MfuProfileActivity::class.java)
                }

                // The type "transferholding" is the same for all three profile screens; only the
                // target activity class differs.
                intent.putExtra("type", "transferholding")
                intent.putExtra("transactionRoute", transactionRoute)
                fragment.startActivity(intent)
            }

            // ── 3 ──────────────────────────────────────────────────────────────
            3 -> {
                val holder = owner as OrderAdapter.ViewHolder
                // Only VISIBLE counts as shown. A remarks view that is INVISIBLE or GONE becomes
                // VISIBLE, and a VISIBLE one becomes GONE.
                holder.binding.tvRemarks.visibility =
                    if (holder.binding.tvRemarks.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // ── 4 ──────────────────────────────────────────────────────────────
            4 -> {
                // Checks the OTP and then either verifies it with the server for an existing
                // order, or hands it back to the activity that launched this screen.
                val activity = owner as BseOrderOTP
                // The keyboard is hidden before validation, so it closes even when the OTP is
                // rejected with the toast below.
                AppUtils.hideKeyboard(activity, activity.binding.btnVerifySms)
                val enteredOtp = activity.binding.pinEntryView.text.toString().trim()

                // The trimmed OTP must have at least 6 characters. For example, " 123456 " trims
                // to 6 characters and passes, while "12345" shows the "Please enter OTP" toast.
                if (!TextUtils.isEmpty(enteredOtp) && enteredOtp.length >= 6) {
                    // A non-empty orderId means the order already exists, so the OTP is verified
                    // through the API. An empty orderId sends the OTP back to the caller instead.
                    if (activity.orderId.length > 0) {
                        val token = activity.token
                        // When token is null, this path does nothing at all, with no request and
                        // no toast.
                        if (token != null) {
                            val orderId = activity.orderId
                            try {
                                // sendJsonRequest takes four callbacks built from the activity: a
                                // Boolean loading toggle, a JSONObject success handler, a
                                // VolleyError handler, and an Int handler. Any exception thrown
                                // while building or sending the request is caught here and not
                                // reported.
                                ApiClient(
                                    activity,
                                    activity.getSession()
                                ).sendJsonRequest(
                                    activity.baseUrl + ApiConstants.VERIFY_BSE_ORDER_OTP,
                                    JSONObject().apply {
                                        put("purpose", "bseOrderAuthentication")
                                        // The OTP is read from the pin view again instead of
                                        // reusing enteredOtp. Both reads apply the same trim, so
                                        // they give the same value.
                                        put("otp", activity.binding.pinEntryView.text.toString().trim())
                                        put("token", token)
                                        put("orderid", orderId)
                                    },
                                    OtpLoadingToggle(activity) as (Boolean) -> Unit,
                                    OtpSmsResponseHandler(activity) as (JSONObject) -> Unit,
                                    OtpErrorHandler(activity) as (com.android.volley.VolleyError) -> Unit,
                                    OtpUnauthorizedHandler(activity) as (Int) -> Unit
                                )
                            } catch (_: Exception) {
                            }
                        }
                    } else {
                        // No order id yet, so the verified inputs go back to the launching
                        // activity as a result instead of being sent to the server.
                        val token = activity.token
                        if (token != null) {
                            val otp = activity.binding.pinEntryView.text.toString().trim()
                            val intent = Intent().apply {
                                putExtra("token", token)
                                putExtra("otp", otp)
                                // The route comes from BseOrderOTP.orderRoute on the class itself,
                                // not from this activity instance.
                                putExtra("route", BseOrderOTP.orderRoute)
                            }
                            // RESULT_OK with the token, otp and route extras is delivered to the
                            // caller. finish then closes this screen so that the caller receives
                            // the result.
                            activity.setResult(Activity.RESULT_OK, intent)
                            SessionUtils.hideKeyboard(activity)
                            activity.finish()
                        }
                    }
                } else {
                    // This toast covers both a blank entry and one shorter than 6 characters. It
                    // uses the application context.
                    Toast.makeText(
                        activity.applicationContext,
                        "Please enter OTP",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // ── 5 ──────────────────────────────────────────────────────────────
            5 -> {
                (owner as BseOrderStatusActivity).finish()
            }

            // ── 6 ──────────────────────────────────────────────────────────────
            6 -> {
                // Either goes back, or, for a successful SIP or NRP in session type "2", first
                // fetches the BSE order status.
                val activity = owner as OrderStatusActivity

                // Session type "1", and any type other than "2", simply call onBackPressed.
                when (activity.sessionType) {
                    "1" -> activity.onBackPressed()

                    "2" -> {
                        // txnType is compared ignoring case, so "sip" and "Nrp" also match. A
                        // failed transaction in session type "2" goes back without any request.
                        if (activity.isSuccess &&
                            (activity.txnType.equals(
                                "NRP",
                                ignoreCase = true
                            ) ||
                                    activity.txnType.equals(
                                        "SIP",
                                        ignoreCase = true
                                    ))
                        ) {
                            // The session check runs before the progress dialog exists, so
                            // returning here leaves nothing on screen to dismiss.
                            if (MintUtils.isSessionInvalid(
                                    activity,
                                    activity.session
                                )
                            ) return

                            // The last two arguments make the dialog indeterminate and not
                            // cancelable, so back and outside taps cannot close it. The dialog is
                            // then passed into both request callbacks below.
                            val progressDialog = ProgressDialog.show(
                                activity,
                                null,
                                null,
                                true,
                                false
                            )!!
                            // setContentView after show replaces the default progress UI with
                            // progress_layout.
                            progressDialog.setContentView(R.layout.progress_layout)
                            // The background is fully transparent, so only the custom
                            // progress_layout is visible.
                            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            // The URL is held in an ObjectRef, and the ref itself, not a String,
                            // is what OrderStatusRequest receives below.
                            val orderStatusUrl = ObjectRef<String>().apply {
                                element = ""
                                element = if (activity.session.getUserType() == "broker") {
                                    StringBuilder()
                                        .append("https://")
                                        .append(
                                            activity.session
                                                .getHostName()
                                        )
                                        .append(
                                            activity.session
                                                .getApiPath()
                                        )
                                        .append(ApiConstants.BROKER_BSE_ORDER_STATUS)
                                        .append("bseid=")
                                        .append(activity.bseId)
                                        .toString()
                                } else if (SessionUtils.getAccessFlag(
                                        activity.session
                                    ) == "1"
                                ) {
                                    // A non-broker whose access flag is "1" gets no status
                                    // request. The dialog is dismissed before returning, because
                                    // it is already showing.
                                    progressDialog.dismiss()
                                    return
                                } else {
                                    // The client URL is the same as the broker one apart from its
                                    // endpoint constant and an added "&selectedUser=" holding the
                                    // session's selected user.
                                    StringBuilder()
                                        .append("https://")
                                        .append(
                                            activity.session
                                                .getHostName()
                                        )
                                        .append(
                                            activity.session
                                                .getApiPath()
                                        )
                                        .append(ApiConstants.CLIENT_BSE_ORDER_STATUS)
                                        .append("bseid=")
                                        .append(activity.bseId)
                                        .append("&selectedUser=")
                                        .append(
                                            SessionUtils.getSelectedUser(
                                                activity.session
                                            )
                                        )
                                        .toString()
                                }
                                // The request sends the output of buildSignedUrl, not the raw URL,
                                // since the signed value overwrites element.
                                element = MintUtils.buildSignedUrl(
                                    activity.session,
                                    element
                                )
                            }

                            // Both callbacks receive the activity and the progress dialog, each
                            // with its own integer selector.
                            val request = OrderStatusRequest(
                                orderStatusUrl,
                                activity,
                                ResponseCallback2(
                                    activity,
                                    14,
                                    progressDialog
                                ),
                                ApiResponseHandler2(
                                    progressDialog,
                                    17,
                                    activity
                                )
                            )
                            // The retry policy is built from the activity, and is set before the
                            // request is queued.
                            request.setRetryPolicy(SessionExpiredRetryPolicy(activity))
                            val requestQueue = MintUtils.getRequestQueue(activity)
                            // Turning caching off makes each click fetch the current status
                            // instead of a response Volley has stored.
                            request.setShouldCache(false)
                            requestQueue.add(request)
                        } else {
                            // Session type "2" with an unsuccessful or non-SIP/NRP transaction
                            // also just goes back.
                            activity.onBackPressed()
                        }
                    }

                    else -> activity.onBackPressed()
                }
            }

            // ── 7 ──────────────────────────────────────────────────────────────
            7 -> {
                // Handles the MFU transact button in the same two-step way as case 1, except that
                // the activity's own updateSubmitButton changes the label and the layouts.
                val activity = owner as MfuTransactionActivity
                // When validateInputs fails, the click has no effect.
                if (!activity.validateInputs()) return

                val secondText =
                    activity.binding.content.transactButton.text.toString()
                // A TransactNow label (compared ignoring case) advances to the confirmation step.
                // Any other label submits with false.
                if (secondText.equals(activity.getString(R.string.TransactNow), ignoreCase = true)) {
                    activity.updateSubmitButton()
                } else {
                    activity.submitPurchase(false)
                }
            }

            // ── 8 ──────────────────────────────────────────────────────────────
            8 -> {
                // Clears the search box and restores the full list that matches the screen's type.
                val activity = owner as SearchFundsActivity
                val binding = activity.binding
                // Setting an empty string clears the query, and the adapter is then reset
                // explicitly below.
                binding.searchInput.setText("")

                // Type "fund" restores filteredFundList. Every other type, including null,
                // restores schemeList.
                if (activity.type == "fund") {
                    activity.schemeAdapter.updateList(
                        activity.type,
                        activity.filteredFundList
                    )
                } else {
                    activity.schemeAdapter.updateList(
                        activity.type,
                        activity.schemeList
                    )
                }
            }

            // ── 9 ──────────────────────────────────────────────────────────────
            9 -> {
                // Opens the STP planner web page inside WebActivity, with a fixed title and the
                // URL from a string resource.
                val activity = owner as CalculatorsActivity
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("title", "STP Planner")
                intent.putExtra("url", activity.getString(R.string.stp_planner_url))
                activity.startActivity(intent)
            }

            // ── 10 ─────────────────────────────────────────────────────────────
            10 -> {
                // Opens the client picker, but only for a broker host and only while nothing is
                // loading.
                val fragment = owner as PeltaRenFragment
                val binding = fragment.getBinding()
                // Focus is removed from the client field on every click, even while loading.
                binding.etFamilyMember.isFocusable = false
                binding.etFamilyMember.isFocusableInTouchMode = false

                // While isLoading is true, the click only removes focus from the field and opens
                // nothing.
                if (!fragment.isLoading) {
                    // ClientPicker is created only when brokerActivity is non-null. For a client
                    // host, dialog stays null, and the safe call skips show.
                    val dialog = fragment.brokerActivity?.let {
                        ClientPicker(fragment)
                    }
                    // The picker is added to parentFragmentManager under the tag "ClientPicker".
                    dialog?.show(fragment.parentFragmentManager, "ClientPicker")
                }
            }

            // ── 11 ─────────────────────────────────────────────────────────────
            11 -> {
                // Starts OTP verification in a coroutine tied to the fragment's view.
                val fragment = owner as CasOtpAuthenticateFragment
                // Tying the coroutine to the view lifecycle cancels verifyOtp when the view is
                // destroyed. getViewLifecycleOwner throws IllegalStateException if the view does
                // not exist.
                fragment.getViewLifecycleOwner().lifecycleScope.launch {
                    fragment.verifyOtp()
                }
            }

            // ── 12 ─────────────────────────────────────────────────────────────
            12 -> {
                // Sends the scheme mappings for the next CAS upload step once every listed scheme
                // has a name.
                val fragment = owner as SchemeMappingFragment

                // Passes when mappedSchemes is non-null with size 0, or when every adapter item
                // has a non-empty "neworiginalschemename". For example, items [{name set}, {}]
                // fail, because optString returns "" for the missing key. An empty item list
                // passes, since all on an empty list is true. A null adapter or null mappedSchemes
                // each count as false.
                val isEmptyOrAllSelected = fragment.mappedSchemes?.size == 0 ||
                        fragment.schemeAdapter?.items?.all { item ->
                            item.optString("neworiginalschemename") != ""
                        } == true

                if (!isEmptyOrAllSelected) {
                    // A toast is the only effect, and nothing is sent.
                    showFragmentToast(fragment, "Please select a scheme")
                    return
                }

                try {
                    ApiClient(
                        fragment.mContext,
                        fragment.session
                    ).sendJsonRequest(
                        "https://" +
                                fragment.session.getHostName() +
                                fragment.session.getApiPath() +
                                ApiConstants.CAS_SCHEME_MAPPING,
                        JSONObject().apply {
                            put("casUploadid", fragment.casUploadId)
                            // The body reports the step after the fragment's current one. For
                            // example, stepNo 2 sends 3.
                            put("stepNo", fragment.stepNo + 1)

                            // A null adapter gives an empty list, so schemeMapping is always
                            // present in the body, either as an empty JSONArray or with one
                            // element per mapping.
                            val mappings = fragment.schemeAdapter?.mappedSchemes ?: ArrayList()
                            if (mappings.isEmpty()) {
                                put("schemeMapping", JSONArray())
                            } else {
                                put("schemeMapping", JSONArray().apply {
                                    // Each mapping is added as is, in the adapter's order.
                                    mappings.forEach { put(it) }
                                })
                            }
                        },
                        BooleanIgnoreAction.INSTANCE as (Boolean) -> Unit,
                        CasUploadResponseHandler(fragment) as (JSONObject) -> Unit,
                        NoOpConsumer.INSTANCE as (com.android.volley.VolleyError) -> Unit,
                        NoOpIntLambda.INSTANCE as (Int) -> Unit
                    )
                } catch (_: Exception) {
                }
            }

            // ── 13 ─────────────────────────────────────────────────────────────
            13 -> {
                (owner as BottomSheetDialog).dismiss()
            }

            // ── 14 ─────────────────────────────────────────────────────────────
            14 -> {
                // Checks PAN, mobile and email in order, plus the name on non-broker paths, then
                // starts video KYC. The first failed check shows its message as a toast at the
                // end.
                val activity = owner as DoKycForm
                // The trimmed phone is used only for validation. The request body reads the field
                // again separately.
                val phone = activity.getBinding().etMobile.text.toString().trim()

                // errorMessage is assigned on every path that reaches the final toast. Each path
                // that sends a request or stops silently returns before it.
                val errorMessage: String

                when {
                    // Only an empty PAN is rejected here. Its format is not checked.
                    activity.getBinding().etPan.text.toString().length == 0 -> {
                        errorMessage = activity.getString(R.string.person_details_error_pan)
                    }

                    else -> {
                        // The phone must be exactly ten digits that are not all the same digit.
                        // "9876543210" passes, while "9999999999" fails because only one distinct
                        // character remains, and "+919876543210" fails the digit-only regex.
                        val hasMultipleUniqueDigits =
                            phone.matches(Regex("^\\d{10}\$")) &&
                                    phone.toCharArray().distinct().size > 1

                        if (!hasMultipleUniqueDigits || phone.isEmpty() || phone.length < 10) {
                            errorMessage =
                                activity.getString(R.string.person_details_error_mobile_invalid)
                        } else {
                            when {
                                // An empty email and a malformed email get separate messages. The
                                // format check uses Android's Patterns.EMAIL_ADDRESS.
                                activity.getBinding().etEmail.text.toString().length == 0 -> {
                                    errorMessage =
                                        activity.getString(R.string.person_details_error_email)
                                }

                                else -> {
                                    val isEmailValid = Patterns.EMAIL_ADDRESS
                                        .matcher(activity.getBinding().etEmail.text.toString())
                                        .matches()

                                    if (!isEmailValid) {
                                        errorMessage =
                                            activity.getString(R.string.person_details_error_email_invalid)
                                    } else {
                                        // The broker path needs fromBroker to be exactly true, so
                                        // null and false both take the client path, and it also
                                        // needs the session's user type to be "broker".
                                        val installStatus = activity.fromBroker
                                        val domain = activity.session
                                        val isValid: String?

                                        if (installStatus == true &&
                                            domain?.getUserType() == "broker"
                                        ) {
                                            when (activity.kycType) {
                                                "1", "2", "3" -> {}
                                            }

                                            isValid = StringBuilder()
                                                .append("https://")
                                                .append(activity.session!!.getHostName())
                                                .append(activity.session!!.getApiPath())
                                                .append(ApiConstants.BROKER_VIDEO_KYC_REDIRECT)
                                                .toString()
                                        } else {
                                            // Only non-broker paths need the name, and it is
                                            // checked after the email. A missing name shows its
                                            // own toast and returns, bypassing errorMessage.
                                            if (activity.getBinding().etName.text.toString().length == 0) {
                                                showToast(activity, activity.getString(R.string.txt_name_required))
                                                return
                                            }
                                            // On the client path, the redirect comes from the
                                            // activity and may be null, which stops the flow
                                            // silently just below.
                                            isValid = activity.redirectUrl
                                        }

                                        when {
                                            // A null redirect or an invalid session ends the click
                                            // with no toast and no progress indicator.
                                            isValid == null -> return
                                            MintUtils.isSessionInvalid(
                                                activity,
                                                activity.session!!
                                            ) -> return
                                            else -> {
                                                val msg =
                                                    "Proceeding to Video KYC..."
                                                // The progress indicator appears before the URL is
                                                // chosen, so the access-flag return below has to
                                                // dismiss it.
                                                activity.progressHelper.show(
                                                    R.drawable.loader_saving,
                                                    activity,
                                                    msg
                                                )

                                                val statusUrl: String
                                                // The broker test is repeated here to choose the
                                                // endpoint: BROKER_VIDEO_KYC for brokers, and
                                                // CLIENT_VIDEO_KYC for everyone else unless their
                                                // access flag is "1".
                                                if (installStatus == true &&
                                                    activity.session?.getUserType() == "broker"
                                                ) {
                                                    val builder =
                                                        StringBuilder()
                                                            .append("https://")
                                                            .append(
                                                                activity.session!!
                                                                    .getHostName()
                                                            )
                                                            .append(
                                                                activity.session!!
                                                                    .getApiPath()
                                                            )
                                                            .append(
                                                                ApiConstants.BROKER_VIDEO_KYC
                                                            )
                                                    statusUrl =
                                                        builder.toString()
                                                } else if (SessionUtils.getAccessFlag(
                                                        activity.session
                                                    ) == "1"
                                                ) {
                                                    // Access flag "1" means no request is sent, so the
                                                    // indicator shown above is dismissed before
                                                    // returning.
                                                    activity.progressHelper.getDialog().dismiss()
                                                    return
                                                } else {
                                                    val builder =
                                                        StringBuilder()
                                                            .append("https://")
                                                            .append(
                                                                activity.session!!
                                                                    .getHostName()
                                                            )
                                                            .append(
                                                                activity.session!!
                                                                    .getApiPath()
                                                            )
                                                            .append(
                                                                ApiConstants.CLIENT_VIDEO_KYC
                                                            )
                                                    statusUrl =
                                                        builder.toString()
                                                }

                                                try {
                                                    val requestBody =
                                                        JSONObject().apply {
                                                            put(
                                                                "email",
                                                                activity
                                                                    .getBinding().etEmail
                                                                    .text
                                                                    .toString()
                                                            )
                                                            // The phone is read again from the field without
                                                            // trim, and "+91" is removed wherever it occurs.
                                                            put(
                                                                "phone",
                                                                activity
                                                                    .getBinding().etMobile
                                                                    .text
                                                                    .toString()
                                                                    .replace("+91", "")
                                                            )
                                                            put(
                                                                "appid",
                                                                activity.appId
                                                            )
                                                            // The username is a fresh random value on every
                                                            // click: a UUID with its dashes removed, cut to its
                                                            // first 13 hex characters. For example,
                                                            // "123e4567-e89b-12d3-..." gives "123e4567e89b1".
                                                            put(
                                                                "username",
                                                                UUID.randomUUID()
                                                                    .toString()
                                                                    .replace("-", "")
                                                                    .take(13)
                                                            )
                                                            // The same redirect value that chose the path is
                                                            // sent, and it is also passed to the response
                                                            // callback below.
                                                            put(
                                                                "redirectUrl",
                                                                isValid
                                                            )

                                                            // Only a broker using the app from the broker side
                                                            // sends applicationType and the activity's
                                                            // applicantName. Every other case sends the typed
                                                            // name and the session's selected user.
                                                            if (installStatus ==
                                                                true
                                                            ) {
                                                                if (activity.session
                                                                        ?.getUserType() ==
                                                                    "broker"
                                                                ) {
                                                                    put(
                                                                        "applicationType",
                                                                        activity.applicationType
                                                                    )
                                                                    put(
                                                                        "name",
                                                                        activity.applicantName
                                                                    )
                                                                } else {
                                                                    put(
                                                                        "name",
                                                                        activity
                                                                            .getBinding().etName
                                                                            .text
                                                                            .toString()
                                                                    )
                                                                    put(
                                                                        "selectedUser",
                                                                        SessionUtils.getSelectedUser(
                                                                            activity.session
                                                                        )
                                                                    )
                                                                }
                                                            } else {
                                                                put(
                                                                    "name",
                                                                    activity
                                                                        .getBinding().etName
                                                                        .text
                                                                        .toString()
                                                                )
                                                                put(
                                                                    "selectedUser",
                                                                    SessionUtils.getSelectedUser(
                                                                        activity.session
                                                                    )
                                                                )
                                                            }
                                                        }

                                                    // KycRequest receives the URL, the body and the
                                                    // activity. The success callback also gets the
                                                    // redirect value, and CallbackDispatcher gets its
                                                    // own integer selector.
                                                    val request = KycRequest(
                                                        statusUrl,
                                                        requestBody,
                                                        activity,
                                                        ResponseCallback2(
                                                            activity,
                                                            17,
                                                            isValid
                                                        ),
                                                        CallbackDispatcher(
                                                            9,
                                                            activity
                                                        )
                                                    )
                                                    // The retry policy gets the activity. Caching is
                                                    // turned off.
                                                    request.setRetryPolicy(
                                                        SessionErrorListener(
                                                            activity
                                                        )
                                                    )
                                                    val requestQueue = MintUtils.getRequestQueue(activity)
                                                    // Caching is off, so every click sends a fresh
                                                    // request.
                                                    request.setShouldCache(false)
                                                    requestQueue.add(request)
                                                } catch (_: Exception) {
                                                }
                                                // This return skips the toast below, so a successful
                                                // send never shows an error message.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This is reached only after one of the validation steps above set errorMessage.
                // Returns on other paths keep it from running with an unset value.
                showToast(activity, errorMessage)
            }

            // ── 15 ─────────────────────────────────────────────────────────────
            15 -> {
                val activity = owner as DebugActivity
                // The third argument "debug" is passed to the activity's confirmation dialog along
                // with its title and message.
                activity.showConfirmDialog(
                    "Disable Debug Mode",
                    "Are you sure you want to disable?",
                    "debug"
                )
            }

            // ── 16 ─────────────────────────────────────────────────────────────
            16 -> {
                // Shares the recorded API call, request, response and time as plain text.
                val activity = owner as DebugDetailActivity
                val api = activity.tvApi.text.toString()
                val request = activity.tvRequest.text.toString()
                val response = activity.tvResponse.text.toString()
                val dateTime = activity.tvDateTime.text.toString()

                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // the combined message.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Api:\n" + api + "\nREQUEST\n" + request +
                                "\nRESPONSE\n" + response +
                                "DATETIME :\n" + dateTime + "&hl=en"
                    )
                }
                activity.startActivity(intent)
            }

            // ── 17 ─────────────────────────────────────────────────────────────
            17 -> {
                // Switches the fact sheet chart to a 36-month range and marks the three-year tab
                // as the selected one.
                val activity = owner as FactSheetActivity
                MintUtils.getDateMonthsAgo(36)
                // requestId is set to the date 36 months before now, as returned by
                // getDateMonthsAgo, and the NAV data is then filtered to the same span.
                activity.requestId = MintUtils.getDateMonthsAgo(36)
                activity.filterNavByMonths(36)

                val binding = activity.binding
                // The three-year tab gets white text and the selected background, while the
                // one-year and five-year tabs are reset to the unselected look.
                binding.tvThreeYear.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorWhite
                    )
                )
                binding.tvThreeYear.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.selected_factsheet_year
                )
                binding.tvOneYear.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.fatcheetTextColor
                    )
                )
                binding.tvOneYear.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.unselected_factsheeet_year
                )
                binding.tvFiveYear.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.fatcheetTextColor
                    )
                )
                binding.tvFiveYear.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.unselected_factsheeet_year
                )
            }

            // ── 18 ─────────────────────────────────────────────────────────────
            18 -> {
                (owner as SingleIntroActivity).goNext()
            }

            // ── 19 ─────────────────────────────────────────────────────────────
            19 -> {
                // Moves on to the pre-signature screen at step 5 and closes this screen.
                val activity = owner as DocSubmitActivity
                // appid and nseid go in a Bundle that is merged into the intent's extras by
                // putExtras.
                val bundle = Bundle().apply {
                    putString("appid", activity.appId)
                    putString("nseid", activity.nseId)
                }

                val intent = Intent(activity, PreSignatureActivity::class.java).apply {
                    putExtra("domain_name", activity.domainName)
                    // String concatenation turns mJsonObject into its toString text, or into the
                    // text "null" when it is null.
                    putExtra("result", "" + activity.mJsonObject)
                    putExtra("stepNo", 5)
                    putExtra("fromNavigationPoint", "profile")
                    putExtras(bundle)
                }
                activity.startActivity(intent)
                // finish after startActivity removes this screen from the back stack, so going
                // back from the signature screen skips it.
                activity.finish()
            }

            // ── 20 ─────────────────────────────────────────────────────────────
            20 -> {
                (owner as KycActivity).finish()
            }

            // ── 21 ─────────────────────────────────────────────────────────────
            21 -> {
                // Shows the "do later" dialog over the onboarding screen.
                val activity = owner as OnBoardingActivity

                // The layout is inflated with a null parent, because AlertDialog attaches the view
                // itself through setView.
                val dialogView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater)
                    .inflate(R.layout.dialog_do_later, null)

                val dialog = AlertDialog.Builder(activity).run {
                    setView(dialogView)
                    create()
                }

                val doLaterButton =
                    dialogView.findViewById<TextView>(R.id.textView31)

                // The window exists once create has run, and the transparent background leaves
                // only the inflated layout's own shape visible.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The do-later button's click goes to ViewActionListener, which receives the
                // dialog and the activity.
                doLaterButton.setOnClickListener(
                    ViewActionListener(dialog, 12, activity)
                )
                dialog.show()
            }

            // Opens a date picker that starts at the date held in fragment.calendar and reports
            // the chosen date to dateSetListener.
            22 -> {
                val fragment = owner as PanKycFragment

                // A fragment that is not attached has no context, and then no picker is shown.
                if (fragment.getContext() != null) {
                    // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so
                    // the value is passed without adjustment.
                    DatePickerDialog(
                        fragment.getContext()!!,
                        fragment.dateSetListener,
                        fragment.calendar.get(Calendar.YEAR),
                        fragment.calendar.get(Calendar.MONTH),
                        fragment.calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }

            // Either closes the host activity or passes the fragment's bundle back to it,
            // depending on kycStatus.
            23 -> {
                val fragment = owner as PersonalInfoFragment

                // kycStatus of "0", "" or the text "null" (ignoring case) closes the activity. Any
                // other value calls onResult with 0 and mBundle. When mActivity is null, neither
                // happens.
                if (fragment.kycStatus.equals("0", ignoreCase = true) ||
                    fragment.kycStatus == "" ||
                    fragment.kycStatus.equals("null", ignoreCase = true)
                ) {
                    fragment.mActivity?.finish()
                } else {
                    fragment.mActivity?.onResult(0, fragment.mBundle)
                }
            }

            // Opens a date picker whose latest selectable date is exactly 18 years before today.
            24 -> {
                val fragment = owner as NomineeFragment
                val calendar = Calendar.getInstance()

                // The dialog is built with today's date before the calendar moves back. activity!!
                // throws if the fragment is detached.
                val datePickerDialog = DatePickerDialog(
                    fragment.activity!!,
                    fragment.dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // The calendar is moved back only after its fields have been read. For example, on
                // day D of year Y, the latest date that can be picked is day D of year Y−18.
                calendar.add(Calendar.YEAR, -18)
                datePickerDialog.datePicker
                    .setMaxDate(calendar.timeInMillis)
                datePickerDialog.show()
            }

            25 -> {
                val activity = owner as MarketUpdateActivity
                activity.onBackPressed()
            }

            26 -> {
                val activity = owner as ProfileDetailsActivity
                activity.onBackPressed()
            }

            // Dismisses the dialog owned by the ClickAction.
            27 -> {
                (owner as ClickAction).dialog.dismiss()
            }

            // Validates and submits the fixed deposit form through validateAndSubmit, which casts
            // the owner itself.
            28 -> {
                validateAndSubmit()
            }

            // ── default ────────────────────────────────────────────────────────
            else -> {
                // Every caseIndex without its own branch lands here and opens the NAV date picker
                // for AddTransactionFragment.
                val fragment = owner as AddTransactionFragment
                val locale = Locale.getDefault()
                // The pattern gives a two-digit day, the month name abbreviated in the device
                // language, and a four-digit year.
                val formatter = SimpleDateFormat("dd MMM yyyy", locale)

                // The current date and the field's existing text are both strings in the
                // formatter's pattern, and the same formatter is passed so the picker can parse
                // them. The chosen date string goes to DateSelectedCallback.
                showDatePicker(
                    fragment.requireContext(),
                    null,
                    formatCurrentDate(formatter),
                    fragment.getBinding().etNavDate.text.toString(),
                    formatter,
                    onDateSelected = DateSelectedCallback(fragment) as (String) -> Unit
                )
            }
        }
    }

    /**
     * Validates the fixed deposit form fields and submits the form when none is missing.
     */
    private fun validateAndSubmit() {
        // The owner must be an AddFixedDepositFragment. Its fdBinding supplies every field that is
        // read here.
        val fragment = this.owner as AddFixedDepositFragment
        val binding = fragment.fdBinding
        // All checks run even after one fails, so every missing field shows its error in one pass
        // instead of stopping at the first.
        var hasError = false

        // Validate each required field and show error if empty
        hasError = hasError or if (binding.acSelectInvestor.text.toString().length == 0) {
            // An empty investor field gets "Required*". Text that was typed but not picked from
            // the list, where investorFilled is false, gets the valid-investor message instead.
            showError(binding.tilSelectInvestor, "Required*")
            true
        } else if (!fragment.investorFilled) {
            showError(binding.tilSelectInvestor, "*Please select a valid investor")
            true
        } else false

        // countryField holds the start date. Its error is shown on tilAllotmentDate, and its text
        // becomes startDate and startDate2 below.
        if (binding.countryField.text.toString().length == 0) {
            showError(binding.tilAllotmentDate, "Required*")
            hasError = true
        }

        // stateField is validated, and its error is shown on tilEntity, but stateField is not read
        // when the request body is built.
        if (binding.stateField.text.toString().length == 0) {
            showError(binding.tilEntity, "Required*")
            hasError = true
        }

        // The FD issuer works like the investor: empty gives "Required*", and text not chosen from
        // the list, where schemeFilled is false, gives the valid-issuer message.
        if (binding.acFdIssuer.text.toString().length == 0) {
            showError(binding.tilFdIssuer, "Required*")
            hasError = true
        } else if (!fragment.schemeFilled) {
            showError(binding.tilFdIssuer, "*Please select a valid FD issuer")
            hasError = true
        }

        if (binding.etPeriodMonths.text.toString().length == 0) {
            showError(binding.tilPeriodMonths, "Required*")
            hasError = true
        }

        if (binding.etInterestRate.text.toString().length == 0) {
            showError(binding.tilInterestRate, "Required*")
            hasError = true
        }

        // nationalityField holds the maturity date. Its error is shown on tilMaturityDate, and its
        // text becomes endDate and matureDate.
        if (binding.nationalityField.text.toString().length == 0) {
            showError(binding.tilMaturityDate, "Required*")
            hasError = true
        }

        // incomeField's error is shown on tilSelectType.
        if (binding.incomeField.text.toString().length == 0) {
            showError(binding.tilSelectType, "Required*")
            hasError = true
        }

        if (binding.etAmount.text.toString().length == 0) {
            showError(binding.tilAmount, "Required*")
            hasError = true
        }

        // On any error, the form scrolls to the top where the investor field sits, that field
        // loses focus, and nothing is sent.
        if (hasError) {
            binding.scrollView.fullScroll(View.FOCUS_UP)
            binding.acSelectInvestor.clearFocus()
            return
        }

        // ── Build URL and JSON payload ────────────────────────────────────────
        val apiUrl: String = when {
            // A broker host uses the broker endpoint. Otherwise the client endpoint is used,
            // unless the access flag is "1", in which case the method returns silently after
            // validation has passed.
            fragment.brokerActivity != null -> StringBuilder()
                .append("https://")
                .append(fragment.mSession.getHostName())
                .append(fragment.mSession.getApiPath())
                .append(ApiConstants.BROKER_ADD_FIXED_DEPOSIT)
                .toString()

            SessionUtils.getAccessFlag(fragment.mSession) != "1" -> StringBuilder()
                .append("https://")
                .append(fragment.mSession.getHostName())
                .append(fragment.mSession.getApiPath())
                .append(ApiConstants.CLIENT_ADD_FIXED_DEPOSIT)
                .toString()

            else -> return
        }

        // The body built here is sent by sendJsonRequest below, with progress, success, error and
        // status-code callbacks, each constructed from the fragment.
        val requestBody = JSONObject().apply {
            // Payment details nested object
            val paymentDetails = JSONObject().apply {
                // paymentDetails takes the cheque/FDR number from phoneField and the bank from
                // bankField, both through putIfNotEmpty.
                AddFixedDepositFragment.putIfNotEmpty(this, "chequeFDRNo", binding.phoneField.text)
                AddFixedDepositFragment.putIfNotEmpty(this, "bank", binding.bankField.text)
            }

            // Main form fields
            put("applicantUid", fragment.applicantUid)
            // Both start-date keys come from the same text and differ only in the first argument
            // passed to convertDateFormat.
            put("startDate", fragment.convertDateFormat(1, binding.countryField.text.toString(), false))
            put("startDate2", fragment.convertDateFormat(2, binding.countryField.text.toString(), false))
            put("arnid", fragment.arnId)
            put("fdIssue", binding.acFdIssuer.text.toString())
            put("fixedSubAssetid", fragment.subAssetId)
            put("month", binding.etPeriodMonths.text)

            val dayValue: String = binding.etPeriodDays.text.toString()
            // A blank days field is sent as "0", while the month value is sent as typed.
            put("day", dayValue.ifEmpty { "0" })

            put("rateOfInterest", binding.etInterestRate.text)
            // endDate and matureDate come from the same maturity text and differ only in the final
            // boolean passed to convertDateFormat.
            put("endDate", fragment.convertDateFormat(1, binding.nationalityField.text.toString(), false))
            put("matureDate", fragment.convertDateFormat(1, binding.nationalityField.text.toString(), true))

            AddFixedDepositFragment.putIfNotEmpty(this, "commissionInRate", binding.etComInRate.text)
            AddFixedDepositFragment.putIfNotEmpty(this, "commissionOutRate", binding.etComOutRate.text)

            put("fdType", fragment.fdTypeCode)
            put("amount", binding.etAmount.text)

            // The bank text is added at the top level as well as inside paymentDetails.
            AddFixedDepositFragment.putIfNotEmpty(this, "bank", binding.bankField.text)
            // paymentDetails is always included, even when both of its optional fields were left
            // out.
            put("paymentDetails", paymentDetails)
            AddFixedDepositFragment.putIfNotEmpty(this, "refNo", binding.accountField.text)
            AddFixedDepositFragment.putIfNotEmpty(this, "remarks", binding.branchField.text)

            // Client-specific extras
            if (fragment.clientActivity != null) {
                // Only a client-hosted fragment adds the investor uid and the selected user from
                // the session.
                put("investorUid", SessionUtils.getInvestorUid(fragment.mSession))
                put("selectedUser", SessionUtils.getSelectedUser(fragment.mSession))
            }

            // Edit mode extras
            if (!fragment.forCreate!!) {
                // These keys are sent only in edit mode, when forCreate is false. forCreate!!
                // throws a NullPointerException if it was never set.
                put("appid", fragment.mSession.getAppId())
                put("clientNameWithPan", binding.acSelectInvestor.text)
                put("fixedAssetName", binding.acFdIssuer.text)
                put("fixedAssetTxnid", fragment.assetTxnId)
                put("fixedAssetid", fragment.assetId)

                // selectedInvestor combines the investor text with the session's investor uid in
                // one nested object.
                val selectedInvestor = JSONObject().apply {
                    put("clientNameWithPAN", binding.acSelectInvestor.text)
                    put("uid", SessionUtils.getInvestorUid(fragment.mSession))
                }
                put("selectedInvestor", selectedInvestor)
            }
        }

        // ── Send request ──────────────────────────────────────────────────────
        ApiClient(fragment.requireContext(), fragment.mSession).sendJsonRequest(
            apiUrl,
            requestBody,
            ShowSubmitProgressHandler(fragment) as (Boolean) -> Unit,
            SubmitResponseHandler(fragment) as (JSONObject) -> Unit,
            VolleyErrorHandler(fragment) as (com.android.volley.VolleyError) -> Unit,
            SessionExpiredCallback(fragment) as (Int) -> Unit
        )
    }
}
