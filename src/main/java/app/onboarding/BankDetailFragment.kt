/*
 * Runs the bank-details step of onboarding. onViewCreated reads the JSON string passed in the
 * arguments under "result" and uses the selected exchange value ("1", "2" or "3") to choose the
 * spinner data, the visible sections and which JSON keys prefill the fields. For "1", and for "3",
 * it may also send a signed bank-list request. Typing an 11-character IFSC starts a signed lookup.
 * The listener and dispatcher objects are all handed this fragment, so they can reach its public
 * fields and methods such as populateBankFields, setBranchSuggestions and the error methods.
 * onAttach must run first, because the adapters, requests and user!! reads depend on the fields it
 * sets.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.broker.personalinfo.CheckedChangeDispatcher
import app.callbacks.CallbackDispatcher2
import app.clicks.ClickRouter
import app.core.ApiConstants
import app.core.MintUtils
import app.core.UserSession
import app.databinding.BankDetailsBinding3
import app.forms.BankDropdownItemClickListener
import app.listeners3.ViewClickDispatcher
import app.profile.CallbackDispatcher
import app.toggles.ToggleListener
import peltaren.PanResponseListener
import com.iw.jksecurities.R
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import auth.UserRoles
import session.SessionUtils

class BankDetailFragment : BaseFragment() {
    /**
     * Set only in onAttach, and only when the host is an OnBoardingActivity. Otherwise it stays
     * null and every user!! read below throws.
     */
    @JvmField var user: UserSession? = null
    var onBoardingActivity: OnBoardingActivity? = null
    lateinit var binding: BankDetailsBinding3
    @JvmField var fragmentChangeListener: OnBoardingActivity? = null
    @JvmField var mContext: Context? = null
    var bundle: Bundle? = null
    /**
     * Of these defaults, only accountType and proofType are changed in this class, and only from
     * the exchange "3" bank record in onViewCreated.
     */
    @JvmField var productCode: String = "162"
    @JvmField var customerId: String = ""
    @JvmField var branchCode: String = ""
    var domainName: String = ""
    @JvmField var accountType = "SB"
    @JvmField var proofType = "14"
    @JvmField val yesFlag = "Y"
    @JvmField var noFlag = "N"
    /**
     * accountTypes and proofTypes are assigned in onViewCreated. Reading either one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountTypes: Array<String>
    lateinit var accountTypeCodes: Array<String>
    lateinit var proofTypes: Array<String>
    lateinit var proofTypeCodes: Array<String>
    @JvmField var savingLabel = "Saving"
    @JvmField var noLabel = "No"

    /**
     * The layout is inflated without attaching it to container. binding is lateinit, so touching
     * it before this call throws.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parentBinding = BankDetailsBinding3.inflate(inflater, container, false)
        binding = parentBinding
        return parentBinding.root
    }

    @JvmField var ifscValue: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stepNo: Int
        val appId: String

        // Exchanges "1" and "2" use the plain account-type array. Every other value, including "3"
        // and a null user, uses the _mfu array. Proof types always come from the _mfu array.
        if (SessionUtils.getSelectedExchange(user) == "1" || SessionUtils.getSelectedExchange(user) == "2") {
            accountTypes = resources.getStringArray(R.array.account_type)
            resources.getStringArray(R.array.account_type_code)
        } else {
            accountTypes = resources.getStringArray(R.array.account_type_mfu)
            resources.getStringArray(R.array.account_type_code_mfu)
        }
        proofTypes = resources.getStringArray(R.array.proof_mfu)
        resources.getStringArray(R.array.proof_code_mfu)

        // Without a context, the adapter is null and the spinner gets no items.
        val typeAdapter = mContext?.let { ArrayAdapter(it, R.layout.simple_spinner_item, accountTypes) }
        typeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_item)
        binding.spinnerAccountType.adapter = typeAdapter

        val proofTypeAdapter = mContext?.let { ArrayAdapter(it, R.layout.simple_spinner_item, proofTypes) }
        proofTypeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_item)
        binding.spinnerProofType.adapter = proofTypeAdapter

        // Builds the end date from today's day and month with the year fixed at 2099. For example,
        // 5 March gives day "5", padded to "05", and month "03", so the text is "05-03-2099".
        val calendar = java.util.Calendar.getInstance()
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        val simpleDateFormat = SimpleDateFormat("MM")
        val month = simpleDateFormat.format(calendar.time)
        var dayStr = java.lang.String.valueOf(day)
        if (dayStr.length == 1) dayStr = "0$dayStr"
        var monthStr = month
        if (monthStr.length == 1) monthStr = "0$month"

        binding.mandateLayout.tvEndDate.setText("$dayStr-$monthStr-2099")

        // The start date is today in dd-MM-yyyy, using the default locale.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        binding.mandateLayout.tvStartDate.setText(dateFormat.format(calendar.time))

        // Initialize account type spinner
        val accountTypeAdapter = mContext?.let { ArrayAdapter(it, R.layout.simple_spinner_item, accountTypes) }
        accountTypeAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerAccountType.adapter = accountTypeAdapter
        // The selection listeners receive this fragment, so a user choice can update it.
        binding.spinnerAccountType.setOnItemSelectedListener(AccountTypeSelectionListener(this))

        // Initialize proof type spinner
        val proofTypeAdapter1 = mContext?.let { ArrayAdapter(it, R.layout.simple_spinner_item, proofTypes) }
        proofTypeAdapter1?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerProofType.adapter = proofTypeAdapter1
        binding.spinnerProofType.setOnItemSelectedListener(SpinnerItemSelectListener(this))

        // ifscWatcher and micrWatcher are property initializers, so they already exist when this
        // runs, even though they are declared further down.
        binding.etIfsc.addTextChangedListener(ifscWatcher)

        binding.btnPrimary.setOnClickListener(ViewClickDispatcher(16, this))
        binding.btnSecondary.setOnClickListener(ClickRouter(15, this))
        binding.rgOption.setOnCheckedChangeListener(checkedChangeListener)
        binding.mandateLayout.cbMandateOption.setOnCheckedChangeListener(ToggleListener(3, this))
        binding.etMicr.addTextChangedListener(micrWatcher)
        binding.btnEdit.setOnClickListener(app.lorvabex.clicks.ClickRouter(19, this))

        bundle = arguments
        // The arguments must carry a JSON string under "result". If it is missing, the constructor
        // throws; if the JSON is malformed, it throws JSONException. A missing "domain_name"
        // becomes the text "null" through toString, and that text then appears in the request
        // URLs.
        val json = JSONObject(bundle?.getString("result"))
        domainName = bundle?.getString("domain_name").toString()
        stepNo = json.optInt("stepNo")
        appId = bundle?.getString("appid").toString()

        if (SessionUtils.getSelectedExchange(user) == "1") {
            binding.layoutOptional.visibility = View.GONE
            customerId = bundle?.getString("iinid").toString()
            // optString gives "" for a missing key and "null" for a JSON null. This pair of checks
            // skips both cases, and the same test is repeated for every prefilled field below.
            if (!TextUtils.isEmpty(json.optString("ifscCode1")) &&
                !json.optString("ifscCode1").equals("null", true)
            ) {
                binding.etIfsc.setText(json.optString("ifscCode1"))
            }
        } else if (SessionUtils.getSelectedExchange(user) == "2") {
            binding.layoutOptional.visibility = View.GONE
            // The "uccid" key wins whenever it is present, even if its value is empty. "iinid"
            // from the arguments is used only when the key is absent.
            customerId = if (json.has("uccid")) {
                json.optString("uccid")
            } else {
                bundle?.getString("iinid").toString()
            }
            if (!TextUtils.isEmpty(json.optString("neftOrIfscCode1")) &&
                !json.optString("neftOrIfscCode1").equals("null", true)
            ) {
                binding.etIfsc.setText(json.optString("neftOrIfscCode1"))
            }
        } else if (SessionUtils.getSelectedExchange(user) == "3") {
            binding.layoutOptional.visibility = View.GONE
            customerId = if (json.has("canid")) {
                json.optString("canid")
            } else {
                bundle?.getString("iinid").toString()
            }
            // The loop leaves bankObject as the last element of "banks". If the array is absent or
            // empty, bankObject stays empty, every optString returns "", and none of the
            // bank-record fields are filled.
            val banksArray = json.optJSONArray("banks")
            var bankObject = JSONObject()
            if (banksArray != null) {
                for (i in 0 until banksArray.length()) {
                    bankObject = banksArray.getJSONObject(i)
                }
            }
            if (!TextUtils.isEmpty(bankObject.optString("ifscCode")) &&
                !bankObject.optString("ifscCode").equals("null", true)
            ) {
                binding.etIfsc.setText(bankObject.optString("ifscCode"))
            }
            if (!TextUtils.isEmpty(bankObject.optString("accNo")) &&
                !bankObject.optString("accNo").equals("null", true)
            ) {
                binding.etAccountNo.setText(bankObject.optString("accNo"))
            }
            if (!TextUtils.isEmpty(bankObject.optString("micrCode")) &&
                !bankObject.optString("micrCode").equals("null", true)
            ) {
                binding.etMicr.setText(bankObject.optString("micrCode"))
            }
            if (!TextUtils.isEmpty(bankObject.optString("bankName")) &&
                !bankObject.optString("bankName").equals("null", true)
            ) {
                binding.etBankName.setText(bankObject.optString("bankName"))
            }
            if (!TextUtils.isEmpty(bankObject.optString("proof")) &&
                !bankObject.optString("proof").equals("null", true)
            ) {
                proofType = bankObject.optString("proof")
                // Proof codes "14", "15", "77" and "78" select spinner positions 0 to 3. Any other
                // code is still stored in proofType, but the selection is left unchanged.
                when (proofType) {
                    "14" -> binding.spinnerProofType.setSelection(0)
                    "15" -> binding.spinnerProofType.setSelection(1)
                    "77" -> binding.spinnerProofType.setSelection(2)
                    "78" -> binding.spinnerProofType.setSelection(3)
                }
            }
            if (!TextUtils.isEmpty(bankObject.optString("accType")) &&
                !bankObject.optString("accType").equals("null", true)
            ) {
                accountType = bankObject.optString("accType")
                // Only "SB" (position 0) and "CA" (position 1) move the spinner. Other values are
                // kept in accountType only.
                if (accountType == "SB") {
                    binding.spinnerAccountType.setSelection(0)
                } else if (accountType == "CA") {
                    binding.spinnerAccountType.setSelection(1)
                }
            }
        }

        // These keys apply to every exchange and run after the exchange-specific block. For
        // exchange "3", a non-empty "accountNo1" therefore replaces the account number taken from
        // the bank record.
        if (!TextUtils.isEmpty(json.optString("accountNo1")) &&
            !json.optString("accountNo1").equals("null", true)
        ) {
            binding.etAccountNo.setText(json.optString("accountNo1"))
        }
        if (!TextUtils.isEmpty(json.optString("bankName1")) &&
            !json.optString("bankName1").equals("null", true)
        ) {
            // The bank info card is made visible only when "bankName1" has a value. Branch and
            // address text can be set while the card stays hidden.
            binding.bankInfoLayout.tvBankName.setText(json.optString("bankName1"))
            binding.bankInfoLayout.root.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(json.optString("branchName1")) &&
            !json.optString("branchName1").equals("null", true)
        ) {
            binding.bankInfoLayout.tvBranchName.setText(json.optString("branchName1"))
        }
        if (!TextUtils.isEmpty(json.optString("bankAddr1")) &&
            !json.optString("bankAddr1").equals("null", true)
        ) {
            binding.bankInfoLayout.tvAddress.setText(json.optString("bankAddr1"))
        }
        if (!TextUtils.isEmpty(json.optString("investorName")) &&
            !json.optString("investorName").equals("null", true)
        ) {
            binding.mandateLayout.etInvestorName.setText(json.optString("investorName"))
        }
        if (!TextUtils.isEmpty(json.optString("bankHolderName1")) &&
            !json.optString("bankHolderName1").equals("null", true)
        ) {
            binding.mandateLayout.etHolderName1.setText(json.optString("bankHolderName1"))
        }
        if (!TextUtils.isEmpty(json.optString("bankHolderName2")) &&
            !json.optString("bankHolderName2").equals("null", true)
        ) {
            binding.mandateLayout.etHolderName2.setText(json.optString("bankHolderName2"))
        }

        if (SessionUtils.getSelectedExchange(user) == "1" || SessionUtils.getSelectedExchange(user) == "3") {
            binding.progressBankList.visibility = View.VISIBLE
            // The enabled state follows the progress bar's isShown at this moment. That value also
            // depends on whether the view is already in a shown window.
            binding.etBankName.isEnabled = !binding.progressBankList.isShown
            // Exchange "1" always requests the bank list. Exchange "3" requests it only when the
            // level number is not "1", and otherwise the progress bar stays visible with no
            // request sent.
            if (SessionUtils.getSelectedExchange(user) == "1" || SessionUtils.getLevelNo(user) != "1") {
                val url: String = if (SessionUtils.getSelectedExchange(user) == "1") ApiConstants.BANK_LIST else ApiConstants.BANK_LIST_MFU
                val bankListUrl = "https://$domainName${user!!.getApiPath()}$url?selectedUser=${
                    SessionUtils.getSelectedUser(user)
                }"
                val objectRef: Ref.ObjectRef<String> = Ref.ObjectRef()
                objectRef.element = bankListUrl
                objectRef.element = MintUtils.buildSignedUrl(user!!, bankListUrl)
                val bankListRequest = StringRequestForOwner4(
                    objectRef, this, PanResponseListener(3, this),
                    app.dialog.CallbackDispatcher(23, this)
                )
                bankListRequest.setRetryPolicy(OwnerRetryPolicy4(this))
                val hostActivity = onBoardingActivity
                if (hostActivity != null) {
                    // When no OnBoardingActivity is attached, nothing is sent and the progress
                    // indicator stays visible.
                    val requestQueue = MintUtils.getRequestQueue(hostActivity)
                    // Caching is turned off, so each time this view is created it sends a fresh
                    // request.
                    bankListRequest.setShouldCache(false)
                    requestQueue.add(bankListRequest)
                }
            }
            // The dropdown layout is shown for "1" and "3" whether or not a request was sent.
            // Exchange "2" uses manual entry. Any other value leaves both layouts as the XML
            // defines them.
            binding.layoutBankDropdown.visibility = View.VISIBLE
            binding.layoutBankManual.visibility = View.GONE
        } else if (SessionUtils.getSelectedExchange(user) == "2") {
            binding.layoutBankDropdown.visibility = View.GONE
            binding.layoutBankManual.visibility = View.VISIBLE
        }

        if (SessionUtils.getSelectedExchange(user) == "3") {
            binding.layoutProof.visibility = View.VISIBLE
        } else {
            binding.layoutProof.visibility = View.GONE
        }

        // Fields stay locked unless the user level allows editing
        if (user?.getUserLevel() != 3) {
            // A null user also fails the level-3 test, so its fields stay locked. etBankName is
            // not in this list; its enabled state is set above.
            binding.etIfsc.isEnabled = false
            binding.etAccountNo.isEnabled = false
            binding.spinnerAccountType.isEnabled = false
            binding.mandateLayout.etAmount.isEnabled = false
            binding.mandateLayout.cbMandateOption.isEnabled = false
            binding.mandateLayout.tvStartDate.isEnabled = false
            binding.mandateLayout.tvEndDate.isEnabled = false
            binding.mandateLayout.etInvestorName.isEnabled = false
            binding.mandateLayout.etHolderName1.isEnabled = false
            binding.mandateLayout.etHolderName2.isEnabled = false
            binding.btnEdit.visibility = View.VISIBLE
        } else {
            enableEditing()
            binding.btnEdit.visibility = View.GONE
        }
    }

    /**
     * Fills the bank info card from the keys BANK, BRANCH, ADDRESS and CITY, skipping any that are
     * empty or "null". The card is shown even when every key is missing. BANK is also written to
     * tvSelectedBank.
     */
    fun populateBankFields(response: JSONObject) {
        binding.bankInfoLayout.root.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(response.optString("BANK")) &&
            !response.optString("BANK").equals("null", true)
        ) {
            binding.bankInfoLayout.tvBankName.setText(response.optString("BANK"))
            binding.tvSelectedBank.setText(response.optString("BANK"))
        }
        if (!TextUtils.isEmpty(response.optString("BRANCH")) &&
            !response.optString("BRANCH").equals("null", true)
        ) {
            binding.bankInfoLayout.tvBranchName.setText(response.optString("BRANCH"))
        }
        if (!TextUtils.isEmpty(response.optString("ADDRESS")) &&
            !response.optString("ADDRESS").equals("null", true)
        ) {
            binding.bankInfoLayout.tvAddress.setText(response.optString("ADDRESS"))
        }
        if (!TextUtils.isEmpty(response.optString("CITY")) &&
            !response.optString("CITY").equals("null", true)
        ) {
            binding.bankInfoLayout.tvCity.setText(response.optString("CITY"))
        }
    }

    /**
     * Unlocks the fields that onViewCreated locks, except the start date, which stays disabled. It
     * also hides the edit button.
     */
    fun enableEditing() {
        binding.etIfsc.isEnabled = true
        binding.etAccountNo.isEnabled = true
        binding.spinnerAccountType.isEnabled = true
        binding.mandateLayout.etAmount.isEnabled = true
        binding.mandateLayout.cbMandateOption.isEnabled = true
        binding.mandateLayout.tvStartDate.isEnabled = false
        binding.mandateLayout.tvEndDate.isEnabled = true
        binding.mandateLayout.etInvestorName.isEnabled = true
        binding.mandateLayout.etHolderName1.isEnabled = true
        binding.mandateLayout.etHolderName2.isEnabled = true
        binding.btnEdit.visibility = View.GONE
    }

    /**
     * Each error method shows one message and hides the other error views with INVISIBLE rather
     * than GONE, so the layout keeps their space and does not shift.
     */
    fun showAccountNoError() {
        binding.tvAccountNoError.text = resources.getString(R.string.error_empty_acc_no)
        binding.tvAccountNoError.visibility = View.VISIBLE
        binding.tvIfscError.visibility = View.INVISIBLE
        binding.mandateLayout.tvHolderNameError.visibility = View.INVISIBLE
        binding.mandateLayout.tvDateError.visibility = View.INVISIBLE
    }

    fun showInvalidIfscError() {
        binding.tvIfscError.text = resources.getString(R.string.personal_details_error_invalid_ifsc)
        binding.tvIfscError.visibility = View.VISIBLE
        binding.tvAccountNoError.visibility = View.INVISIBLE
        binding.mandateLayout.tvHolderNameError.visibility = View.INVISIBLE
        binding.mandateLayout.tvDateError.visibility = View.INVISIBLE
    }

    /**
     * Differs from showInvalidIfscError only in the message text.
     */
    fun showEmptyIfscError() {
        binding.tvIfscError.text = resources.getString(R.string.personal_details_error_empty_ifsc)
        binding.tvIfscError.visibility = View.VISIBLE
        binding.tvAccountNoError.visibility = View.INVISIBLE
        binding.mandateLayout.tvHolderNameError.visibility = View.INVISIBLE
        binding.mandateLayout.tvHolderNameError.visibility = View.INVISIBLE
        binding.mandateLayout.tvDateError.visibility = View.INVISIBLE
    }

    /**
     * Reads etIfsc directly, not the editable. Every change that leaves exactly 11 characters
     * sends a new lookup, and any other length hides the bank info card. For example, typing the
     * 10th character hides the card, the 11th sends a request, and a 12th hides the card again.
     */
    val ifscWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (binding.etIfsc.text.toString().length == 11) {
                val enteredIfsc = binding.etIfsc.text.toString()
                binding.progressIfsc.visibility = View.VISIBLE

                val urlRefIfsc = Ref.ObjectRef<String>()
                // selectedUser is left out only when the user is logged in, has the "broker" role
                // and has an empty client object. In every other case it is appended after the
                // ifsc parameter.
                val ifscApiUrl = if (user!!.isLoggedIn() && UserRoles.hasRole(user, "broker") && user!!.getClientObject().isEmpty()) {
                    "https://$domainName${user!!.getApiPath()}${ApiConstants.IFSC_DETAILS}?ifsc=$enteredIfsc"
                } else {
                    "https://$domainName${user!!.getApiPath()}${ApiConstants.IFSC_DETAILS}?ifsc=$enteredIfsc&selectedUser=${SessionUtils.getSelectedUser(user)}"
                }

                urlRefIfsc.element = ifscApiUrl
                // The signed URL replaces the plain one before the request object is built around
                // the ref.
                urlRefIfsc.element = MintUtils.buildSignedUrl(user!!, ifscApiUrl)

                val ifscRequest = StringRequestForOwner1(
                    urlRefIfsc, this@BankDetailFragment, CallbackDispatcher(10, this@BankDetailFragment), CallbackDispatcher2(15, this@BankDetailFragment)
                )
                ifscRequest.setRetryPolicy(OwnerRetryPolicy1(this@BankDetailFragment))
                // progressIfsc is already visible at this point. Without a host activity, the
                // request is never queued and the indicator stays on.
                onBoardingActivity?.let {
                    val queue = MintUtils.getRequestQueue(it)
                    ifscRequest.setShouldCache(false)
                    queue.add(ifscRequest)
                }
            } else {
                binding.bankInfoLayout.root.visibility = View.GONE
            }
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {}
    }

    /**
     * Created when the fragment is constructed and attached to rgOption in onViewCreated. The
     * number passed to it is kept as written.
     */
    val checkedChangeListener = CheckedChangeDispatcher(8, this)

    /**
     * Replaces the suggestion adapter on etBankName. The click listener gets the same list, so a
     * clicked position maps back to its entry. With no context, the adapter is null.
     */
    fun setBranchSuggestions(branchList: ArrayList<String>) {
        val branchAdapter = mContext?.let { ArrayAdapter<String>(it, R.layout.list_item, branchList) }
        binding.etBankName.setAdapter<ArrayAdapter<String>>(branchAdapter)
        binding.etBankName.setOnItemClickListener(
            BankDropdownItemClickListener(branchList, 4, this)
        )
    }

    /**
     * Only an OnBoardingActivity context sets these fields, and onBoardingActivity, mContext and
     * fragmentChangeListener then all point to that one activity. With any other host, all of them
     * and user stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            mContext = context
            user = UserSession.getInstance(onBoardingActivity!!)
            fragmentChangeListener = onBoardingActivity
        }
    }

    val micrWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
        }
    }

    /** The bank code, MICR and bank name of the IFSC looked up last. */
    @JvmField var bankCode = ""
    @JvmField var micrCode = ""
    @JvmField var bankName = ""
}
