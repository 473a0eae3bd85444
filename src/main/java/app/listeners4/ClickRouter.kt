/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer kind and a target object. onClick switches on kind, casts target to the type that kind
 * expects, and runs that screen's action. Actions range from plain UI toggles and navigation to
 * form validation followed by a Volley request, whose URL is built from the session's domain, the
 * context path and an ApiConstants path, and which is queued with caching off. Each kind must be
 * paired with a target of the matching type, because every branch casts without checking and a
 * mismatch throws ClassCastException. Kinds 21 and 27 delegate to the private helpers at the
 * bottom, and any kind without a branch finishes a SearchFundsActivity.
 */
package app.listeners4

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.FocusReloadOrDismissTask
import androidx.core.content.ContextCompat
import com.iw.jksecurities.R
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import lorvabex.activity.ForgotPasswordActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.client.bank.AddBankActivity
import lorvabex.client.bank.BankListNseActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allorderstatus.BseOrderOTP
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.allorderstatus.MyOrdersActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.activity.AppApplication
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.dashboard.DashboardScreen
import app.dashboard.DashboardFragment
import app.dashboard.DashboardInfoFragment
import app.callbacks.PortfolioSummaryFragment
import app.callbacks.ClientHomeFragment
import app.callbacks.HomeFragment
import app.callbacks.PortfolioDetailResponseListener
import app.callbacks.DetailErrorListener
import app.callbacks.DetailRequest
import app.callbacks.DetailSessionErrorListener
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.showFragmentToast
import app.core.isBrokerClientMissing
import app.core.formatRequestDate
import session.SessionUtils
import app.dialog.BseUploadFileRequest
import app.dialog.BseUploadBitmapRequest
import app.dialog.SessionErrorListener as DialogSessionErrorListener
import app.bank.BankRequest
import app.bank.SessionErrorListener as BankErrorHandler
import app.dashboard.menu.NoOpErrorListener
import app.callback2.CallbackDispatcher
import app.callback2.CallbackDispatcher2
import app.callbacks2.ApiResponseCallback
import app.callbacks2.ForgotPasswordRequest
import app.callbacks2.ForgotPasswordErrorHandler
import app.callbacks3.ActionDispatcher
import app.callbacks3.MultiCallback
import app.callbacks3.ResponseHandler
import app.callbacks3.CallbackDispatcher as CallbackDispatcher3
import app.callback3.ResponseHandler as ScripErrorHandler
import app.callback3.ApiResponseHandler
import app.goal.GoalFormFragment
import app.goal.SessionExpiredHandler
import app.goal.GoalSuccessListener
import app.goal.GoalErrorListener
import app.goal.GoalVolleyErrorListener
import app.broker.personalinfo.NomineeFragment
import app.broker.personalinfo.ResultDispatcher
import app.databinding.InvestmentFormBinding3
import app.databinding.GeneratedNewGoalFormBinding
import app.support.FaqFragment
import app.usersearch.BottomSheetTxnFilter
import app.purchase.fragment.AdditionalPurchaseFragment
import app.purchase.fragment.AdditionalPurchaseRequest
import app.purchase.fragment.AdditionalPurchaseErrorListener
import app.lorvabex.clicks.BseOrderOtpFragment
import app.lorvabex.clicks.ClickDialogFragment
import app.retry.OtpResendTimer
import app.profile.ItemPresenter
import app.profile.ProfileMenuAdapter
import lorvabex.orders.OrderAdapter
import app.onboarding.PersonalInfoFragment
import app.navigation.DeferredTask
import app.forms.JointHolderPersonalInfoFragment
import network.ApiClient

/**
 * kind selects the branch in onClick and target is the object that branch casts and acts on. Both
 * are fixed at construction, so one instance carries one button's action.
 */
class ClickRouter(@JvmField val kind: Int, @JvmField val target: Any) :
    View.OnClickListener {
    /**
     * Each branch reads all its state from target, so the listener keeps nothing between clicks.
     * Kinds 12 and 19 can return early.
     */
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val fp = target as ForgotPasswordActivity
                val imm =
                    fp.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // isAcceptingText gates the hide call, so no hide request is sent when no text
                // field holds the keyboard.
                if (imm.isAcceptingText) {
                    imm.hideSoftInputFromWindow(
                        fp.binding.textInput.windowToken,
                        0
                    )
                }
                // An empty username shows a toast and sends nothing. A username made only of
                // spaces is not empty by this test and is sent.
                if (fp.binding.textInput.text.toString() != "") {
                    val usename = fp.binding.textInput.text.toString()
                    // The dialog is indeterminate and cannot be cancelled. Its content is swapped
                    // for progress_layout on a transparent window background, so only the custom
                    // layout shows. Both callbacks receive this dialog.
                    val dialog = ProgressDialog.show(fp, null, null, true, false)
                    dialog.setContentView(R.layout.progress_layout)
                    val window = dialog.getWindow()
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val URL =
                        "https://" + fp.domainName + fp.session
                            ?.getContextPath() + ApiConstants.FORGOT_PASSWORD

                    // The same URL string goes to the success callback and to the request. The 0
                    // and 1 passed to the callbacks are selector values read inside those classes.
                    val onSuccess = ApiResponseCallback(fp, dialog, URL, 0)
                    val onError = ScripErrorHandler(dialog, 1, fp)
                    val req = ForgotPasswordRequest(URL, usename, fp, onSuccess, onError)
                    // The retry policy object is a ForgotPasswordErrorHandler built on the
                    // activity.
                    req.setRetryPolicy(ForgotPasswordErrorHandler(fp))
                    // Caching is off, so every reset request reaches the server.
                    val queue = MintUtils.getRequestQueue(fp)
                    req.setShouldCache(false)
                    queue.add(req)
                } else {
                    Toast.makeText(
                        fp,
                        fp.getResources().getString(R.string.Please_enter_valid_username),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                val a = target as BrokerBse_ProfileBrokerActivity
                // The action button is disabled before onboarding starts, so further taps on it
                // fire nothing. DeferredTask(5, a) is posted on the main looper 2000 ms later, and
                // whatever happens to the activity after that is done by that task.
                a.binding.includedLayout.actionButton.setEnabled(false)
                val mInd = Intent(a, BrokerBseOnBoardingActivity::class.java)
                // The onboarding activity receives the string extra type = "new".
                mInd.putExtra("type", "new")
                a.startActivity(mInd)
                Handler(Looper.getMainLooper()).postDelayed(
                    DeferredTask(5, a),
                    (2 * 1000).toLong()
                )
            }

            3 -> {
                val df = target as PersonalInfoFragment
                // Without a context no picker is shown and the click does nothing. The dialog
                // opens on the date held in df.calendar and reports the chosen date to
                // df.dateSetListener. Calendar.MONTH is zero-based, which is also what
                // DatePickerDialog expects.
                if (df.mContext != null) {
                    DatePickerDialog(
                        (df.mContext)!!,
                        df.dateSetListener,
                        df.calendar.get(Calendar.YEAR),
                        df.calendar.get(Calendar.MONTH),
                        df.calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
            }

            4 -> {
                val f = target as JointHolderPersonalInfoFragment
                // Nothing happens unless validateJoint2 returns true.
                if (f.validateJoint2()) {
                    val URL: String
                    // The two URLs differ only in the endpoint constant, and broker users get the
                    // broker path. Both then append "3?" and canId, so a canId of 42 ends the URL
                    // with "3?42".
                    if (f.isBrokerUser) {
                        URL =
                            "https://" + f.user?.getDomain() + f.user!!
                                .getContextPath() + ApiConstants.MFU_JOINT_HOLDER_BROKER + "3?" + f.canId
                    } else {
                        URL =
                            "https://" + f.user?.getDomain() + f.user!!
                                .getContextPath() + ApiConstants.MFU_JOINT_HOLDER + "3?" + f.canId
                    }
                    // Passes the holder name, PAN, the activity's pendingText and the joint-holder
                    // URL. The contact field's text fills both the fourth and the fifth argument,
                    // and the last argument is an empty string.
                    f.onboardingActivity!!.proceedToVideoKyc(
                        (f.getBinding() as InvestmentFormBinding3).etHolderName.getText().toString(),
                        (f.getBinding() as InvestmentFormBinding3).etHolderPan.getText().toString(),
                        f.onboardingActivity!!.pendingText,
                        (f.getBinding() as InvestmentFormBinding3).etHolderContact.getText().toString(),
                        (f.getBinding() as InvestmentFormBinding3).etHolderContact.getText().toString(),
                        URL,
                        ""
                    )
                }
            }

            5 -> {
                val nf = target as NomineeFragment
                // Checking minor shows the guardian section and clears any date of birth already
                // entered. Unchecking clears the date, guardian name and relation, then hides the
                // section. Either way, the date of birth is empty after the box changes.
                if (nf.popUpBinding.cbMinor.isChecked()) {
                    nf.popUpBinding.llGuardian.setVisibility(View.VISIBLE)
                    if (nf.nomineeDobField.getText().toString().length > 0) {
                        nf.nomineeDobField.setText("")
                    }
                } else {
                    nf.nomineeDobField.setText("")
                    nf.popUpBinding.etNomineeMinorGuardain.setText("")
                    nf.popUpBinding.acGuardianRelation.setText("")
                    nf.popUpBinding.llGuardian.setVisibility(View.GONE)
                }
            }

            6 -> {
                val wa = target as WatchListActivity
                // Back is handed to the activity's own onBackPressed.
                wa.onBackPressed()
            }

            7 -> {
                val h = target as ProfileMenuAdapter.ItemHolder
                // Mandate type "1" opens the NSE mandate form and "2" opens the BSE form. Any
                // other value, including null, leaves the click doing nothing.
                if (SessionUtils.getMandateType(h.adapter.account) == "1") {
                    val i = Intent(h.adapter.context, NseMandateFormActivity::class.java)
                    // Concatenating with "" turns the result constant into a String extra, so it
                    // arrives through getStringExtra, not as an int. The navigation point
                    // "profile" is sent alongside.
                    i.putExtra("result", "" + AppApplication.NSE_MANDATE_RESULT)
                    i.putExtra("fromNavigationPoint", "profile")
                    h.adapter.context.startActivity(i)
                } else if (SessionUtils.getMandateType(h.adapter.account) == "2") {
                    val i = Intent(h.adapter.context, BseMandateFormActivity::class.java)
                    i.putExtra("result", "" + AppApplication.BSE_MANDATE_RESULT)
                    i.putExtra("fromNavigationPoint", "profile")
                    h.adapter.context.startActivity(i)
                }
            }

            8 -> {
                val holder = target as ItemPresenter
                // Opens an external page through ItemPresenter.openLink, titled by a string
                // resource, at a fixed address.
                ItemPresenter.openLink(holder,
                    holder.context.getString(R.string.sid_sai_kim2),
                    "https://www.sebi.gov.in/filings/mutual-funds.html")
            }

            9 -> {
                val a = target as AddBankActivity
                val b = a.binding
                // The checks run in order and keep only the first failing message. An empty string
                // after the chain means every check passed.
                var validationErr: String = ""
                if (b.etEditText.text.toString().length == 0) {
                    validationErr = "Please enter IFSC Code"
                } else if (b.etEditText.text.toString().length != 11) {
                    validationErr = "Please enter valid IFSC Code"
                } else if (!a.imageSelected) {
                    validationErr = "No data found against enter ifsc"
                } else if (b.etEditTextTwo.text.toString().length == 0) {
                    validationErr = a.getString(R.string.error_empty_acc_no)
                } else if (a.mainBankObject.toString().contains(
                        b.etEditTextTwo.text.toString(),
                        false
                    )
                ) {
                    // The duplicate test is a substring search over mainBankObject's whole JSON
                    // text. For example, "12" typed while "4123" is stored also counts as already
                    // existing.
                    validationErr = "Account number already exists"
                } else if (b.etEditTextThree.text.toString() == "") {
                    validationErr = "Please enter Branch"
                } else if (b.etEditTextFour.text.toString() == "") {
                    validationErr = "Please enter Address"
                } else if (a.selectedPosition != -1) {
                    if (b.textViewTitle.text.toString() == "No file Uploaded") {
                        validationErr = "Please upload Cancelled Cheque"
                    }
                } else {
                    validationErr = a.resources.getString(R.string.error_empty_bank)
                }

                if (validationErr != "") {
                    // Any validation message is shown in an alert and nothing is added or sent.
                    a.app!!.showAlertDialog(a, "Failed", validationErr, "message")
                } else {
                    // len is read before the new entry is put, so it counts the banks already
                    // stored.
                    val len = a.mainBankObject.length()
                    val bankObject = JSONObject()
                    val accountNo = b.etEditTextTwo.text
                        .toString()
                    bankObject.put("accountNo", accountNo)
                    bankObject.put("accountType", a.selectedAccountType)
                    bankObject.put("bankAddr", b.etEditTextFour.text.toString())
                    bankObject.put("bankCode", a.defaultBankId)
                    bankObject.put("bankName", b.autoCompleteTextView.text.toString())
                    bankObject.put("branchName", b.etEditTextThree.text.toString())
                    bankObject.put("defaultBankFlag", "N")
                    bankObject.put("ifscCode", b.etEditText.text.toString())
                    // image carries the file label shown in textViewTitle, not file data.
                    bankObject.put("image", b.textViewTitle.text.toString())
                    bankObject.put("proofOfAccount", "Original cancelled cheque")

                    // at most five banks, stored as bank1..bank5
                    val key: String
                    // Example: with two banks stored, len is 2 and the new bank goes under bank3.
                    // With five or more, the snackbar shows, key is empty and nothing is added,
                    // but the request below still runs with the unchanged banks.
                    key = when (len) {
                        0 -> "bank1"
                        1 -> "bank2"
                        2 -> "bank3"
                        3 -> "bank4"
                        4 -> "bank5"
                        else -> {
                            MintUtils.showShortErrorSnackbar(b.btnSubmit, "Limit exceeded", a)
                            ""
                        }
                    }
                    if (key.length > 0) {
                        a.mainBankObject.put(key, bankObject)
                    }

                    // The save request is sent only when a session exists and its type is not "1".
                    // Otherwise the bank stays added to mainBankObject locally and is not sent.
                    if (!MintUtils.isSessionMissing(a, a.session!!)
                        && SessionUtils.getSessionType(a.session) != "1"
                    ) {
                        ProgressDialogHelper.showProgress(a)
                        var URL = ""
                        try {
                            val body = JSONObject()
                            // The body carries the whole banks object, not just the new entry,
                            // along with nseid and the selected user.
                            body.put("banks", a.mainBankObject)
                            body.put("nseid", a.nseId)
                            body.put("selectedUser", SessionUtils.getUser(a.session))
                            URL = ("https://" + a.session!!.getDomain()
                                    + a.session!!.getContextPath() + ApiConstants.ADD_BANK)
                            // Success goes to ActionDispatcher(19, a) and errors go to
                            // CallbackDispatcher(21, a). Each is built from a selector value and
                            // the activity.
                            val onSuccess = ActionDispatcher(19, a)
                            val onError = CallbackDispatcher(21, a)
                            // BankRequest takes the URL wrapped in a Ref.ObjectRef, a mutable
                            // holder, rather than as a plain String.
                            val urlRef = Ref.ObjectRef<String>()
                            urlRef.element = URL
                            val mJsonObjReq = BankRequest(urlRef, body, a, onSuccess, onError)
                            mJsonObjReq.setRetryPolicy(BankErrorHandler(a))
                            val queue = MintUtils.getRequestQueue(a)
                            mJsonObjReq.setShouldCache(false)
                            queue.add(mJsonObjReq)
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            10 -> {
                val bnl = target as BankListNseActivity
                bnl.onBackPressed()
            }

            11 -> {
                // Resets all four inputs, clears the selected range, closes the sheet and
                // re-applies filters, so the list is reloaded with no filter set. selectedTo is
                // cleared only when selectedFrom is non-empty.
                val s = target as BottomSheetTxnFilter
                s.fromDateInput.setText("")
                s.toDateInput.setText("")
                s.minAmountInput.setText("")
                s.maxAmountInput.setText("")
                if (s.selectedFrom.isNotEmpty()) {
                    s.selectedFrom = ""
                    s.selectedTo = ""
                }
                s.bottomSheet.dismiss()
                s.applyFilters()
            }

            12 -> {
                val f = target as GoalFormFragment
                var errormsg: String? = null
                // errormsg stays null until the first failing check. Retirement goals and other
                // goals use separate check chains over the same binding type.
                if (f.isRetirementGoal) {
                    val binding = f.getBinding() as GeneratedNewGoalFormBinding
                    val b = binding.layoutRetirement
                    if (TextUtils.isEmpty(b.etStartAge.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_start_age)
                    } else if (TextUtils.isEmpty(b.etRetirementAge.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_retirement_age)
                    } else if (Integer.parseInt(b.etRetirementAge.text.toString()) < Integer.parseInt(b.etStartAge.text.toString())) {
                        errormsg = f.getString(R.string.age_diff)
                    } else if (TextUtils.isEmpty(b.etExpense.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_expenses)
                    } else if (TextUtils.isEmpty(b.etInflation.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_inflation)
                    } else if (TextUtils.isEmpty(b.etCurrentSavings.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_current_saving)
                    } else if (TextUtils.isEmpty(b.etExpectedReturn.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_return_till)
                    } else if (TextUtils.isEmpty(b.etPostRetirementReturn.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_return_after)
                    } else if (Integer.parseInt(b.etExpectedReturn.text.toString()) > 100) {
                        errormsg = "Must be less then 100"
                    } else if (TextUtils.isEmpty(b.etLifeExpectancy.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_life_expectancy)
                    } else if (TextUtils.isEmpty(b.etStartDate.text?.trim())) {
                        errormsg = f.getString(R.string.txt_error_start_date)
                    }
                } else {
                    val binding = f.getBinding() as GeneratedNewGoalFormBinding
                    if (TextUtils.isEmpty(binding.etGoalName.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_goal_name)
                    } else if (TextUtils.isEmpty(binding.etStartDate.text?.trim())) {
                        errormsg = f.getString(R.string.txt_error_start_date)
                    } else if (TextUtils.isEmpty(binding.etTargetDate.text?.trim())) {
                        errormsg = "Date required"
                    } else if (TextUtils.isEmpty(binding.etPresentCost.text?.trim())) {
                        errormsg = "Required"
                    } else if (TextUtils.isEmpty(binding.etInflation.text?.trim())) {
                        errormsg = f.resources.getString(R.string.txt_error_inflation)
                    } else if (Integer.parseInt(binding.etInflation.text.toString()) > 100) {
                        errormsg = "Must be less then 100"
                    } else if (TextUtils.isEmpty(binding.etExpectedReturn.text?.trim())) {
                        errormsg = "Required"
                    } else if (Integer.parseInt(binding.etExpectedReturn.text.toString()) > 100) {
                        errormsg = "Must be less then 100"
                    }
                }
                // The first error is shown as a toast and the click ends before any request is
                // built.
                if (errormsg != null) {
                    f.showFragmentToast(errormsg)
                    return
                }

                // A session is required. After that, either isBrokerClientMissing must return true
                // or the session type must differ from "1".
                if (!MintUtils.isSessionMissing(f.requireActivity(), f.session!!)) {
                    if (f.isBrokerClientMissing(f.session!!) == true
                        || SessionUtils.getSessionType(f.session) != "1"
                    ) {
                        // The progress dialog is built on the client activity, or on the broker
                        // activity when there is none, and stored on the fragment. It is not shown
                        // here.
                        f.progressDialog = ProgressDialog(f.clientActivity ?: f.brokerActivity)
                        try {
                            val session = f.session

                            var URL =
                                "https://" + session!!.getDomain() + session.getContextPath()
                            // When isBrokerClientMissing is true, the broker-client save endpoint
                            // is used. Otherwise the plain save endpoint is used.
                            if (f.isBrokerClientMissing(session) == true) {
                                URL += ApiConstants.SAVE_GOAL_BROKER_CLIENT
                            } else {
                                URL += ApiConstants.SAVE_GOAL
                            }
                            val body = JSONObject()
                            // Each numeric field goes through toInt. Text that is not a whole
                            // number throws, and the surrounding catch ends the branch without
                            // sending.
                            if (f.isRetirementGoal) {
                                val goalBinding = f.getBinding() as GeneratedNewGoalFormBinding
                                val retBinding = goalBinding.layoutRetirement
                                body.put(
                                    "retirementAge",
                                    retBinding.etRetirementAge.text.toString().toInt()
                                )
                                body.put(
                                    "lifeExpectancy",
                                    retBinding.etLifeExpectancy.text.toString().toInt()
                                )
                                body.put("expense", retBinding.etExpense.text.toString().toInt())
                                body.put(
                                    "expectedReturn", retBinding.etExpectedReturn.text
                                        .toString().toInt()
                                )
                                body.put(
                                    "postRetirementReturn",
                                    retBinding.etPostRetirementReturn.text.toString().toInt()
                                )
                                body.put(
                                    "currentSavings",
                                    retBinding.etCurrentSavings.text.toString().toInt()
                                )
                                body.put("startAge", retBinding.etStartAge.text.toString().toInt())
                                body.put(
                                    "startDate", f.formatRequestDate(
                                        retBinding.etStartDate.text
                                            .toString()
                                    )
                                )
                                body.put(
                                    "inflationRate",
                                    retBinding.etInflation.text.toString().toInt()
                                )
                                // Retirement goals are named "Retirement" unless isFiled is set
                                // and goalJson already holds a goalName, which is then reused.
                                var goalName: String? = "Retirement"
                                if (f.isFiled) if (f.goalJson != null && f.goalJson!!.has("goalName")) goalName =
                                    f.goalJson?.optString("goalName")
                                body.put("goalName", goalName)
                            } else {
                                val binding = f.getBinding() as GeneratedNewGoalFormBinding
                                body.put(
                                    "inflationRate",
                                    binding.etInflation.text.toString().toInt()
                                )
                                body.put(
                                    "requirementDate",
                                    f.formatRequestDate(binding.etTargetDate.text.toString())
                                )
                                body.put(
                                    "targetAmount",
                                    binding.etPresentCost.text.toString().toInt()
                                )
                                body.put("startDate", f.formatRequestDate(binding.etStartDate.text.toString()))
                                body.put(
                                    "expectedReturn",
                                    binding.etExpectedReturn.text.toString().toInt()
                                )
                                body.put(
                                    "goalName", binding.etGoalName
                                        .text.toString()
                                )
                            }
                            // goalid is the existing goal's id when isFiled is true, and an empty
                            // string otherwise.
                            body.put("goalid", if (f.isFiled) f.goalJson?.optString("goalid") else "")
                            body.put("selectedUser", SessionUtils.getUser(f.session))
                            // When goalJson is null, optString is skipped and toString on null
                            // sends the text "null" as categoryid.
                            body.put(
                                "categoryid",
                                f.goalJson?.optString("categoryid")
                                    .toString()
                            )
                            // ApiClient sends the body with separate handlers for success,
                            // application error, Volley error and session expiry. Each handler
                            // holds the fragment.
                            val apiClient = ApiClient(f.requireContext(), f.session!!)
                            apiClient.sendJsonRequest(
                                URL, body, GoalSuccessListener(f),
                                GoalErrorListener(f), GoalVolleyErrorListener(f),
                                SessionExpiredHandler(f)
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            13 -> {
                // The target is a Ref.ObjectRef holding the dialog, so the dialog can be assigned
                // after this listener is created. A null element makes the click do nothing.
                val dialog = target as Ref.ObjectRef<AlertDialog?>
                dialog.element?.dismiss()
            }

            // Pops the activity's fragment back stack, which removes the FAQ screen if it is the
            // top entry.
            14 -> {
                (target as FaqFragment).requireActivity().getSupportFragmentManager()
                    .popBackStack()
            }

            // Dismisses the dialog held by the dashboard screen.
            15 -> (target as DashboardScreen).dialog.dismiss()
            16 -> {
                val t = target as DashboardInfoFragment
                // With an active session, the launch dialog shows and FocusReloadOrDismissTask(13, t) runs 3000 ms
                // later.
                if (t.userSession!!.isLoggedIn()) {
                    MintUtils.showDebugLaunchDialog(t.clientActivity!!)
                    Handler(Looper.getMainLooper()).postDelayed(
                        FocusReloadOrDismissTask(13, t), 3000
                    )
                } else {
                    // pollCount counts taps only while logged out. It resets to 0 when the dialog
                    // opens, so the next 25 taps open it again.
                    t.pollCount++
                    // 25 taps open the debug dialog
                    if (t.pollCount == 25) {
                        MintUtils.showDebugModeDialog(t.clientActivity!!)
                        t.pollCount = 0
                    }
                }
            }

            17 -> {
                val dv = target as DashboardFragment
                // Triggers a refresh on the dashboard's refresh view.
                dv.binding.refreshView.refresh()
            }

            18 -> {
                // The ClientActivity cast sits inside the try, so any other Context ends up in the
                // catch and nothing happens.
                val ctx = target as Context
                try {
                    val cal = Calendar.getInstance()

                    (ctx as ClientActivity).mAppplication.lastActiveTime = cal.timeInMillis

                    // Stores the current time as the last active time and clears lastSessionKey
                    // before refreshSession is called.
                    AppApplication.lastSessionKey = ""
                    ctx.refreshSession()
                } catch (ignored: Exception) {
                }
            }

            19 -> {
                val a = target as BseUploadMandateActivity
                // A fileName containing ".pdf" takes the file-upload path. Any other name,
                // including an empty one, is handled as an image.
                if (a.fileName.length > 0 && a.fileName.contains(".pdf")) {
                    if (a.fileName == "" && a.mUri == null) {
                        return
                    }
                    // A tvFileName label containing "File Size" marks an oversize PDF and blocks
                    // the upload with a toast.
                    if (a.binding.tvFileName.getText().toString()
                            .contains("File Size")
                    ) {
                        Toast.makeText(
                            a,
                            "Please select file less than 150 KB",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val f = a.fileName
                        val u = a.mUri
                        // The upload runs only when the session type is not "1". Otherwise the
                        // click does nothing.
                        if (SessionUtils.getSessionType(a.session) != "1") {
                            a.progressHelper.show(R.drawable.loader, a, "Uploading document...")
                            try {
                                // The whole file is read into memory from the content URI and sent
                                // as bytes together with its name. An IOException while reading
                                // dismisses the progress dialog.
                                val inputStream = a.getContentResolver().openInputStream(u)
                                val data = a.readBytes(inputStream!!)
                                val URL = (("https://" + a.session!!.getDomain()
                                        + a.session!!.getContextPath()) + ApiConstants.UPLOAD_MANDATE)
                                val onSuccess = ResultDispatcher(8, a)
                                val onError = MultiCallback(29, a)
                                val mUploadRequest =
                                    BseUploadFileRequest(URL, f, a, data, onSuccess, onError)
                                mUploadRequest.setRetryPolicy(DialogSessionErrorListener(a))
                                MintUtils.getRequestQueue(a).add(mUploadRequest)
                            } catch (e: IOException) {
                                a.progressHelper.getDialog().dismiss()
                            }
                        }
                    }
                } else {
                    // A fileSize over 150 blocks the image upload, and exactly 150 passes.
                    if (a.fileSize > 150) {
                        MintUtils.showErrorSnackbar(
                            a.binding.ivSignBack,
                            "Please select image less than 150kb",
                            a
                        )
                    } else {
                        val b = a.galleryBit
                        if (SessionUtils.getSessionType(a.session) != "1") {
                            // The session's busy flag is set to false before the image request is
                            // built.
                            a.session?.setBusy(false)
                            val URL =
                                (("https://" + a.session!!.getDomain()
                                        + a.session!!.getContextPath()) + ApiConstants.UPLOAD_MANDATE)
                            a.progressHelper.show(R.drawable.loader, a, "Uploading document...")
                            val onSuccess = CallbackDispatcher2(20, a)
                            val onError = CallbackDispatcher3(25, a)
                            // Sends the galleryBit bitmap. Its retry policy object is a
                            // NoOpErrorListener.
                            val mImageRequest = BseUploadBitmapRequest(URL, a, b, onSuccess, onError)
                            mImageRequest.setRetryPolicy(NoOpErrorListener())
                            MintUtils.getRequestQueue(a).add(mImageRequest)
                        }
                    }
                }
            }

            20 -> {
                val mandateListActivity = target as MandateListActivity
                mandateListActivity.onBackPressed()
            }

            21 -> {
                // For this kind, target must be a PortfolioSummaryFragment.
                applyFilter()
            }

            22 -> {
                val dialogFragment = target as ClickDialogFragment
                dialogFragment.dismiss()
            }

            23 -> {
                val s = target as BseOrderOtpFragment
                // Dismisses only when the dialog exists and is showing.
                if (s.dialog != null && s.dialog!!.isShowing()) {
                    s.dismiss()
                }
            }

            24 -> {
                val a = target as AdditionalPurchaseFragment
                // If schemes are already loaded, the change-scheme dialog opens. Otherwise the
                // scheme details are fetched for the old object's fundid.
                if (a.schemeList.size > 0) {
                    a.showChangeSchemeDialog()
                } else {
                    val schemeId = a.oldObject!!.optString("fundid")
                    if (!MintUtils.isSessionMissing(a.requireActivity(), a.investor!!)) {
                        val dialog = ProgressDialog.show(
                            a.activity11,
                            null,
                            null,
                            true,
                            false
                        )
                        dialog.setContentView(R.layout.progress_layout)
                        val window = dialog.getWindow()
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        var URL = ""
                        try {
                            // The query carries the fundid, exchange=3, the investor uid and the
                            // selected user. hasMfuCode=true comes next, and appendAuthSuffix adds
                            // its part last.
                            URL =
                                "https://" + a.investor!!.getDomain() + a.investor!!
                                    .getContextPath() + ApiConstants.SCHEME_DETAILS + "fundid=" + schemeId + "&exchange=3&investorUid=" + SessionUtils.getUid(
                                    a.investor
                                ) + "&selectedUser=" + SessionUtils.getUser(a.investor)

                            URL = "$URL&hasMfuCode=true"
                            URL = MintUtils.appendAuthSuffix(a.investor!!, URL)
                        } catch (e: Exception) {
                        }
                        // ResponseHandler is cast to Volley's Response.Listener<String>, which is
                        // the type AdditionalPurchaseRequest takes.
                        val onSuccess = ResponseHandler(a, URL, dialog, 5) as com.android.volley.Response.Listener<String>
                        val onError = ApiResponseHandler(dialog, 15, a)
                        val mJsonObjReq = AdditionalPurchaseRequest(
                            URL,
                            a, onSuccess, onError
                        )
                        mJsonObjReq.setRetryPolicy(AdditionalPurchaseErrorListener(a))
                        // The queue is obtained from the fragment's context, not from an activity.
                        val queue = MintUtils.getRequestQueue(a.context)
                        mJsonObjReq.setShouldCache(false)
                        queue.add(mJsonObjReq)
                    }
                }
            }

            25 -> {
                val holder = target as OrderAdapter.ViewHolder
                // Flips the remarks between shown and gone. A remarks view that is INVISIBLE
                // counts as not visible, so it becomes visible.
                if (holder.binding.tvRemarks.getVisibility() == View.VISIBLE) {
                    holder.binding.tvRemarks.setVisibility(View.GONE)
                } else {
                    holder.binding.tvRemarks.setVisibility(View.VISIBLE)
                }
            }

            26 -> {
                val otpFragment = target as BseOrderOTP
                // A new OtpResendTimer is stored on the fragment, started, and an OTP requested,
                // only while the static isOtpValidated flag is false.
                if (!BseOrderOTP.isOtpValidated) {
                    otpFragment.timer = OtpResendTimer(otpFragment)
                    otpFragment.timer.start()
                    otpFragment.sendOtp()
                }
            }

            // For this kind, target must be a BseOrderStatusActivity.
            27 -> openBrokerHome()
            28 -> {
                // Opens the orders list and finishes the status screen, so back does not return to
                // it.
                with((target as OrderStatusActivity)) {
                    startActivity(
                        Intent(
                            this,
                            MyOrdersActivity::class.java
                        )
                    )
                    finish()
                }
            }

            else -> (target as SearchFundsActivity).finish()
        }
    }

    /**
     * Reads the filter controls and stores the result on the fragment and on the client activity,
     * then refreshes. A family head refreshes its ClientHomeFragment parent. Anyone else requests
     * a new portfolio summary through the HomeFragment parent and updates that parent's filter
     * icons.
     */
    private fun applyFilter() {
        // Retrieve the target as PortfolioSummaryFragment
        val summaryFragment = target as PortfolioSummaryFragment
        val isActive = summaryFragment.binding.cbActiveFoliosOnly.isChecked()
        val dataSource: String
        // The radio buttons map to data source "0" or "1", and to "2" when neither of the first
        // two is checked.
        if (summaryFragment.binding.rbDataSource0.isChecked) {
            dataSource = "0"
        } else if (summaryFragment.binding.rbDataSource1.isChecked) {
            dataSource = "1"
        } else {
            dataSource = "2"
        }

        // Create FilterState object
        val filterState = PortfolioSummaryFragment.FilterState(dataSource, isActive)
        summaryFragment.currentFilter = filterState
        // The request below reads pendingFilter on the client activity, not currentFilter, so this
        // assignment must come first.
        summaryFragment.clientActivity?.pendingFilter = Pair(filterState.dataSource, filterState.activeFoliosOnly)

        summaryFragment.updateFilterState()

        // Now, handling based on whether the fragment is a family head or not
        if (summaryFragment.isFamilyHead) {
            (summaryFragment.parentFragment as ClientHomeFragment).refreshData()
            (summaryFragment.parentFragment as ClientHomeFragment).updateDisplay(
                summaryFragment.initialFilter != summaryFragment.currentFilter
            )
        } else {
            // Outside the family-head case, the parent must be a HomeFragment, or the cast throws.
            val homeFragment = summaryFragment.parentFragment as HomeFragment
            if (!MintUtils.isSessionMissing(
                    homeFragment.requireActivity(), homeFragment.session
                )
                && SessionUtils.getSessionType(homeFragment.session) != "1"
            ) {
                // The empty view is hidden and the loading view shown before the request. The
                // request callbacks receive the home fragment.
                homeFragment.emptyView.setVisibility(View.GONE)
                homeFragment.loadingView.setVisibility(View.VISIBLE)
                homeFragment.loadingView.show()
                var URL = ""
                try {
                    // Dates are formatted as yyyy-MM-dd with an en-IN locale.
                    val indianLocale = Locale("en", "in")
                    val sdf = SimpleDateFormat("yyyy-MM-dd", indianLocale)
                    // filters is a JSON array of single-key objects: the selected user, the data
                    // source, then activeFoliosOnly for brokers or today's endDate for everyone
                    // else. An example is
                    // [{"selectedUser":{...}},{"dataSource":"1"},{"endDate":"..."}].
                    val jsonArray = JSONArray()
                    val users = JSONObject()
                    val userObject = JSONObject()
                    userObject.put("uid", homeFragment.uid)
                    userObject.put("levelNo", homeFragment.levelNo)

                    users.put("selectedUser", userObject)
                    jsonArray.put(users)
                    val dataObj = JSONObject()
                    dataObj.put("dataSource", homeFragment.clientActivity.pendingFilter.first)
                    jsonArray.put(dataObj)
                    if (homeFragment.session.isBroker()) {
                        val activeFoliosObj = JSONObject()
                        activeFoliosObj.put(
                            "activeFoliosOnly",
                            homeFragment.clientActivity.pendingFilter.second
                        )
                        jsonArray.put(activeFoliosObj)
                        // The array and the users object are concatenated into the query as raw
                        // JSON text. The broker path begins with "&filters=" and the other path
                        // with "filters=".
                        URL = ("https://" + homeFragment.session.getDomain()
                                + homeFragment.session.getContextPath()) + ApiConstants.PORTFOLIO_SUMMARY_BROKER + "&filters=" + jsonArray + "&investorUid=" + homeFragment.uid + "&selectedUser=" + users
                    } else {
                        val endDateObj = JSONObject()
                        endDateObj.put("endDate", sdf.format(Date()))
                        jsonArray.put(endDateObj)
                        URL = ("https://" + homeFragment.session.getDomain()
                                + homeFragment.session.getContextPath()) + ApiConstants.PORTFOLIO_SUMMARY + "filters=" + jsonArray + "&investorUid=" + homeFragment.uid + "&selectedUser=" + users
                    }
                } catch (e: Exception) {
                }
                val onSuccess = PortfolioDetailResponseListener(homeFragment, URL)
                val onError = DetailErrorListener(homeFragment)
                val volleyRequest = DetailRequest(homeFragment, URL, onSuccess, onError)

                // A DetailSessionErrorListener on the home fragment is set as the retry policy.
                volleyRequest.setRetryPolicy(DetailSessionErrorListener(homeFragment))

                val queue = MintUtils.getRequestQueue(homeFragment.clientActivity)
                volleyRequest.setShouldCache(false)
                queue.add(volleyRequest)
            }

            // filled icons while the chosen filter differs from the initial one
            if (summaryFragment.initialFilter != summaryFragment.currentFilter) {
                // This runs even when the request above was skipped, so the icons, clear button
                // and badge follow the filter comparison regardless of session.
                homeFragment.filterIcon.setImageDrawable(
                    ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.pt_filter_filled_icon)
                )
                homeFragment.clearButton.visibility = View.VISIBLE
                homeFragment.filterIconBottom.setImageDrawable(
                    ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.pt_filter_filled_icon)
                )
                homeFragment.filterBadge.visibility = View.VISIBLE
            } else {
                homeFragment.filterIcon.setImageDrawable(
                    ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.pt_filter_unfilled_icon)
                )
                homeFragment.clearButton.visibility = View.GONE
                homeFragment.filterIconBottom.setImageDrawable(
                    ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.pt_filter_unfilled_icon)
                )
                homeFragment.filterBadge.visibility = View.GONE
            }
        }
        // The summary fragment's loader is hidden on both the family-head path and the other path.
        summaryFragment.loader.hide()
    }

    /**
     * Opens a home screen and then finishes the status screen. A broker goes to BrokerActivity
     * with the task cleared, unless transactionRoute is "clientHome". Everyone else, and brokers
     * coming from clientHome, go to ClientActivity with CLEAR_TOP.
     */
    private fun openBrokerHome() {
        val activity = target as BseOrderStatusActivity
        var isBroker = false
        val mSession = activity.session
        if (mSession.getUserType() == "broker") isBroker = true
        val myIntent = Intent(
            activity,
            ClientActivity::class.java
        )
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val intent = Intent(
            activity,
            BrokerActivity::class.java
        )
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // An empty route also differs from "clientHome", so only that exact value sends a broker
        // to the client home.
        if (isBroker && (activity.transactionRoute.length == 0 || activity.transactionRoute != "clientHome")) {
            // The session's current type is reset to empty before the broker home starts.
            activity.session
                .setCurrentType("")
            activity.startActivity(intent)
        } else {
            activity.startActivity(myIntent)
        }
        activity.finish()
    }
}
