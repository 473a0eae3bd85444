/*
 * Runs the fixed deposit entry form, either for a new deposit or for editing one passed in as JSON
 * through the fragment arguments. onAttach must run first, because it stores the session and
 * records whether the host is a broker or a client screen, and onViewCreated relies on both.
 * onViewCreated fills the fields, sends signed GET requests for the investor list and the ARN
 * list, and attaches a listener to each field. The public flags, indices, lists and id strings are
 * shared state that those listeners and callbacks read and write while the user edits the form.
 */
package app.fixeddeposit

import android.content.Context
import com.android.volley.VolleyError
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.viewbinding.ViewBinding

import com.iw.jksecurities.R

import app.transactions.filter.SearchSpinnerAdapter

import app.databinding.FormBinding

import app.lorvabex.clicks.ClickRouter

import app.dialog.ClickHandler

import session.SessionUtils

import app.core.ApiConstants
import app.core.BindingFragment
import app.core.MintUtils
import app.core.UserSession

import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.listeners2.SpinnerItemClickListener as ListItemClickListener
import listeners.ResultCallbackHolder
import app.listeners2.SpinnerItemClickListener

import network.ApiClient

import org.json.JSONObject

import app.forms.MultiItemClickListener

class AddFixedDepositFragment : BindingFragment<ViewBinding>(), ToolbarFragment.ToolbarListener {
    /**
     * Casts the binding to FormBinding, which is the only type createBinding inflates.
     */
    val fdBinding: FormBinding
        get() = requireBinding() as FormBinding
    /**
     * Set only in onAttach, so reading it before attach throws as an uninitialised lateinit.
     */
    lateinit var mSession: UserSession
    @JvmField var app: AppApplication? = null
    /**
     * After attach, at most one of these two is non-null, and that decides whether the broker or
     * the client flow runs below.
     */
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Read from the arguments: true builds a new entry and false edits the JSON under "fdJson".
     */
    @JvmField var forCreate: Boolean? = null
    var fdDetails: JSONObject? = null
    @JvmField var position = 0
    /**
     * Becomes true in edit mode because the investor arrives already filled in and locked.
     */
    @JvmField var investorFilled = false
    @JvmField var selectedInvestorIndex = INITIAL_VALUE
    @JvmField var selectedIssuerIndex = INITIAL_VALUE
    var applicantUid = ""
    var assetTxnId = ""
    var assetId = ""
    @JvmField var subAssetId = ""
    /**
     * Short code for the chosen deposit type, looked up in fdTypeMap, so "Quarterly Payout" gives
     * "QP".
     */
    var fdTypeCode = ""
    /**
     * mapOf keeps insertion order, so the dropdown built from the keys lists the eight labels in
     * the order written here.
     */
    var fdTypeMap: Map<String, String> = emptyMap()
    @JvmField var schemeFilled = false
    var searchTask: kotlinx.coroutines.Job? = null
    @JvmField var issuerAdapter: SearchSpinnerAdapter? = null
    @JvmField var investorList = ArrayList<JSONObject>()
    @JvmField var arnList = ArrayList<String>()
    @JvmField var schemeList = ArrayList<JSONObject>()
    @JvmField var periodList = ArrayList<String>()
    var arnId = ""

    override fun onViewCreated(view: View) {
        val toolBarFragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolBarFragment?.setUpToolBar(getString(R.string.fixed_deposit_entry_form), true, false, false, false)
        toolBarFragment?.toolbarListener = this

        fdTypeMap = mapOf(
            "Yearly Compounding" to "YC",
            "Yearly Payout" to "YP", 
            "Half Yearly Compounding" to "HC",
            "Half Yearly Payout" to "HP",
            "Quarterly Compounding" to "QC",
            "Quarterly Payout" to "QP",
            "Monthly Compounding" to "MC",
            "Monthly Payout" to "MP"
        )

        // getBoolean returns false when the key is absent, so a missing flag takes the edit path,
        // and that path needs "fdJson" to be present.
        forCreate = requireArguments().getBoolean("forCreate")
        if(forCreate==false) {
            fdDetails = JSONObject(requireArguments().getString("fdJson")!!)
            position = requireArguments().getInt("position")
            applicantUid = fdDetails!!.optString("applicantUid")
            assetTxnId = fdDetails!!.optString("fixedAssetTxnid")
            assetId = fdDetails!!.optString("fixedAssetid")

            fdBinding.acSelectInvestor.setText(fdDetails!!.optString("investorName"))
            // Disables the investor layout so an edited deposit cannot be moved to another
            // investor.
            fdBinding.inputLayout11.isEnabled = false
            investorFilled = true

            fdBinding.countryField.setText(MintUtils.formatDate(fdDetails!!.optString("startDate")))
            fdBinding.stateField.setText(fdDetails!!.optString("arnNo"))
            arnId = fdDetails!!.optString("arnid")
            fdBinding.acFdIssuer.setText(fdDetails!!.optString("scheme"))
            subAssetId = fdDetails!!.optString("fixedSubAssetid")
            schemeFilled = true

            fdBinding.etPeriodMonths.setText(fdDetails!!.optString("month"))
            fdBinding.etPeriodDays.setText(fdDetails!!.optString("day"))
            fdBinding.etInterestRate.setText(fdDetails!!.optString("rateOfInterest"))
            fdBinding.nationalityField.setText(MintUtils.formatDate(fdDetails!!.optString("endDate")))

            if (brokerActivity != null) {
                // Commission rates are loaded only on the broker screen. Stored JSON nulls come
                // back from optString as the text "null", which is shown as an empty field.
                fdBinding.etComInRate.setText(fdDetails!!.optString("commissionInRate").let { if (it == "null") "" else it })
                fdBinding.etComOutRate.setText(fdDetails!!.optString("commissionOutRate").let { if (it == "null") "" else it })
            }

            val fdType = fdDetails!!.optString("fdType")
            fdBinding.incomeField.setText(fdType)
            // The saved type label must be one of the eight keys in fdTypeMap, or the !! throws.
            fdTypeCode = fdTypeMap[fdType]!!
            
            fdBinding.etAmount.setText(fdDetails!!.optString("amount"))
            fdBinding.bankField.setText(fdDetails!!.optString("bank").let { if (it == "null") "" else it })
            fdBinding.phoneField.setText(fdDetails!!.optString("chequeFDRNo").let { if (it == "null") "" else it })
            fdBinding.accountField.setText(fdDetails!!.optString("refNo").let { if (it == "null") "" else it })
            fdBinding.branchField.setText(fdDetails!!.optString("remarks").let { if (it == "null") "" else it })

            fdBinding.submitButton.setText(R.string.txt_Submit)
        }
        if(forCreate==true){
            if(brokerActivity!=null){
                fdBinding.acSelectInvestor.isFocusable = true
                // The broker searches investors with an empty nameLike, which fetches an
                // unfiltered first page. The URL is then passed through buildSignedUrl before it
                // is sent.
                var api = "https://" + mSession.domain() + mSession.basePath() + ApiConstants.SEARCH_INVESTORS + "levelNo=" + SessionUtils.getLevelNo(mSession) + "&uid=" + SessionUtils.getInvestorUid(mSession) + "&nameLike="
                api = MintUtils.buildSignedUrl(mSession, api)
                val resList =  ArrayList<JSONObject>()
                ApiClient(requireContext(), mSession).sendGetRequest(api,
                    ToggleSubmitHandler(this) as (Boolean) -> Unit,
                    ListResponseHandler(this, resList) as (String) -> Unit,
                    IgnoreErrorCallback.INSTANCE as (VolleyError) -> Unit,
                    IgnoreIntCallback.INSTANCE as (Int) -> Unit)
            } else {
                // The client's investor list is fixed, so the field is made non-focusable and acts
                // only as a picker.
                fdBinding.acSelectInvestor.isFocusable = false
                var api = "https://" + mSession.domain() + mSession.basePath() + ApiConstants.INVESTOR_LIST + "levelNo=100&investorUid=${SessionUtils.getInvestorUid(mSession)}&selectedUser=${SessionUtils.getSelectedUser(mSession)}"
                api = MintUtils.buildSignedUrl(mSession, api)
                val resList = ArrayList<JSONObject>()
                ApiClient(requireContext(), mSession).sendGetRequest(api,
                    ClientInvestorsRequestCallback(this),
                    ListResponseHandler2(this, resList) as (String) -> Unit,
                    FixedDepositErrorHandler(this) as (VolleyError) -> Unit,
                    SessionExpiredHandler3(this) as (Int) -> Unit)
            }
            fdBinding.submitButton.setText(R.string.add_transaction)
        }
        fdBinding.acSelectInvestor.setOnClickListener(FormClickListener(this, 0))
        if (forCreate==true) {
            // A new entry starts on today's date in the "dd MMM yyyy" pattern, the same pattern
            // addToDate and convertDateFormat parse back.
            val today: Date = Calendar.getInstance().time
            val df = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val formattedDate: String = df.format(today)
            fdBinding.countryField.setText(formattedDate)
        }
        fdBinding.countryField.setOnClickListener(AllotmentIssuerClickListener(this, 0))
        fdBinding.stateField.setOnClickListener(ClickRouter(29, this))
        // Investors at level 1 do not load the ARN list
        if(!(brokerActivity==null && SessionUtils.getLevelNo(mSession)=="1")) {
            // Brokers list ARNs by broker id alone, while investors also send their own uid and
            // the selected user.
            var api = if(brokerActivity!=null) "https://" + mSession.domain() + mSession.basePath() + ApiConstants.BROKER_ARN_LIST + "bid=${mSession.brokerId()}"
            else "https://" + mSession.domain() + mSession.basePath() + ApiConstants.INVESTOR_ARN_LIST + "bid=${mSession.brokerId()}&investorUid=${SessionUtils.getInvestorUid(mSession)}&selectedUser=${SessionUtils.getSelectedUser(mSession)}"
            api = MintUtils.buildSignedUrl(mSession, api)
            ApiClient(requireContext(), mSession).sendGetRequest(api,
                ButtonEnableCallback(this) as (Boolean) -> Unit,
                FdListResponseHandler(this) as (String) -> Unit,
                IgnoreErrorCallback.INSTANCE as (VolleyError) -> Unit,
                IgnoreIntCallback.INSTANCE as (Int) -> Unit)
        }

        // The issuer field's end icon starts hidden, and its click listener is attached here ahead
        // of time.
        fdBinding.inputLayout6.isEndIconVisible = false
        fdBinding.inputLayout6.setEndIconOnClickListener(AllotmentIssuerClickListener(this, 1))
        // The issuer adapter is created once. Text typed into acFdIssuer goes to
        // IssuerTextWatcher, and picking a row goes to the listener with code 4.
        issuerAdapter = SearchSpinnerAdapter(requireContext())
        fdBinding.acFdIssuer.setAdapter(issuerAdapter)

        fdBinding.acFdIssuer.addTextChangedListener(IssuerTextWatcher(this))
        fdBinding.acFdIssuer.onItemClickListener = MultiItemClickListener(4, this)

        // The length filters cap the characters typed: 8 for the month and day counts and 10 for
        // the rates.
        fdBinding.etPeriodMonths.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        fdBinding.etPeriodMonths.addTextChangedListener(PeriodMonthsWatcher(this@AddFixedDepositFragment))

        fdBinding.etPeriodDays.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        fdBinding.etPeriodDays.addTextChangedListener(PeriodDaysWatcher(this@AddFixedDepositFragment))

        fdBinding.nationalityField.setOnClickListener(MaturityEntityClickListener(this, 0))
        fdBinding.etInterestRate.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        fdBinding.etInterestRate.addTextChangedListener(InterestRateWatcher(this@AddFixedDepositFragment))

        fdBinding.etComInRate.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        fdBinding.etComInRate.addTextChangedListener(CommissionInRateWatcher(this@AddFixedDepositFragment))

        fdBinding.etComOutRate.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        fdBinding.etComOutRate.addTextChangedListener(CommissionOutRateWatcher(this@AddFixedDepositFragment))

        fdBinding.etAmount.addTextChangedListener(AmountWatcher(this@AddFixedDepositFragment))

        // On the client screen the button container is hidden, so only the broker sees those
        // buttons.
        if (clientActivity != null) {
            fdBinding.buttonContainer.visibility = View.GONE
        }

        val incomeItems = fdTypeMap.keys.toList()
        val incomeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, incomeItems)
        fdBinding.incomeField.setAdapter(incomeAdapter)

        // Choosing a type goes to ResultCallbackHolder with code 5, while tapping the field opens
        // it through FormClickListener.
        fdBinding.incomeField.onItemClickListener = ResultCallbackHolder(this, 5)

        fdBinding.incomeField.setOnClickListener(FormClickListener(this, 1))
        fdBinding.submitButton.setOnClickListener(ClickHandler(28, this))
    }

    override fun createBinding(): ViewBinding {
        // Inflated without a parent and not attached; BindingFragment is left to place the view.
        return FormBinding.inflate(layoutInflater, null, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only broker and client hosts get a session here. Any other host returns early, leaving
        // mSession unset.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                mSession = UserSession.getInstance(context)
                app = context.application as AppApplication
            }
            is ClientActivity -> {
                clientActivity = context
                mSession = UserSession.getInstance(context)
                app = context.application as AppApplication
            }
            else -> return
        }
        mSession = UserSession.getInstance(context)
    }

    /**
     * Parses a "dd MMM yyyy" date, adds the months first and then the days, and formats the result
     * in the same pattern. Calendar clamps the day of month when adding months, so 31 January plus
     * one month lands on the last day of February, and the days are then counted from there. Text
     * that does not parse throws ParseException.
     */
    fun addToDate(date: String, months: Int, days: Int): String {
        val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val parsedDate = format.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate!!
        calendar.add(Calendar.MONTH, months)
        calendar.add(Calendar.DATE, days)
        return format.format(calendar.time)
    }

    /**
     * Meant to run once arnList has been filled, since the adapter wraps that list as it stands.
     */
    fun setArnAdapter() {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, arnList)
        fdBinding.stateField.setAdapter(adapter)
        // This replaces the ClickRouter set on stateField in onViewCreated once the ARN
        // list has loaded.
        fdBinding.stateField.setOnClickListener(MaturityEntityClickListener(this, 1))
        // Choosing an ARN is reported through ResultCallbackHolder with code 3.
        fdBinding.stateField.onItemClickListener = ResultCallbackHolder(this, 3)
    }

    /**
     * Each label is "name / pan", or just the name when the PAN is the text "null". Labels keep
     * the order of list, so a row position selects the matching JSONObject passed to the listener
     * with code 8.
     */
    fun setInvestorAdapter(list: List<JSONObject>) {
        val names = ArrayList<String>()
        for (investor in list) {
            val name = investor.optString("name")
            val pan = investor.optString("pan")
            names.add(name + if (pan != "null") " / $pan" else "")
        }
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, names)
        fdBinding.acSelectInvestor.setAdapter(adapter)
        // Every call adds another ResetFlagWatcher to the field, alongside any added before.
        fdBinding.acSelectInvestor.addTextChangedListener(ResetFlagWatcher(this))
        fdBinding.acSelectInvestor.onItemClickListener = ListItemClickListener(this, 8, list)
    }

    companion object {
        const val INITIAL_VALUE = 0

        /** The form's binding, as the Java callbacks of this screen reach it. */
        @JvmStatic
        fun bindingOf(fragment: AddFixedDepositFragment): FormBinding = fragment.fdBinding

        @JvmStatic
        fun putIfNotEmpty(json: JSONObject, key: String, editable: CharSequence?) {
            // Null or empty text leaves the key out. The length is checked before trimming, so
            // whitespace-only input such as "  " is stored as "".
            if (editable != null && editable.length > 0) {
                json.put(key, editable.toString().trim())
            }
        }
    }

    override fun onToolbarIconClick(toolbarImageView: ImageView) {   }

    /**
     * Parses "dd MMM yyyy". Type 1 gives "yyyy-MM-dd", or an ISO-like stamp when isTimeRequired is
     * set. Type 2 without time gives "dd-MM-yyyy", and every other combination gives "dd-MM-yyyy"
     * with a time. The parsed date has no time, so any time printed is local midnight. For
     * example, type 1 with time gives "…T00:00:00.000Z", where Z is literal text and no zone
     * conversion takes place.
     */
    fun convertDateFormat(type:Int,date: String, isTimeRequired: Boolean): String {
        val inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        val outputFormat = when {
            type==1 && isTimeRequired -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            type==1 && !isTimeRequired -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            type==2 && !isTimeRequired -> SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            else -> SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        }
        val parsedDate = inputFormat.parse(date)
        return outputFormat.format(parsedDate!!)
    }

    /**
     * An extension that only works inside this fragment, since it needs requireContext for the
     * input method service.
     */
    fun View.hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
