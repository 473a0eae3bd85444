/*
 * Runs the bank-details step of the MFU onboarding flow. It requests account types and the
 * client's saved bank accounts, checks an IFSC code as it is typed and fetches that branch's
 * details, and lists accounts in a RecyclerView. onAttach must first run with an
 * MfuOnboardingActivity, because onViewCreated reads clientInfo and hostActivity with !!. Broker
 * and investor sessions use different URLs, and the investor ones add investorUid and
 * selectedUser. Fields such as accountTypeCode, micrCode and accountList are read and written by
 * separate listener and callback classes that hold this fragment.
 */
package app.forms

import app.callbacks3.ActionDispatcher
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorvabex.dispatch.CallbackDispatcher
import com.iw.jksecurities.R
import app.databinding.BankBaseBinding
import app.databinding.BankDetailBindingBase
import app.listeners.ClickDispatcher
import filters.AccountNumberFilter
import app.ui.handlers.ClickHandler
import app.core.ApiConstants
import app.core.UserSession
import app.core.buildAuthUrl
import app.core.clearError
import app.core.showError
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import app.forms.ActionClickListener2
import network.ApiClient
import org.json.JSONObject
import auth.UserRoles
import app.listeners2.SpinnerItemClickListener
import session.SessionUtils
import java.util.ArrayList

class BankDetailsFragment : BaseHiltFragmentB<BankDetailBindingBase>() {
    /**
     * onViewCreated overwrites this. It becomes true only when the session has the broker role and
     * its client object has length 0, and it picks broker or investor URLs everywhere below.
     */
    var isBroker = true
    var canId = ""
    lateinit var mContext: Context
    /**
     * Cleared by resetForm, and by BankListErrorListener when the IFSC lookup gets a 401.
     */
    @JvmField var isLoading = false

    companion object {
        const val DEFAULT_POSITION = 0

        /** The form's binding, for the step's listener classes. */
        @JvmStatic
        fun getBinding(fragment: BankDetailsFragment): BankDetailBindingBase = fragment.getBinding()

        /**
         * Returns the same binding as getBinding.
         */
        @JvmStatic
        fun bindingOf(fragment: BankDetailsFragment): BankDetailBindingBase = fragment.getBinding()
    }
    lateinit var mbankListAdapter: BankAccountAdapter
    lateinit var accType : Array<String>
    lateinit var bankNames: Array<String>
    lateinit var branchNames: Array<String>
    var bankNameList = ArrayList<String>()
    /** The banks of the bank-name dropdown: codes and names by the same index, as the bank list reply gives them. */
    @JvmField var mBankCodeArray: Array<String?> = arrayOf()
    @JvmField var mBankNameArray: Array<String?> = arrayOf()
    /** The bank picked in the dropdown. */
    var selectedBankIndex = -1
    var bankCode = ""
    var bankName = ""
    @JvmField var ifscDetails = JSONObject()
    var defaultBankCode ="162"
    @JvmField var micrCode = "";
    /**
     * Starts at SB to match position 0 of the account-type spinner, whose listener switches it
     * between SB and CA.
     */
    var accountTypeCode = "SB"
    @JvmField var bankDetailsJson = JSONObject()
    @JvmField var accountList = ArrayList<JSONObject>()
    @JvmField var selectedAccountPosition: Int = DEFAULT_POSITION
    @JvmField var selectedAccountJson = JSONObject()
    @JvmField var clientInfo: UserSession? = null
    var onFragmentChangeListener: MfuOnboardingActivity? = null
    var hostActivity:MfuOnboardingActivity? = null
    /**
     * Exactly 11 characters: four capitals, a zero, then six capitals or digits. ABCD0123456
     * matches, but abcd0123456 and ABCD1123456 do not.
     */
    val ifscPattern: Regex = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")

    override fun createBinding(): BankDetailBindingBase =
        BankDetailBindingBase.inflate(layoutInflater)

    override fun onViewCreated(view:View) {
        isBroker = UserRoles.hasRole(clientInfo, "broker") && clientInfo!!.getClientObject().length == 0
       accType = resources.getStringArray(R.array.account_type_mfu);
        // Input is capped at 11 characters, the only length ifscWatcher accepts.
        val filter = AccountNumberFilter(1)
        binding.etIfscCode.filters = arrayOf(filter, InputFilter.LengthFilter(11))
        // The account-type request is built and sent only while the fragment is added, and the
        // progress bar is shown before it goes out.
        if (isAdded()) {
            binding.pbLoading.visibility =View.VISIBLE
            // The investor URL appends investorUid and selectedUser directly after the constant,
            // so that constant has to end where a query string can follow.
            val url:String = if (isBroker){
                val baseUrl= "https://" + clientInfo?.getHostName() + clientInfo!!.getBasePath()
                baseUrl + ApiConstants.BROKER_ACCOUNT_TYPES;
            } else {
                val baseUrl= "https://" + clientInfo?.getHostName() + clientInfo!!.getBasePath()
                val partnerCanId = SessionUtils.getInvestorUid(clientInfo)
                val selectedUser = SessionUtils.getSelectedUser(clientInfo)
                baseUrl + ApiConstants.INVESTOR_ACCOUNT_TYPES + "investorUid=$partnerCanId&selectedUser=${selectedUser}"
            }
            val authUrl: String= clientInfo!!.buildAuthUrl(url)
            // The signed URL travels inside a Ref.ObjectRef holder. The retry policy is set before
            // the request is queued.
            ApiJsonRequest(
                kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = authUrl },this,
                CallbackDispatcher(24,this),
                IfscResponseCallback(this)
            ).apply {
                setRetryPolicy(AccountTypeErrorListener(this@BankDetailsFragment))
                // When hostActivity is null the request is not queued.
                hostActivity?.let {
                   app.core.MintUtils.getRequestQueue(it).add(this)
                }
            }
        }
        binding.rvBankList.setHasFixedSize(true)
        binding.rvBankList.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with its own empty list, which is separate from accountList, so rows
        // appear only through updateAccounts.
        mbankListAdapter = BankAccountAdapter(
            requireActivity(),
            this@BankDetailsFragment,
            ArrayList(),
            ButtonClickListener()
        )
        binding.rvBankList.adapter = mbankListAdapter
        // canId comes from the host activity and is sent as the canid parameter of the bank-list
        // URL.
        canId = hostActivity!!.canId

        val bankurl:String
        if (isBroker) {
          val baseUrl= "https://" + clientInfo?.getHostName() + clientInfo!!.getBasePath()
            bankurl = baseUrl + ApiConstants.BROKER_BANK_LIST + "canid=" + canId;
        } else {
            val baseUrl= "https://" + clientInfo?.getHostName() + clientInfo!!.getBasePath()
            val partnerCanId = SessionUtils.getInvestorUid(clientInfo)
            val selectedUser = SessionUtils.getSelectedUser(clientInfo)
            bankurl = baseUrl + ApiConstants.INVESTOR_BANK_LIST + "canid=" + canId + "&investorUid=" +
                    partnerCanId + "&selectedUser=" + selectedUser
        }
        // the signed URL is not used; the client is given the plain one
        clientInfo!!.buildAuthUrl(bankurl)
        // Each of the four callbacks is built with this fragment, and the request goes to bankurl.
        ApiClient(requireContext(),clientInfo!!).sendGetRequest(
            bankurl,
            KeyboardHideCallback(this),
            BankListResponseHandler(this),
            ErrorResponseHandler3(this),
            SessionExpiredHandler3(this)
        )
        // mContext must already be set, because both spinner adapters below read it.
        setupAccountTypeSpinner();
        binding.spBankOption.adapter = ArrayAdapter<Any?>(
            mContext,
            R.layout.simple_spinner_item,
            SessionUtils.bankOptions
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spBankOption.onItemSelectedListener = BankItemSelectedListener(this)
        // Every edit to the IFSC field hides the branch panel and checks the code again.
        binding.etIfscCode.addTextChangedListener(ifscWatcher);
        binding.etAccountNumber.addTextChangedListener(AccountNumberTextWatcher(this));
        binding.acBankName.addTextChangedListener(BankListTextWatcher(this));
        binding.etMicrCode.addTextChangedListener(MicrCodeTextWatcher(this));
        // The three buttons use different dispatcher classes with action codes 13, 14 and 15, and
        // each holds this fragment.
        binding.btnPrimaryAction.setOnClickListener(app.callbacks2.ActionClickListener(13, this));
        binding.btnSecondaryAction.setOnClickListener(ClickHandler(14, this));
        binding.btnTertiaryAction.setOnClickListener(ClickDispatcher(15, this))
    }

    val ifscWatcher: TextWatcher = object: TextWatcher {

        override fun beforeTextChanged(s:CharSequence,start:Int,count:Int,after:Int) {
        }

        override fun onTextChanged(s:CharSequence,start:Int,before:Int,count:Int) {
        }

        // Each edit clears the old error, then checks emptiness, length and pattern in that order
        // and shows the first message that fails. For example, ABCD0123 gets the length error.
        // Only a code that passes all three starts the lookup.
        override fun afterTextChanged(s:Editable) {
            binding.tilIfscCode.clearError();
            val ifsc =  binding.etIfscCode.text.toString();
            // The panel stays hidden until fillBankDetails shows it for the new code, so details
            // of an earlier IFSC are never shown beside an edited one.
            binding.contentBankDetail.root.visibility = View.GONE;

            if(ifsc.isEmpty()) {
                binding.tilIfscCode.showError(
                    resources.getString(
                        R.string.personal_details_error_empty_ifsc
                    )
                )
            }else if(ifsc.length != 11) {
                binding.tilIfscCode.showError(
                    resources.getString(
                        R.string.personal_details_error_invalid_ifsc_length
                    )
                )
            } else if(!ifscPattern.matches(ifsc)){
                binding.tilIfscCode.showError(
                    resources.getString(
                        R.string.personal_details_error_invalid_ifsc
                    )
                )
            }else{
                val ifsc =  binding.etIfscCode.text.toString()
                binding.pbIfscLoading.visibility = View.VISIBLE;
                val baseUrl="https://"+ clientInfo?.getHostName()+ clientInfo!!.getBasePath();
                val context = baseUrl + ApiConstants.IFSC_DETAILS;
                // Investors also send selectedUser. buildAuthUrl then signs the complete query,
                // and that signed url is the one sent.
                val authUrl:String = if (isBroker) {
                    context + "?ifsc=$ifsc"
                } else {
                    val selectedUser = SessionUtils.getSelectedUser(clientInfo)
                    context + "?ifsc=$ifsc&selectedUser=${selectedUser}"
                }
                val url:String = clientInfo!!.buildAuthUrl(authUrl)
                JointStringRequest(
                    kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = url },this@BankDetailsFragment ,
                    IfscResponseCallback(this@BankDetailsFragment),
                    ActionDispatcher(13, this@BankDetailsFragment)
                ).apply {
                    // Errors go through BankListErrorListener, which clears isLoading on a 401 and
                    // rethrows every error.
                    setRetryPolicy(BankListErrorListener(this@BankDetailsFragment))
                    hostActivity?.let { app.core.MintUtils.getRequestQueue(it).add(this) }
                }
            }
        }
    }

    /**
     * Shows the detail panel and copies BANK, BRANCH, ADDRESS and CITY into it. A field that is
     * empty, or is the text null in any letter case, is skipped, so its view keeps whatever text
     * an earlier lookup put there.
     */
    fun fillBankDetails(bankDetails: JSONObject) {
     binding.contentBankDetail.root.visibility = View.VISIBLE;
        if(!TextUtils.isEmpty(bankDetails.optString("BANK"))  && !bankDetails.optString("BANK").equals("null",true)){
            binding.contentBankDetail.tvBankName.setText(bankDetails.optString("BANK"));
        }
        if(!TextUtils.isEmpty(bankDetails.optString("BRANCH")) && !bankDetails.optString("BRANCH").equals("null",true)){
            binding.contentBankDetail.tvBranch.setText(bankDetails.optString("BRANCH"));
        }
        if(!TextUtils.isEmpty(bankDetails.optString("ADDRESS")) && !bankDetails.optString("ADDRESS").equals("null",true)){
            binding.contentBankDetail.tvAddress.setText(bankDetails.optString("ADDRESS"));
        }
        if(!TextUtils.isEmpty(bankDetails.optString("CITY"))  && !bankDetails.optString("CITY").equals("null",true)){
            binding.contentBankDetail.tvCity.setText(bankDetails.optString("CITY"));
        }
    }

    /**
     * Clearing etIfscCode fires ifscWatcher, which flags the empty IFSC, so clearError has to come
     * after setText. The bank name is cleared without filtering its dropdown, both spinners go
     * back to position 0, isLoading is cleared and the detail panel is hidden.
     */
    fun resetForm() {
        binding.etIfscCode.setText("")
        binding.tilIfscCode.clearError()
        binding.etAccountNumber.setText("")
        binding.spAccountType.setSelection(0)
        binding.acBankName.setText("", false)
        binding.etMicrCode.setText("")
        binding.spBankOption.setSelection(0)
        isLoading = false
        binding.contentBankDetail.root.setVisibility(View.GONE)
        // Rebuilds the account-type adapter and listener after the selection reset.
        setupAccountTypeSpinner()
        SessionUtils.hideKeyboard(
            requireActivity()
        )
    }

    /** Fills the bank-name dropdown (setupBankSpinner: a pick sets defaultBankCode and micrCode, which the add reads). */
    fun setBankList(names: ArrayList<String>) = setupBankSpinner(names)

    /**
     * Position 0 sets SB and position 1 sets CA, while any other position keeps the previous code.
     * Every pick also hides the keyboard.
     */
    fun setupAccountTypeSpinner(){
        binding.spAccountType.adapter = ArrayAdapter(
            mContext,
            R.layout.simple_spinner_item,
            accType
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spAccountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent:AdapterView<*>?) = Unit
            override fun onItemSelected(parent:AdapterView<*>?,view:View?,position:Int,id:Long) {
                when (position) {
                    0 -> accountTypeCode = "SB"
                    1-> accountTypeCode = "CA"
                }
                SessionUtils.hideKeyboard(
                    this@BankDetailsFragment.requireActivity()
                )
            }
        }
    }

    /**
     * Binds the given names to the bank-name autocomplete and passes the same list to
     * SpinnerItemClickListener, so a click's position is read against this list.
     */
    fun setupBankSpinner(list: ArrayList<String>) {
        try {
            binding.acBankName.setAdapter(ArrayAdapter(mContext,android.R.layout.simple_spinner_dropdown_item,list))
            binding.acBankName.setSelection(0)
            binding.acBankName.onItemClickListener = SpinnerItemClickListener(list, 2, this)
        } catch (e: Exception) {
        }
    }


   /**
    * Returns true if any entry other than index has the same accNo. With accNos 111 and 222, index
    * 0 with 222 gives true, while index 1 with 222 gives false. An empty list or a null accNo
    * gives false.
    */
   fun isDuplicateAccount(index: Int, accNo: String?): Boolean {
        for (i in 0 until accountList.size) {
            if(index != i && accNo == accountList[i].optString("accNo")) return true
        }
        return false
    }

    /**
     * Only an MfuOnboardingActivity host sets hostActivity, clientInfo and
     * onFragmentChangeListener, so any other host leaves them null.
     */
    override fun onAttach(context:Context){
        super.onAttach(context)
        when (context) {
            is MfuOnboardingActivity -> {
              this.hostActivity = context
             this.clientInfo =UserSession.getInstance(context);
              this.onFragmentChangeListener = hostActivity
            }
        }
    }
    /**
     * Renders each account JSON as a card built from its bankName, accNo, accType,
     * defaultAccountFlag and highlight keys.
     */
    class BankAccountAdapter constructor(
        activity: FragmentActivity?,
        @JvmField val fragment: BankDetailsFragment,
        val accounts: ArrayList<JSONObject>?,
        buttonClickListener: ButtonClickListener
    ) : RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder>(){

        val context: Context? = activity

        class BankAccountViewHolder constructor(
         val binding: BankBaseBinding
            ): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent:ViewGroup, viewType:Int) = BankAccountViewHolder(
            BankBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * accounts must be non-null; onViewCreated passes a new ArrayList.
         */
        override fun getItemCount():Int =accounts!!.size

        override fun onBindViewHolder(holder:BankAccountViewHolder, position:Int) {
           try {
              val account = accounts!![position]
              holder.binding.tvBankName.text = account.optString("bankName")
              holder.binding.tvAccountNumber.text = account.optString("accNo")
              // Only SB shows savings, and any other accType, including a missing one, shows
              // current.
              holder.binding.tvAccountType.setText(
                  if (account.optString("accType") == "SB")
                      context!!.getString(R.string.savings)
                  else
                      context!!.getString(R.string.current)
              )
              if (account.optString("defaultAccountFlag") == "Y") {
                  holder.binding.defaultBadge.visibility = View.VISIBLE;
              } else {
                  holder.binding.defaultBadge.visibility = View.GONE;
              }
              // highlight Y marks the chosen account: it gets the enabled background and its
              // select button is hidden with INVISIBLE, which keeps the button's space. Any other
              // value shows the button.
              holder.binding.cardContainer.background = ContextCompat.getDrawable(
                  context!!, if (account.optString(
                          "highlight"
                      ) == "Y"
                  ) {
                      holder.binding.btnSelectAccount.visibility = View.INVISIBLE
                      R.drawable.card_holder_enabled
                  } else {
                      holder.binding.btnSelectAccount.visibility = View.VISIBLE
                      R.drawable.card_holder_disabled
                  }
              );
          }catch (_:Exception){}

           // This is set outside the try, so each row gets a click listener. The position captured
           // here holds until the row is bound again.
           holder.binding.btnSelectAccount.setOnClickListener(AccountClickListener(position,0,this));
        }
        /**
         * Replaces the adapter's list in place and redraws every row, and a null list throws.
         */
        fun updateAccounts(list: List<JSONObject>?) {
            accounts!!.clear();
            accounts.addAll(list!!);
            notifyDataSetChanged();
        }

        fun getFragment(): BankDetailsFragment = fragment
    }
}
