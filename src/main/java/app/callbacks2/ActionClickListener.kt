/*
 * One click listener serves many screens. The integer action passed at construction picks a branch
 * in onClick, and that branch casts target to the screen type it expects, so a mismatched pair
 * fails with a ClassCastException only when the view is clicked. Branches start or finish
 * activities, toggle views, open date pickers, check input, or build a JSON body and post it
 * through a shared request queue with separate success, error and retry handlers. Any action
 * outside 0 to 28 falls to the last branch, which treats target as the OTP fragment. The listener
 * keeps no state of its own; every value it reads or changes lives on the target screen.
 */
package app.callbacks2

import android.app.DatePickerDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.ApiConstants
import app.core.AppUtils
import app.core.MintUtils
import app.core.getMaxAdultDob
import app.core.getPanPattern
import app.core.showDatePicker
import app.core.showFragmentToast
import app.core.showToast
import app.dashboard.AppConstants
import app.dashboard.HomeFragment
import app.dashboard.menu.BrokerSipFragment
import app.broker.personalinfo.FatcaDetailsFragment
import app.broker.personalinfo.NomineeFragment
import app.broker.personalinfo.PersonalInfoBrokerNseFragment
import app.broker.personalinfo.PanKycFragment as BrokerPanKycFragment
import app.goal.GoalFormFragment
import app.kyc2.FragKycGenerate
import listeners.FocusChangeDispatcher
import app.callback2.CallbackDispatcher as ErrorDispatcher
import auth.UserRoles
import app.listeners2.BankFragment
import app.listeners2.BrokerBseRequest
import app.listeners2.BrokerBseSessionExpiryListener
import app.listeners2.PanKycFragment
import app.payment.PaymentModeFragment as PaymentOptionFragment
import app.listeners2.PersonalInfoFragment
import app.meetingnotes.SubjectNotesFragment
import app.sip.ScheduleAndSipFragment
import app.databinding.ViewPagerFooterBinding
import app.forms.BankDetailsFragment
import app.forms.DateFieldSelectedFunction
import app.forms.DateSelectedLambda
import app.forms.FactaBrokerMfuFragment
import app.forms.JointHolderPersonalInfoFragment
import app.forms.MfuFailureListener
import app.forms.MfuOnboardingRequest
import app.forms.MfuResponseListener
import app.forms.OnboardingSessionExpiredHandler
import app.forms.PanKycStep1Fragment
import app.forms.PendingOnboardSearchListener
import lorvabex.activity.LoginActivity
import lorvabex.activity.RegisterActivity
import lorvabex.activity.WebActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.NomineeAuthBseActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import app.lorvabex.clicks.BseOrderOtpFragment
import app.lorvabex.clicks.TransactionAdapter
import bseorder.OtpErrorCallback
import bseorder.OtpLoadingCallback
import bseorder.OtpReplyCallback
import bseorder.OtpSessionExpiredCallback
import app.payment.PaymentModeFragment as PaymentModeSelector
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import com.iw.jksecurities.R
import androidx.activity.TextRoutines
import androidx.activity.FocusReloadOrDismissTask
import androidx.activity.JoinAndInflateRoutines
import androidx.appcompat.widget.ReEnableOrDismissTask
import session.SessionUtils
import network.ApiClient
import scheme.SchemeFocusDispatcher
import scheme.TopSchemesFragment

/**
 * Shared click listener; [action] selects which screen action runs on [target].
 */
class ActionClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The clicked view v is never read; the result depends only on action and target.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 opens registration from the login screen and passes the login screen's
            // domain name and logo path as extras.
            0 -> (target as LoginActivity).let { activity ->
                activity.startActivity(
                    Intent(activity, RegisterActivity::class.java).apply {
                        putExtra("domain_name", activity.domainName)
                        putExtra("logoPath", activity.logoPath)
                    }
                )
            }

            // Action 1 only closes the web screen, which returns to whatever is below it on the
            // back stack.
            1 -> (target as WebActivity).finish()

            // Action 2 leaves document submission for the home screen of the user's role. NEW_TASK
            // with CLEAR_TASK empties the current task so Back cannot return to onboarding, and
            // finish also ends this activity.
            2 -> (target as BrokerBse_DocSubmitActivity).let { activity ->
                val intent = if (UserRoles.hasRole(activity.session, "broker")) {
                    // For a broker, the selected client is cleared before the broker home opens,
                    // so it starts with no client chosen, and the broker login flag is set true.
                    // Both calls use session!!, so a null session throws here.
                    activity.session!!.setSelectedClient("")
                    Intent(activity.applicationContext, BrokerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }.also {
                        activity.session!!.setBrokerLogin(true)
                    }
                } else {
                    // Every role other than broker goes to the client home with the same four
                    // flags.
                    Intent(activity.applicationContext, ClientActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                }
                activity.startActivity(intent)
                activity.finish()
            }

            // Action 3 checks the PAN field step by step. Under 5 characters it asks for the first
            // five, 5 to 8 asks for the next four digits, exactly 9 asks for the last character,
            // and only 10 or more is tested against the PAN pattern.
            3 -> (target as PanKycFragment).let { f ->
                f.clearErrors()
                // An empty field hides and blanks the error label and skips every check.
                if (TextRoutines.textLength(f.binding.etPan) == 0) {
                    f.binding.tvErrorPan.text = ""
                    f.binding.tvErrorPan.visibility = View.GONE
                } else {
                    val panText = f.binding.etPan.text.toString()
                    // Numeric keyboard for the 4 digits, capital letters otherwise
                    val inputType = if (panText.length in 5 until 9) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

                    // Worked example: "ABCDE12" has length 7, which is in 5 until 9, so the
                    // numeric keyboard is set. "ABCDE1234" has length 9, so it switches back to
                    // capital letters.
                    f.binding.etPan.inputType = inputType
                    var message = ""

                    // The branches are tested in order, so the length alone decides the message
                    // until the text reaches 10 characters. For example, "ABCDE1234" stops at the
                    // length-9 branch and is never matched against the pattern.
                    val isValid = when {
                        panText.length < 5 -> {
                            message = f.getString(R.string.enter_first_5_character_of_pan)
                            false
                        }

                        panText.length < 9 -> {
                            message = f.getString(R.string.enter_next_4_digits_of_pan)
                            false
                        }

                        panText.length == 9 -> {
                            message = f.getString(R.string.enter_last_character_of_pan)
                            false
                        }

                        getPanPattern().matcher(panText).matches().not() -> {
                            message = f.getString(R.string.wrong_pan_format)
                            false
                        }

                        else -> true
                    }

                    // The label is made visible in error colour even when isValid is true. In that
                    // case message is still "", so the label shows no text.
                    f.binding.tvErrorPan.text = message
                    f.binding.tvErrorPan.visibility = View.VISIBLE
                    f.binding.tvErrorPan.setTextColor(
                        ContextCompat.getColor(
                            f.requireContext(),
                            R.color.errorColor
                        )
                    )

                    // A lookup is made only for a valid PAN longer than 9 characters after
                    // trimming, and only when a session exists with KYC status 0.
                    if (isValid && f.binding.etPan.text.toString().trim().length > 9) {
                        if (f.userSession != null && f.userSession!!.getKycStatus() == 0) {
                            f.fetchPanDetails(f.binding.etPan.text.toString())
                        }
                    }
                }

            }

            // Action 4 hands off to the fragment, which re-enables the address inputs.
            4 -> (target as PersonalInfoFragment).enableAddressFields()

            // Action 5 saves the bank list for the BSE flow. An empty list only shows a toast, and
            // nothing is sent.
            5 -> (target as BankFragment).let { f ->
                if (f.bankList.size == 0) {
                    Toast.makeText(f.onboardingActivity, "Please add at least one Bank", Toast.LENGTH_SHORT).show()
                } else {
                    // Despite its name, array is a JSONObject whose keys are 1-based. For example,
                    // two banks give the keys bank1 and bank2, because pos + 1 is used.
                    val array = JSONObject()
                    for (pos in 0 until f.bankList.size) {
                        array.put("bank${pos + 1}", f.bankList[pos])
                    }
                    // If onboardingActivity is null, nothing is sent and no loader appears.
                    f.onboardingActivity?.let { activity ->
                        val taxStatusCode = f.taxStatusCode
                        var uccId = f.uccId
                        // The request is built only when the session check passes. The loader is
                        // shown before sending so the user sees the save in progress.
                        if (!MintUtils.isSessionInvalid(activity, activity.session!!)) {
                            activity.loader.show(R.drawable.loader_saving, activity, "Saving your Bank details...")
                            // The URL parts are passed in this order: scheme, session domain name,
                            // API path, then the BSE bank details endpoint.
                            val url = JoinAndInflateRoutines.concat(
                                "https://",
                                activity.session?.getDomainName(),
                                activity.session!!.getApiPath(),
                                ApiConstants.BSE_BANK_DETAILS
                            )
                            try {
                                val body = JSONObject()
                                // The body is marked as step 4 and carries the tax status code,
                                // the uccid, the bank object and an empty selectedUser object.
                                body.put("stepNo", 4)
                                body.put("taxStatusCode", taxStatusCode)
                                // TextUtils.isEmpty is true for both null and "", so either case
                                // falls back to the activity's uccId.
                                if (TextUtils.isEmpty(uccId)) {
                                    uccId = activity.uccId
                                }
                                body.put("uccid", uccId)
                                body.put("banks", array)
                                body.put("selectedUser", JSONObject())
                                // The success callback gets the same url, body and bank object
                                // that are sent, so it has the full request. It is cast to
                                // Volley's Response.Listener type to fit the request constructor.
                                val listener = ResponseCallback(activity as Any, url, body, array, 1) as com.android.volley.Response.Listener<JSONObject>
                                val errorListener = ErrorDispatcher(9, activity)
                                val request = BrokerBseRequest(url, body, activity, listener, errorListener)
                                // The retry policy slot holds a session-expiry listener. Caching
                                // is turned off before queuing, so a repeated save always goes to
                                // the network.
                                request.setRetryPolicy(BrokerBseSessionExpiryListener(activity))
                                val queue = MintUtils.getRequestQueue(activity)
                                request.setShouldCache(false)
                                queue.add(request)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            // Action 6 lets the payment option fragment continue its own flow.
            6 -> (target as PaymentOptionFragment).proceed()

            // Action 7 is a hidden debug tap. With a loggable session, it shows the launch dialog
            // and posts a task to run 3000 ms later on the main looper. Otherwise it counts taps:
            // the 25th tap opens the debug mode dialog and resets the count to 0, so tap 24 leaves
            // 24 and tap 25 shows the dialog.
            7 -> (target as BrokerSipFragment).let { f ->
                if (f.session!!.isLoggable()) {
                    AppUtils.showDebugLaunchDialog(f.brokerActivity!!)
                    android.os.Handler(Looper.getMainLooper()).postDelayed(
                        /* r = */ FocusReloadOrDismissTask(10, f),
                        /* delayMillis = */
                        3000
                    )

                } else {
                    f.debugTapCount++
                    if (f.debugTapCount == 25) {
                        AppUtils.showDebugModeDialog(f.brokerActivity!!)
                        f.debugTapCount = 0
                    }
                }
            }

            // Action 8 clears the search text, the field and the cancel icon, hides the keyboard,
            // then reloads the KYC list with the current page index and size and an empty search.
            8 -> (target as FragKycGenerate).let { f ->
                f.search = ""
                f.binding.editSearchClients.setText("");
                f.binding.ivcancel.visibility = View.GONE
                f.brokerActivity?.let { AppUtils.hideKeyboard(it) }
                f.getKycList(f.pageIndex, f.pageSize, f.search)
            }

            // Action 9 switches to the first tab. Unless searchState is already 2, it clears the
            // search text and hides the clear and count views.
            9 -> (target as SubjectNotesFragment).let { f ->
                f.selectTab(f.binding.txtFirst)
                if (f.searchState != 2) {
                    f.searchText = ""
                    f.binding.tlbr.setSearchText("")
                    f.binding.ivClearSearch.visibility = View.GONE
                    f.binding.tvSearchCount.visibility = View.GONE
                }
                // When searchState was not 2, searchText was just set to "", so a reload happens
                // only when the state was already 2 and text remains. The paging flags are reset
                // before loadNotes so the list loads from a fresh state.
                if (f.searchText != "") {
                    f.binding.llHolding.visibility = View.GONE
                    f.isLoading = false
                    f.isLastPage = false
                    f.loadNotes()
                }
                // The state is set to 2 after the checks, so the next click takes the branch that
                // keeps the text.
                f.searchState = 2
            }

            // Action 10 swaps the search view and the title: whichever one is visible is hidden,
            // and the other is shown.
            10 -> (target as BrokerMfuPendingOnboardListActivity).let { a ->
                if (a.binding.searchView.visibility == View.VISIBLE) {
                    a.binding.searchView.visibility = View.GONE
                    a.binding.titleText.visibility = View.VISIBLE
                } else {
                    a.binding.searchView.visibility = View.VISIBLE
                    a.binding.titleText.visibility = View.GONE
                }

                val searchManager: SearchManager =
                    a.getSystemService(Context.SEARCH_SERVICE) as SearchManager

                // On every click, the searchable info for this activity's own component is
                // attached again, along with fresh focus and query listeners.
                a.binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(a.componentName))
                a.binding.searchView.setOnQueryTextFocusChangeListener(FocusChangeDispatcher(2, a))
                a.binding.searchView.setOnQueryTextListener(PendingOnboardSearchListener(a))
            }

            // Action 11 hides the keyboard and opens a date picker. The picker's limit is the
            // latest adult birth date in the fragment's date format. It starts at the field's
            // current text, or at that same limit when the field is empty.
            11 -> (target as PanKycStep1Fragment).let { f ->
                SessionUtils.hideKeyboard(f.requireActivity())
                showDatePicker(
                    f.requireContext(),
                    null,
                    getMaxAdultDob(f.dateFormat),
                    f.binding.inputField1.text.toString().let {
                        if (it.isEmpty()) getMaxAdultDob(f.dateFormat)
                        else it
                    },
                    f.dateFormat,
                    onDateSelected = DateFieldSelectedFunction(f) as (String) -> Unit
                )
            }

            // Works the same way as action 11, but for the joint holder form, using
            // requireActivity as the picker context and a different date callback.
            12 -> (target as JointHolderPersonalInfoFragment).let { f ->
                SessionUtils.hideKeyboard(f.requireActivity())
                // The first joint holder's birth date, which the picked date replaces, seeds the
                // picker. When that field is empty, the latest adult birth date is used instead.
                showDatePicker(
                    f.requireActivity(),
                    null,
                    getMaxAdultDob(f.dateFormat),
                    f.binding.dateField1.text.toString().let {
                        if (it.isEmpty()) getMaxAdultDob(f.dateFormat)
                        else it
                    },
                    f.dateFormat,
                    onDateSelected = DateSelectedLambda(f) as (String) -> Unit
                )
            }

            // Action 13 saves bank accounts for the MFU flow. An empty accountList only shows a
            // toast.
            13 -> (target as BankDetailsFragment).let { f ->
                if (f.accountList.size == 0) {
                    f.showFragmentToast(f.getString(R.string.please_add_at_least_one_bank))
                } else {
                    val banks = JSONArray()
                    for (pos in 0 until f.accountList.size) {
                        // The cast returns the same object that is held in accountList, so these
                        // removals also change the entries kept by the fragment.
                        val updateObject = f.accountList[pos] as JSONObject
                        updateObject.remove("updateObject")
                        updateObject.remove("highlight")
                        // The banks array keeps the order of accountList.
                        banks.put(updateObject)
                    }
                    val stepParams = JSONObject()
                    stepParams.put("stepNo", 4)
                    stepParams.put("canid", f.canId)
                    stepParams.put("banks", banks)
                    // selectedUser is first taken from the fragment's clientInfo when the fragment
                    // is a broker one. If the activity is not a broker, it is overwritten below
                    // from the session, because JSONObject.put replaces an existing key.
                    if (f.isBroker) {
                        stepParams.put("selectedUser", SessionUtils.getSelectedUser(f.clientInfo))
                    }
                    f.hostActivity?.let { activity ->
                        if (!MintUtils.isSessionInvalid(activity, activity.session!!)) {
                            activity.progressDialog.show(R.drawable.loader_saving, activity, "Saving your Bank details...")
                            if (!activity.isBroker) {
                                stepParams.put("investorUid", SessionUtils.getInvestorUid(activity.session))
                                stepParams.put("selectedUser", SessionUtils.getSelectedUser(activity.session))
                            }
                            try {
                                // The endpoint depends on the activity's isBroker flag, not the
                                // fragment's. Both variants build the URL from the activity's
                                // domainName and the session's API path.
                                val url = if (activity.isBroker) {
                                    "https://${activity.domainName}${activity.session!!.getApiPath()}${ApiConstants.MFU_BROKER_BANK_DETAILS}"
                                } else {
                                    "https://${activity.domainName}${activity.session!!.getApiPath()}${ApiConstants.MFU_BANK_DETAILS}"
                                }
                                // The success and error handlers and the request all receive the
                                // same url and stepParams. The request goes on the shared queue
                                // with an onboarding session-expiry handler as its retry policy.
                                val listener = MfuResponseListener(activity, url, stepParams, 1)
                                val errorListener = MfuFailureListener(activity, 1)
                                val request = MfuOnboardingRequest(url, stepParams, activity, listener, errorListener)
                                request.setRetryPolicy(OnboardingSessionExpiredHandler(activity))
                                MintUtils.getRequestQueue(activity).add(request)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            // Action 14 saves one FATCA holder. A true result from validateInputs ends the click
            // through return, before any record is stored.
            14 -> (target as FactaBrokerMfuFragment).let { f ->
                // Validate current inputs
                if (f.validateInputs() || f.validateInputs()) return

                // holderType equal to holderIndex + 1 means the card being filled is the next new
                // holder; any other value means an earlier holder is being edited. Example: index
                // 0 and type 1 append a record, then type becomes 2 and index 1, and card 2 opens
                // if totalHolders is at least 2.
                if (f.holderType == f.holderIndex + 1) {
                    // Adding a new holder
                    f.holderRecords.put(f.buildRequestJson())
                    f.setHolderCardDisabled(f.holderType)
                    f.showHolderStatus(f.holderType)
                    f.holderType += 1
                    f.holderIndex++
                    if (f.holderType <= f.totalHolders) {
                        f.showEditButton(f.holderType)
                        f.setHolderCardEnabled(f.holderType)
                        f.hideEditButton(f.holderType)
                    }
                    f.mfuActivity?.let { activity ->
                        MintUtils.showMessage(
                            f.binding.layoutJointHolder1.cardHolder,
                            "FATCA detail added successfully",
                            activity
                        )
                    }
                } else {
                    // Updating the record being edited
                    f.holderRecords.put(f.holderType - 1, f.buildRequestJson())
                    f.showHolderStatus(f.holderType)
                    f.setHolderCardDisabled(f.holderType)
                    f.holderType = f.holderIndex + 1
                    f.setHolderCardEnabled(f.holderType)
                    f.mfuActivity?.let { activity ->
                        MintUtils.showMessage(
                            f.binding.layoutJointHolder1.cardHolder,
                            "FATCA detail modified successfully",
                            activity
                        )
                    }
                }

                // After either path the form is reset: text fields are cleared, the three country
                // fields go back to India with the default country code, and the radio buttons go
                // to not tax resident and not PEP.
                val binding = f.binding

                binding.btnAdd.text = f.getString(R.string.add)
                binding.etPlaceOfBirth.text = null
                binding.acAddressType.text = null
                binding.acCountryOfBirth.setText("India", false)
                // Each code is stored as the string form of defaultCountryCode through a string
                // template.
                f.birthCountryCode = "${f.defaultCountryCode}"
                binding.acCitizenship.setText("India", false)
                f.citizenshipCode = "${f.defaultCountryCode}"
                binding.acNationality.setText("India", false)
                f.nationalityCode = "${f.defaultCountryCode}"
                binding.acIdDocType1.text = null
                binding.acIdDocType2.text = null
                binding.acIdDocType3.text = null
                binding.rbTaxResidentNo.isChecked = true
                binding.rbNotPep.isChecked = true
                binding.acCountry1.text = null
                binding.etTaxPayerId1.text = null
                binding.acCountry2.text = null
                binding.etTaxPayerId2.text = null
                binding.acCountry3.text = null
                binding.etTaxPayerId3.text = null

                // When holderIndex reaches totalHolders, every holder is captured. The form hides,
                // Save replaces Add, and all three cards are shown as done and disabled, whatever
                // the value of totalHolders.
                if (f.holderIndex == f.totalHolders) {
                    binding.btnAdd.visibility = View.GONE
                    binding.btnSave.visibility = View.VISIBLE
                    binding.llFatcaForm.visibility = View.GONE
                    f.showHolderStatus(1)
                    f.showHolderStatus(2)
                    f.showHolderStatus(3)
                    f.setHolderCardDisabled(1)
                    f.setHolderCardDisabled(2)
                    f.setHolderCardDisabled(3)
                } else {
                    binding.btnAdd.visibility = View.VISIBLE
                    binding.btnSave.visibility = View.GONE
                    binding.llFatcaForm.visibility = View.VISIBLE
                }
            }

            // Action 15 disables the Add New button before starting NSE onboarding, so further
            // taps do nothing while the screen opens. A task is posted to run 2000 ms later. The
            // activity's bundle is copied with bundle!!, which throws if it is null.
            15 -> (target as BrokerNsePendingOnboardListActivity).let { a ->
                a.binding.btnAddNew.isEnabled = false
                val intent = Intent(a, BrokerNseOnBoardingActivity::class.java)
                intent.putExtra("type", "new")
                intent.putExtras(a.bundle!!)
                a.startActivity(intent)

                android.os.Handler(Looper.getMainLooper()).postDelayed(
                    /* r = */ ReEnableOrDismissTask(12, a),
                    /* delayMillis = */
                    2000
                )
            }

            // Action 16 opens the broker PAN KYC date picker with true passed.
            16 -> (target as BrokerPanKycFragment).showDatePicker(true)

            // Action 17 hides the date-of-birth error and opens the platform date dialog at the
            // fragment calendar's year, month (0-based, as in Calendar) and day. Nothing opens if
            // nseActivity is null.
            17 -> (target as PersonalInfoBrokerNseFragment).let { f ->
                f.binding.tvDobError.visibility = View.GONE
                if (f.nseActivity != null) {
                    val year: Int = f.calendar[Calendar.YEAR]
                    val month: Int = f.calendar[Calendar.MONTH]
                    val day: Int = f.calendar[Calendar.DATE]
                    DatePickerDialog(f.nseActivity!!, f.dateSetListener, year, month, day).show()
                }
            }

            // Action 18 follows the checkbox state. When unchecked, the count row uses INVISIBLE
            // and keeps its space, while the list uses GONE and takes none. Checking it fills the
            // nominee list from jsonObject.
            18 -> (target as NomineeFragment).let { f ->
                if (f.binding.cbAddNominee.isChecked) {
                    f.binding.llNomineeCount.visibility = View.VISIBLE
                    f.binding.rvNominees.visibility = View.VISIBLE
                    f.populateNominees(f.jsonObject)
                } else {
                    f.binding.llNomineeCount.visibility = View.INVISIBLE
                    f.binding.rvNominees.visibility = View.GONE
                }
            }

            // Action 19 compares taxResident with "Y", ignoring case. A tax resident is validated
            // first; anyone else is submitted directly.
            19 -> (target as FatcaDetailsFragment).let { f ->
                if (f.taxResident.equals("Y", ignoreCase = true)) {
                    f.validateFields()
                } else {
                    f.submitFatcaDetails()
                }
            }

            // Action 20 runs the activity's back handling.
            20 -> (target as NomineeAuthBseActivity).onBackPressed()

            // Action 21 needs a non-empty fundId. searchType is set to "toscheme" before launch,
            // and the chosen fund comes back through resultLauncher. An empty fundId only shows a
            // toast.
            21 -> (target as TransferHoldingActivity).let { a ->
                if (a.fundId.length > 0) {
                    a.searchType = "toscheme"
                    val intent = Intent(a, SearchFundsActivity::class.java)
                    intent.putExtra("fundid", a.fundId)
                    intent.putExtra("route", "transferHolding")
                    intent.putExtra("type", a.searchType)
                    a.resultLauncher.launch(intent)
                } else {
                    a.showToast("Please select Fund")
                }
            }

            // Action 22 toggles the search view. Opening it sets the title visible, and the flip
            // below then hides the title, so opening always ends with the title gone. Closing only
            // flips the title's previous state.
            22 -> (target as TopSchemesFragment).let { f ->
                if (f.binding.etSearchView.visibility == View.VISIBLE) {
                    f.binding.etSearchView.visibility = View.GONE
                } else {
                    f.binding.etSearchView.visibility = View.VISIBLE
                    f.binding.tvToolbarVelvoZo.visibility = View.VISIBLE
                }

                val isVisbible = f.binding.tvToolbarVelvoZo.visibility == View.VISIBLE
                if (isVisbible) {
                    f.binding.tvToolbarVelvoZo.visibility = View.GONE
                } else {
                    f.binding.tvToolbarVelvoZo.visibility = View.VISIBLE
                }

                // The search manager is read through the fragment's context, and the searchable
                // info comes from the host activity's component.
                val searchManager: SearchManager =
                    f.context?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

                // Assumes current activity is the searchable activity
                f.binding.etSearchView.setSearchableInfo(
                    searchManager
                        .getSearchableInfo(f.activity?.componentName)
                )

                // Only a focus listener is attached here; unlike action 10, no query text listener
                // is set.
                f.binding.etSearchView.setOnQueryTextFocusChangeListener(SchemeFocusDispatcher(0, f))
            }

            // Action 23 opens the goal form date picker with false passed.
            23 -> (target as GoalFormFragment).showDatePicker(false)

            // Action 24 shows the overall gain info text in a dialog, using the target's own
            // string resources.
            24 -> (target as AppConstants).showInfoDialog(
                (target as AppConstants).getString(R.string.dialog_overall_gain_info_dashboard)
            )

            // Action 25 uses the same hidden debug tap logic as action 7, but for the client home,
            // through clientActivity. The count still resets to 0 on the 25th tap.
            25 -> (target as HomeFragment).let { f ->
                if (f.userSession!!.isLoggable()) {
                    AppUtils.showDebugLaunchDialog(f.clientActivity!!)
                    android.os.Handler(Looper.getMainLooper()).postDelayed(ReEnableOrDismissTask(13, f), 3000)
                } else {
                    f.debugTapCount++
                    if (f.debugTapCount == 25) {
                        AppUtils.showDebugModeDialog(f.clientActivity!!)
                        f.debugTapCount = 0
                    }
                }
            }

            // Action 26 compares the "onscreen" extra with "true", with case mattering. A missing
            // extra gives null, and the nullable equals returns false for null, so it takes the
            // camera path: the size hint is shown and camera permissions are requested.
            26 -> (target as NseUploadMandateActivity).let { f ->
                if (f.intent.getStringExtra("onscreen").equals("true", false)) {
                    // Clear the drawn signature
                    val signatureView = f.binding.signatureView
                    // The bitmap, canvas, path and last point are cleared before createCanvas
                    // rebuilds the surface from the current and old sizes. postInvalidate then
                    // schedules a redraw of the blank pad.
                    signatureView.signatureBitmap = null
                    signatureView.signatureCanvas = null
                    signatureView.currentPath = null
                    signatureView.lastX = 0.0f
                    signatureView.lastY = 0.0f
                    signatureView.createCanvas(
                        signatureView.viewWidth,
                        signatureView.viewHeight,
                        signatureView.oldViewWidth,
                        signatureView.oldViewHeight
                    )
                    signatureView.postInvalidate()
                    f.binding.imageView.setImageDrawable(null)
                    f.binding.imageView.visibility = View.GONE
                    f.binding.signatureView.visibility = View.VISIBLE
                    // Drawing a signature uses landscape, and the image preview is hidden so only
                    // the pad shows.
                    f.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    f.binding.ivMaxPhotoSize.visibility = View.GONE
                } else {
                    f.binding.ivMaxPhotoSize.visibility = View.VISIBLE
                    f.requestCameraPermissions()
                }
            }

            // Action 27 casts binding to ViewPagerFooterBinding and returns the pager to its first
            // page.
            27 -> (target as ScheduleAndSipFragment).run {
                (binding as ViewPagerFooterBinding).viewPager.currentItem = 0
            }

            // Action 28 acts only when the third box becomes checked: it unchecks the other two
            // and selects "upi". Unchecking it changes nothing.
            28 -> (target as PaymentModeSelector).let { a ->
                if (a.binding.checkBoxThird.isChecked) {
                    a.binding.checkBoxSecond.isChecked = false
                    a.binding.checkBoxFirst.isChecked = false
                    a.selectPaymentMode("upi")
                }
            }

            else -> (target as BseOrderOtpFragment).let { f ->
                if (!f.isTimerRunning) {
                    // The timer is created and stored in timer before the request is posted,
                    // and only when no timer is running.
                    TransactionAdapter(f).also { f.timer = it }.start()
                    // The OTP body takes txnType from the trimmed timerText content and carries
                    // the mobile, email and provisional order id stored on the fragment. The mode
                    // value is fixed as "A".
                    try {
                        // ApiClient is built from the host activity and userSession!!, so a null
                        // session throws here.
                        val apiClient = ApiClient(f.requireActivity(), f.userSession!!)
                        val otpParams = JSONObject()
                        otpParams.put("purpose", "bseOrderAuthentication")
                        otpParams.put(
                            "txnType",
                            f.binding.timerText.text.toString().trim()
                        )
                        otpParams.put("mode", "A")
                        otpParams.put("mobile", f.mobile)
                        otpParams.put("email", f.email)
                        otpParams.put("provisionalOrderid", f.provisionalOrderId)
                        // The request goes to the fragment's url plus the generate-OTP endpoint.
                        // Four separate callbacks, each given the fragment, handle loading, the
                        // reply, errors and session expiry.
                        apiClient.sendJsonRequest(
                            f.url + ApiConstants.GENERATE_OTP,
                            otpParams,
                            OtpLoadingCallback(f),
                            OtpReplyCallback(f),
                            OtpErrorCallback(f),
                            OtpSessionExpiredCallback(f)
                        )

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
