/*
 * Form for a systematic withdrawal (SWP, as the toolbar title and the "subType" sent say) from the
 * folio passed in "oldObject", with two order paths picked by the selected exchange. For "2", the
 * frequency spinner and frequencyDates decide the allowed days, applyDayOfMonth fills the start
 * and end date fields, and submitTransaction posts to BSE_SWP, with a second mode that sends an
 * OTP and provisional id after KycActivity2 opens the OTP popup. For "3", the dates come from day,
 * month and year spinners, validateForm checks them, and placeSwpOrder posts to MFU_SWP or the
 * cart button posts the same data to the cart. onAttach must see a ClientActivity before
 * onCreateView reads clientActivity and userProfile. The spinner setups share monthList,
 * monthNumbers, yearList and minStartDate, so whatever fills a list must run before a listener
 * indexes it.
 */
package app.invest

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.tasks.TaskRunnable
import app.callback3.ApiResponseHandler
import app.callback3.ApiResponseHandler2
import app.callback3.ResponseCallback
import app.callbacks.CallbackDispatcher
import app.callbacks3.ResponseHandler
import app.core.AccessType
import app.core.ApiConstants
import app.core.AppUtils
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.addToDate
import app.core.parseDmyToYmdOrNull
import app.core.showFragmentToast
import app.dashboard.menu.DismissClickListener2
import app.dashboard.menu.FragmentCheckedListener
import app.databinding.ProfileFormBinding2
import app.dialogs.AlertDialogBuilder
import app.lorvabex.clicks.BseOrderOtpFragment
import app.broker.personalinfo.RadioCheckListener
import app.navigation.DeferredTask
import session.SessionUtils
import app.ui.click.ClickDispatcher
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.time.DateUtils
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.activity.MfuCartWebView
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import network.ApiClient
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest

/**
 * Implements View.OnClickListener; onClick dispatches on view id for the date fields, the edit
 * button, the cart button and the transact button.
 */
class SwpFragment : HiltInjectedFragment(), View.OnClickListener {

    /**
     * Null until onCreateView makes it empty; the edit button opens the scheme dialog only when it
     * holds entries, and otherwise fetches the fund's schemes.
     */
    var schemeList: ArrayList<JSONObject>? = null
    /**
     * Written by the scheme dialog's spinner with the chosen scheme's name.
     */
    var filterText = ""
    lateinit var binding: ProfileFormBinding2
    @JvmField var oldObject: JSONObject? = null
    var tranJsonObject: JSONObject? = null
    /**
     * DecimalFormat groups by the interval after the last separator, so this groups in threes with
     * two fixed decimals and no forced leading zero: 1234567.5 shows as "1,234,567.50" and 0.5 as
     * ".50".
     */
    val amountFormat = DecimalFormat("##,##,###.00")
    /**
     * Replaced in setupSipDateSpinners with today plus eight days.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * yyyy-MM-dd built from the start day, month and year spinners; validateForm, the cart body
     * and placeSwpOrder read it.
     */
    @JvmField var selectedStartDate: String = ""
    /**
     * Built the same way from the end spinners, and built again from them when the cart or MFU
     * body is made.
     */
    @JvmField var selectedEndDate: String = ""
    var pendingDate: String = ""
    @JvmField var transactionType: String? = ""
    var bseId: String = ""
    /**
     * Read from the profile argument's "bseid"; stays "" without that argument.
     */
    var fundName: String = ""
    /**
     * Set by showFullScreenPopup; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var popup: BseOrderOtpFragment
    /**
     * Two-digit month numbers for the start month spinner, at the same positions as the month
     * names it shows.
     */
    var monthList = ArrayList<String>()
    /**
     * "01" to "12" for the end month spinner, filled by setupEndDateSpinners and indexed by every
     * end-date listener.
     */
    var monthNumbers = ArrayList<String>()
    /**
     * Distinct years of the three start dates offered; setupYearSpinner builds its adapter from
     * it.
     */
    var yearList = ArrayList<String>()
    var dayList = ArrayList<String>()
    /**
     * Frequencies shown by spinnerFrequency; the spinner position indexes this list in the order
     * bodies and in updateFrequencyVisibility.
     */
    @JvmField var frequencyList = ArrayList<String>()
    @JvmField var daysOfMonth = ArrayList<String>()
    /**
     * "G" when the incoming investmentType is G; otherwise onCreateView leaves it "" and shows the
     * scheme-type radio buttons instead.
     */
    @JvmField var investmentType = ""
    /**
     * Set by updateFrequencyVisibility to the frequency name as shown.
     */
    var selectedFrequency = ""
    /**
     * yyyy-MM-dd for today plus eight days once setupSipDateSpinners or validateForm has run, and
     * "" before that.
     */
    var minStartDate = ""
    /**
     * The start date for daily or weekly frequency; validateForm copies it into selectedStartDate
     * when isFrequencyDated is true.
     */
    var startDate: String = ""
    /**
     * "instalment", "end_date" or "untill_cancel"; submitTransaction and the exchange "2" transact
     * check compare against these ignoring case.
     */
    @JvmField var installmentMode = "instalment"
    /**
     * Set only when attached to a ClientActivity; many calls use clientActivity!!.
     */
    @JvmField var clientActivity: ClientActivity? = null
    /**
     * Loaded ARNs; with more than one, the ARN spinner shows them after a "Select ARN" entry, so
     * spinner position n maps to index n - 1.
     */
    @JvmField var arnList: ArrayList<JSONObject> = ArrayList()
    var exchange: String = ""
    lateinit var profileObject: JSONObject
    @JvmField var extraParams: JSONObject = JSONObject()
    @JvmField var remarks: String = ""
    /**
     * The session, set in onAttach and used through userProfile!! for URLs, headers and user ids.
     */
    @JvmField var userProfile: UserSession? = null
    /**
     * Set in onAttach only for a ClientActivity; redirectToLogin throws
     * UninitializedPropertyAccessException if it never was.
     */
    lateinit var appApplication: AppApplication
    /**
     * Maps a lower-case frequency name to a JSON array of allowed days of the month; a missing
     * name means no listed days.
     */
    @JvmField var frequencyDates: JSONObject = JSONObject()
    /**
     * The frequency spinner's item as shown, e.g. "Daily"; it is compared case-sensitively with
     * "Daily" and "Weekly".
     */
    var frequency: String = ""
    /**
     * Start and end dates as yyyy-MM-dd, both set by applyDayOfMonth and sent by
     * submitTransaction.
     */
    var startDateCode: String = ""
    var endDateCode: String = ""
    /**
     * Allowed days of the month for the current exchange "2" frequency; empty means the start
     * picker falls back to weekday rules.
     */
    var selectedDays: ArrayList<Int> = ArrayList()
    /**
     * True for daily or weekly frequency; validateForm then takes startDate instead of the
     * spinner-built selectedStartDate.
     */
    var isFrequencyDated: Boolean = false
    lateinit var apiDataBase: ApiDataBase

    /**
     * Order matters here: the ARN request and the layout switch run before the arguments are read,
     * and the radio setup after them uses tranJsonObject!!, which throws when no arguments were
     * given.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = ProfileFormBinding2.inflate(inflater, null, false)
        // clientActivity!! throws unless onAttach saw a ClientActivity.
        apiDataBase = ApiDataBase.getInstance(clientActivity!!.applicationContext)
        val fragment = getChildFragmentManager().findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        fragment?.setUpToolBar(resources.getString(R.string.SWP), true, false, false, false)
        // Registers this fragment as the activity's current one before any request is queued.
        clientActivity!!.setCurrentFragment(this)
        binding.headerLayout.visibility = View.GONE
        // Only brokers request the ARN list, and only while MintUtils finds the session valid.
        if (userProfile!!.getUserType() == "broker") {
            if (!MintUtils.isSessionInvalid(requireActivity(), userProfile!!)) {
                var url = ""
                try {
                    JSONObject().put("componentName", "investOnline")
                    val domain = userProfile!!.getDomain()
                    url = "https://$domain${userProfile!!.getApiPath()}${ApiConstants.ARN_LIST}exchange=$exchange&investorUid=${SessionUtils.getInvestorUid(userProfile)}&selectedUser=${SessionUtils.getSelectedUser(userProfile)}"
                    // The URL is signed first and then URL-decoded; if decoding throws, url keeps
                    // the signed, still-encoded value.
                    url = MintUtils.buildSignedUrl(userProfile!!, url)
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                ProgressDialogHelper.showProgress(requireActivity())
                val arnListener = AgentListResponseHandler(this)
                val arnErrorListener = ActivityErrorListener(this, 0)
                val request = AuthStringRequest(url, this, arnListener, arnErrorListener)
                // A 401 shows the session-expired dialog, and no error is retried.
                request.setRetryPolicy(SessionExpiredErrorListener(this))
                val queue = MintUtils.getRequestQueue(activity)
                request.setShouldCache(false)
                queue.add(request)
            }
        }
        exchange = SessionUtils.getSelectedExchange(userProfile)
        // Exchange "1" hides the first-order-today option and the cart; "2" shows the option and
        // the BSE layouts; "3" shows the MFU layouts and the cart only with ADD access to
        // "feature1048". Other values change nothing.
        when (exchange) {
            "1" -> {
                binding.cbFirstOrderToday.visibility = View.GONE
                binding.tvFirstOrderTodayNote.visibility = View.GONE
                binding.tvCart.visibility = View.GONE
            }
            "2" -> {
                binding.cbFirstOrderToday.visibility = View.VISIBLE
                binding.tvFirstOrderTodayNote.visibility = View.VISIBLE
                binding.tvCart.visibility = View.GONE
                setBseSection(true)
            }
            "3" -> {
                binding.cbFirstOrderToday.visibility = View.GONE
                binding.tvFirstOrderTodayNote.visibility = View.GONE
                setMfuSection(true)
                setBseSection(true)
                binding.tvCart.visibility =
                    if (MintUtils.hasAccess(
                            userProfile!!,
                            "feature1048",
                            AccessType.ADD
                        )
                    ) View.VISIBLE else View.GONE
            }
        }

        // Fresh lists each time the view is created, dropping entries left from an earlier view.
        schemeList = ArrayList<JSONObject>()
        frequencyList = ArrayList<String>()
        daysOfMonth = ArrayList<String>()
        val bundle = arguments
        if (bundle != null) {
            try {
                // Both "oldObject" and "tranJsonObject" must be present: a missing one throws
                // NullPointerException, which the JSONException catch below does not stop.
                oldObject = JSONObject(bundle.getString("oldObject")!!)
                tranJsonObject = JSONObject(bundle.getString("tranJsonObject")!!)
                binding.tvApplicantName.text = oldObject!!.optString("applicant_name")
                binding.tvSchemeName.text = oldObject!!.optString("schemeName")
                transactionType = bundle.getString("transactionType")
                // profileObject is set only with this argument, and showFullScreenPopup needs it.
                if (bundle.containsKey("sIinProfileObject")) {
                    profileObject = JSONObject(bundle.getString("sIinProfileObject")!!)
                    bseId = profileObject.optString("bseid")
                }
                // fundName stays "" when the folio lacks "fundName"; showFullScreenPopup passes it
                // to the popup as "funname".
                if (oldObject!!.has("fundName")) {
                    fundName = oldObject!!.optString("fundName")
                }
                tranJsonObject!!.optLong("minAmount")
                tranJsonObject!!.optLong("maxAmount")
                // The purchase value comes from the top level when present, else from "summary"; a
                // non-numeric string throws NumberFormatException and a missing "summary"
                // NullPointerException, neither caught.
                binding.tvPurchaseValue.text = amountFormat.format(
                    if (oldObject!!.has("purchaseValue")) oldObject!!.optString("purchaseValue").toDouble() else oldObject!!.optJSONObject(
                        "summary"
                    )!!.optString("purchaseValue").toDouble())
                binding.tvCurrentValue.text = if (oldObject!!.has("currentValue")) amountFormat.format(oldObject!!.optString("currentValue").toDouble()) else amountFormat.format(oldObject!!.optJSONObject("summary")!!.optString("currentValue").toDouble())
                val folioId = oldObject!!.optString("folioid")
                // The folio load and the scheme load below are queued without waiting for each
                // other.
                loadFolioDetails(folioId)
                // A null scheme id makes the !! below throw NullPointerException, which the catch
                // does not stop.
                val schemeCode = SessionUtils.getSchemeId(oldObject)

                // Exchange "2" loads the scheme's systematic details, any other exchange the
                // scheme group.
                if (exchange == "2") {
                    loadSystematicDetails(schemeCode!!)
                } else {
                    loadSchemeGroup(schemeCode!!)
                }
            } catch (e: JSONException) {
            }
        }

        // Hidden by default; the investmentType check below shows them again for non-growth
        // schemes.
        binding.rgSchemeType.visibility = View.GONE
        binding.tvSchemeTypeLabel.visibility = View.GONE

        binding.cbUntilCancelled.setOnCheckedChangeListener(FragmentCheckedListener(this, 2))
        binding.rgSchemeType.setOnCheckedChangeListener(RadioCheckedListener(this, 1))
        binding.rgInstallmentMode.setOnCheckedChangeListener(RadioCheckListener(3, this))
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text shows the capitalized empty string; otherwise the amount is turned
                // into words, and any failure shows "".
                var amountInWord = if (TextUtils.isEmpty(s) || s.isEmpty())
                    AppUtils.capitalize("") else try {
                    DateUtils.convertToWords(s.toString().trim { it <= ' ' })
                } catch (e: Exception) {
                    ""
                }
                binding.tvAmountInWords.text = amountInWord
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        val radioOption1 = binding.rgSchemeType.findViewById<RadioButton>(R.id.radioSchemeType1)
        val radioOption2 = binding.rgSchemeType.findViewById<RadioButton>(R.id.radioSchemeType2)
        val radioOption3 = binding.rgSchemeType.findViewById<RadioButton>(R.id.radioSchemeType3)

        radioOption1.visibility = View.GONE
        radioOption2.visibility = View.GONE
        radioOption3.visibility = View.GONE

        // A "G" investment type in any case needs no choice, so the group stays hidden and
        // investmentType is "G"; any other value shows options 2 and 3 while option 1 stays
        // hidden.
        when (tranJsonObject!!.optString("investmentType").equals("G", ignoreCase = true)) {
            true -> {
                binding.rgSchemeType.visibility = View.GONE
                binding.tvSchemeTypeLabel.visibility = View.GONE
                investmentType = "G"
            }
            false -> {
                binding.rgSchemeType.visibility = View.VISIBLE
                binding.tvSchemeTypeLabel.visibility = View.VISIBLE
                radioOption2.visibility = View.VISIBLE
                radioOption3.visibility = View.VISIBLE
            }
        }

        binding.edit.setOnClickListener(this)
        binding.tvLavelSelectionDate.setOnClickListener(this)
        binding.tvCart.setOnClickListener(this)
        binding.tvTransactNow.setOnClickListener(this)
        binding.etStartDate.setOnClickListener(this)
        binding.etEndDate.setOnClickListener(this)

        return binding.root
    }

    fun loadFolioDetails(folioId: String) {
        // With an invalid session it returns before showing progress or queuing anything.
        if (MintUtils.isSessionInvalid(requireActivity(), userProfile!!)) return else ProgressDialogHelper.showProgress(requireActivity())
        var url = ""
        try {
            val domain = userProfile!!.getDomain()
            // Example: folio id "F" gives "...folioid=F&considerObjOfFolio=true&investorUid=...";
            // the URL is then signed and decoded as in the ARN request.
            url = "https://$domain${userProfile!!.getApiPath()}${ApiConstants.FOLIO_DETAILS}folioid=${folioId}&considerObjOfFolio=true&investorUid=${SessionUtils.getInvestorUid(userProfile)}&selectedUser=${SessionUtils.getSelectedUser(userProfile)}"

            url = MintUtils.buildSignedUrl(userProfile!!, url)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
        }
        val request =
            AuthStringRequest(url, this, ApiResponseHandler2(this, 14, url) as Response.Listener<String>, ActivityErrorListener(this, 1))
        // Same as SessionExpiredErrorListener: a 401 shows the dialog, every error is rethrown at
        // once, and each attempt may take 50 seconds.
        request.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        val queue = MintUtils.getRequestQueue(activity)
        request.setShouldCache(false)
        queue.add(request)
    }

    fun loadSchemeGroup(schemeId: String) {

        if (MintUtils.isSessionInvalid(requireActivity(), userProfile!!)) return else ProgressDialogHelper.showProgress(requireActivity())
        // This local shadows the field: exchange "2" adds "&hasBseCode=true", "3" adds
        // "&hasMfuCode=true", anything else adds nothing.
        val exchange = if (exchange == "2") "&hasBseCode=true" else if (exchange == "3") "&hasMfuCode=true" else ""
        var url = ""
        try {
            val domain = userProfile!!.getDomain()
            url = "https://$domain${userProfile!!.getApiPath()}${ApiConstants.SCHEME_GROUP}schemeGroupId=${schemeId}&subType=SWP$exchange"
            // Here decoding comes before signing: selectedUser is appended to the decoded URL, and
            // the signed result is sent without decoding.
            url = URLDecoder.decode(url, "UTF-8")

        } catch (e: Exception) {
        }
        val finalUrl = "$url&selectedUser=${SessionUtils.getSelectedUser(userProfile)}"
        val signedUrl = MintUtils.buildSignedUrl(userProfile!!, finalUrl)
        // The reply goes to a SwpConfirmClickListener built with the signed URL, and errors go to
        // ResultErrorListener.
        val request =
            AuthRetryStringRequest(signedUrl, this, SwpConfirmClickListener(this, signedUrl), ResultErrorListener(this, 1))
        // Same inline policy as in loadFolioDetails.
        request.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        val queue = MintUtils.getRequestQueue(clientActivity)
        request.setShouldCache(false)
        queue.add(request)
    }

    fun loadSystematicDetails(mfuid: String) {

        // Returns quietly on an invalid session; unlike the other loads, it shows no progress
        // dialog.
        if (MintUtils.isSessionInvalid(requireActivity(), userProfile!!)) return

        // The query fixes exchange=2 and asks for systematic details, adding bid and levelid from
        // the session.
        var mfSchemeListUrl = "https://" + userProfile!!.getDomain() + userProfile!!.getApiPath() + ApiConstants.SCHEME_DETAILS + "schid=" + mfuid +
                "&exchange=2&systematicDetails=true&bid=" + userProfile!!.getBid() + "&levelid=" + userProfile!!.getLevelId() +
                "&investorUid=" + SessionUtils.getInvestorUid(userProfile) + "&selectedUser=" + SessionUtils.getSelectedUser(userProfile)
        mfSchemeListUrl = MintUtils.buildSignedUrl(userProfile!!, mfSchemeListUrl)
        // UTF-8 is always available on the JVM, so this decode runs outside any try.
        val url = URLDecoder.decode(mfSchemeListUrl, "UTF-8")

        val request = AuthCachedStringRequest(url, this, SwpDataListener(this), ErrorListener(this, 1))
        // Same inline policy as in loadFolioDetails.
        request.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        val queue = MintUtils.getRequestQueue(activity)
        request.setShouldCache(false)
        queue.add(request)

    }

    /**
     * Fills spinnerEndYear with 30 consecutive years and has it rebuild selectedEndDate on each
     * choice.
     */
    fun setupDaySpinner() {
        try {
            dayList = java.util.ArrayList()
            val cal = Calendar.getInstance()
            // One year, one month and eight days ahead gives the first year; from a day late in
            // November this rolls into January, so the first year listed is two years on.
            cal.add(Calendar.YEAR, 1)
            cal.add(Calendar.MONTH, 1)
            cal.add(Calendar.DAY_OF_MONTH, 8)

            val month = SimpleDateFormat("yyyy-MM-dd", java.util.Locale("en", "in")).format(cal.time)
            val date: List<String> = Regex("-").split(month, 0).dropLastWhile { it.isEmpty() }
            // The first of the three yyyy-MM-dd parts is the year.
            val mincy = date[0].toInt()
            // The list runs from that year to 29 years after it, 30 entries in all.
            val maxcy = mincy + 29
            if (mincy <= maxcy){
                for (i in mincy..maxcy) {
                    dayList.add("" + i)
                }
            }
            val dayAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item, dayList
            )
            dayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerEndYear.adapter = dayAdapter
            binding.spinnerEndYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // monthNumbers must be filled by setupEndDateSpinners before any selection,
                    // since the position is not range-checked here.
                    val mon = monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    val year = binding.spinnerEndYear.selectedItem
                    val date = binding.spinnerEndDay.selectedItem
                    // Year, month number and day joined with "-", e.g. year "Y", month "04" and
                    // day "05" give "Y-04-05".
                    selectedEndDate = "$year-$mon-$date"

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }


            }
        } catch (e: Exception) {

        }

    }

    fun setupYearSpinner() {
        try {
            val yearAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item, yearList
            )
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerStartYear.adapter = yearAdapter

            // minStartDate must already hold yyyy-MM-dd, as setupSipDateSpinners and validateForm
            // set it; its year picks the preselected entry.
            val date: List<String> = Regex("-").split(minStartDate, 0).dropLastWhile { it.isEmpty() }
            val position = yearAdapter.getPosition(date[0])
            binding.spinnerStartYear.setSelection(position)

            // With only one year to choose, the spinner is locked.
            if (yearList.size == 1) {
                binding.spinnerStartYear.isEnabled = false
                binding.spinnerStartYear.isClickable = false
            }

            binding.spinnerStartYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    try {
                        val month = monthList[binding.spinnerStartMonth.selectedItemPosition]
                        // ArrayAdapter item ids equal positions, so both checks pass only past the
                        // first entry: with the first year or the first day selected,
                        // selectedStartDate keeps its earlier value.
                        val year = binding.spinnerStartYear.selectedItemId
                        val date = binding.spinnerStartDay.selectedItemId
                        if (date > 0 && year > 0)
                            selectedStartDate =
                                "${binding.spinnerStartYear.selectedItem}-$month-${binding.spinnerStartDay.selectedItem}"
                    } catch (e: NullPointerException) {
                        e.localizedMessage
                        System.out.javaClass
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


        } catch (e: Exception) {
        }
    }

    fun setupStartDateSpinners() {
        try {
            yearList = java.util.ArrayList<String>()
            monthList = java.util.ArrayList<String>()

            val newDateList = ArrayList<String>()
            val monthNameList = ArrayList<String>()

            val currentDate = Calendar.getInstance()
            // Offers three start months: the month of today plus eight days and the two after it.
            // For example, today plus eight landing in December gives months "12", "01" and "02"
            // across two years.
            currentDate.add(Calendar.DAY_OF_MONTH, 8)
            val inputDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(currentDate.time)
            newDateList.add(inputDateFormat)
            currentDate.add(Calendar.MONTH, 1)
            val second = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(currentDate.time)
            newDateList.add(second)
            currentDate.add(Calendar.MONTH, 1)
            val third = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(currentDate.time)
            newDateList.add(third)


            newDateList.forEachIndexed { _, s ->
                val startDate: List<String> = Regex("-").split(s, 0).dropLastWhile { it.isEmpty() }
                // monthList keeps the numbers and monthNameList the names at the same positions,
                // so listeners turn a spinner position back into a number.
                monthList.add(startDate[1])
                monthNameList.add(getMonthName(startDate[1]))
                val todayYear = startDate[0].toInt()
                val currentYear = "" + todayYear
                // Each year is added once, so three dates in one year give a single entry and, in
                // setupYearSpinner, a locked year spinner.
                if (!yearList.contains(currentYear))
                    yearList.add(currentYear)
            }

            // yearList must be complete before setupYearSpinner builds its adapter from it.
            setupYearSpinner()

            val monthAdapter =
                ArrayAdapter(requireActivity(), R.layout.spinner_item, monthNameList)
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerStartMonth.adapter = monthAdapter

            binding.spinnerStartMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // The day comes from spinnerStartDay as listed, so the two-digit days from
                    // setupSipDateSpinners make a full yyyy-MM-dd.
                    val month = monthList[binding.spinnerStartMonth.selectedItemPosition]
                    val year = binding.spinnerStartYear.selectedItem
                    val date = binding.spinnerStartDay.selectedItem
                    selectedStartDate = "$year-$month-$date"
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

        } catch (e: Exception) {

        }
    }

    fun setupEndDateSpinners() {
        try {
            val format: NumberFormat = DecimalFormat("00")

            val monthNameList = ArrayList<String>()
            // Replaces monthNumbers, which the end-date listeners in setupDaySpinner and
            // setupSipDateSpinners index.
            monthNumbers = ArrayList<String>()
            for (i in 1..12) {
                val nuberMonth =(format.format(i))
                monthNumbers.add(nuberMonth)
                monthNameList.add(getMonthName(nuberMonth))
            }

            val monthAdapter =
                ArrayAdapter(requireActivity(), R.layout.spinner_item, monthNameList)
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerEndMonth.adapter = monthAdapter
            val currentDate = Calendar.getInstance()
            // Preselects the month of today plus one year and eight days.
            currentDate.add(Calendar.YEAR, 1)
            currentDate.add(Calendar.DAY_OF_MONTH, 8)
            // The "MMM" part of this text is the short month name in the same locale getMonthName
            // uses, so getPosition finds it among the spinner's names.
            val inputDateFormat = SimpleDateFormat("yyyy-MMM-dd", java.util.Locale("en", "in")).format(currentDate.time)

            val date: List<String> = Regex("-").split(inputDateFormat, 0).dropLastWhile { it.isEmpty() }

            val position = monthAdapter.getPosition(date[1])
            binding.spinnerEndMonth.setSelection(position)

            binding.spinnerEndMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val mon = monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    val year = binding.spinnerEndYear.selectedItem
                    val date = binding.spinnerEndDay.selectedItem
                    selectedEndDate = "$year-$mon-$date"

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        } catch (e: Exception) {
        }
    }

    fun setupSipDateSpinners() {
        try {
            val dateList = java.util.ArrayList<String>()
            // optString gives "" when "sipDates" is missing or an empty string, and then every day
            // of the current month is offered as "01", "02" and so on.
            if (tranJsonObject!!.optString("sipDates").equals("", ignoreCase = true)) {
                val maxDate = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                for (i in 1..maxDate) {
                    val format = String.format("%02d", i)
                    dateList.add(format)
                }
            } else {
                // Any other non-array value makes optJSONArray return null, and !! throws into the
                // catch below, leaving the day spinners unset.
                val array = tranJsonObject!!.optJSONArray("sipDates")!!
                if (array.length() > 0) {
                    for (i in 0 until array.length()) {
                        val s = array.getString(i)
                        // Each entry is padded to two digits, e.g. "5" becomes "05"; a non-numeric
                        // entry throws NumberFormatException into the catch.
                        dateList.add(String.format("%02d", s.toInt()))
                    }
                } else {
                    val maxDate = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                    for (i in 1..maxDate) {
                        val format = String.format("%02d",  i)
                        dateList.add(format)
                    }
                }
            }

            val dateAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item, dateList
            )
            dateAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerStartDay.adapter = dateAdapter
            calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 8)
            val month =
                SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(calendar.time)
            // minStartDate becomes today plus eight days, the value setupYearSpinner and
            // validateForm compare against.
            minStartDate = month
            val date: List<String> =
                Regex("-").split(month, 0).dropLastWhile { it.isEmpty() }
            var position = 0

            // If that day is not offered, the first later listed day is chosen; with none later,
            // selection stays at the first entry. Example: days "05", "15", "25" and earliest day
            // 18 select "25", while earliest day 28 selects "05".
            if (!dateList.contains(date[2])) {
                for (i in dateList.indices) {
                    if (dateList[i].toInt() >= date[2].toInt()) {
                        position = i
                        binding.spinnerStartDay.setSelection(position)
                        break
                    } else {
                        binding.spinnerStartDay.setSelection(0)
                    }

                }
            } else {
                position = dateAdapter.getPosition(date[2])
                binding.spinnerStartDay.setSelection(position)
            }

            // The end day shares the adapter and position, is locked, and follows the start day
            // through the listener below.
            binding.spinnerEndDay.adapter = dateAdapter
            binding.spinnerEndDay.setSelection(position)
            binding.spinnerEndDay.isEnabled = false
            binding.spinnerEndDay.isClickable = false
            
            binding.spinnerStartDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val month = monthList[binding.spinnerStartMonth.selectedItemPosition]
                    val year = binding.spinnerStartYear.selectedItem
                    val date = binding.spinnerStartDay.selectedItem
                    selectedStartDate = "$year-$month-$date"
                    // Copies the start day's position to the end day, keeping the two days equal.
                    binding.spinnerEndDay.setSelection(binding.spinnerStartDay.selectedItemPosition)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            binding.spinnerEndDay.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Same end-date assembly as in setupDaySpinner and setupEndDateSpinners, so a
                    // change in any of the three end spinners refreshes selectedEndDate.
                    val mon = monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    val year = binding.spinnerEndYear.selectedItem
                    val date = binding.spinnerEndDay.selectedItem
                    selectedEndDate = "$year-$mon-$date"

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setupFrequencySpinner() {
        try {
            val adapter =
                ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, frequencyList)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinnerFrequency.adapter = adapter
            // Preselects "monthly" in any case when it is offered; otherwise the first item stays
            // selected.
            for (i in 0 until frequencyList.size){
            if (frequencyList[i].equals("monthly", ignoreCase = true)) {
                binding.spinnerFrequency.setSelection(i)
                break
            }
            }
            binding.spinnerFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?,  view: View?, position: Int, id: Long ) {
                    // Only exchange "2" uses per-frequency days; other exchanges just switch date
                    // layouts through updateFrequencyVisibility.
                    if (exchange == "2") {
                        frequency = parent!!.getItemAtPosition(position).toString()

                        // "Daily" checks the default mode and hides the other mode options; the
                        // comparison is case-sensitive.
                        if (frequency == "Daily") {
                            binding.rbDefaultMode.isChecked = true
                            binding.modeOptionsLayout.visibility = View.GONE
                        } else {
                            binding.modeOptionsLayout.visibility = View.VISIBLE
                        }

                        // Days come from frequencyDates under the lower-case name, e.g. "Monthly"
                        // reads "monthly"; a missing key gives an empty list.
                        val freq = frequencyDates.optJSONArray(frequency.lowercase()) ?: JSONArray()
                        val days = ArrayList<Int>()
                        for (i in 0 until freq.length()) {
                            days.add(freq.getInt(i))
                        }
                        selectedDays = days

                        if (selectedDays.isEmpty()) {
                            // Without listed days, Daily allows 1 to 28 and other frequencies 1 to
                            // 31, each kept only if that day of the current month is a weekday.
                            val selectedDays = if (frequency == "Daily") (1..28) else (1..31)
                            // keep only the days that fall on a weekday in the current month
                            val filteredDays = selectedDays.filter {
                                val calendar: Calendar = Calendar.getInstance()
                                // Calendar is lenient, so setting day 31 in a 30-day month checks
                                // the 1st of the next month instead.
                                calendar[Calendar.DAY_OF_MONTH] = it
                                val currentDayOfWeek: Int = calendar[Calendar.DAY_OF_WEEK]
                                currentDayOfWeek != Calendar.SATURDAY && currentDayOfWeek != Calendar.SUNDAY
                            }
                            applyDayOfMonth(ArrayList(filteredDays))
                            } else {
                                applyDayOfMonth(selectedDays)
                            }
                    }else{
                        updateFrequencyVisibility()

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Applies the initial selection's layout right after setup.
            updateFrequencyVisibility()

        } catch (_: Exception) {
        }
    }

    /**
     * Turns "03" into "Mar" in the en-IN locale; text that does not parse gives "", while null
     * makes !! throw.
     */
    fun getMonthName(monthNumber: String?): String {
        val numbFormat = SimpleDateFormat("MM", Locale("en", "in"))
        val monthFormat = SimpleDateFormat("MMM", Locale("en", "in"))
        return try {
            val date = numbFormat.parse(monthNumber!!)
            monthFormat.format(date!!)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Exchange "2" shows the BSE info layout and "3" the MFU one, other exchanges leave both as
     * they are, and false hides both.
     */
    fun setMfuSection(isMfu: Boolean) {
        if (isMfu) {
            when (exchange) {
                "2" -> {
                    binding.bseInfoLayout.visibility = View.VISIBLE
                    binding.mfuInfoLayout.visibility = View.GONE
                }
                "3" -> {
                    binding.bseInfoLayout.visibility = View.GONE
                    binding.mfuInfoLayout.visibility = View.VISIBLE
                }
            }
        } else {
            binding.bseInfoLayout.visibility = View.GONE
            binding.mfuInfoLayout.visibility = View.GONE
        }
    }

    /**
     * Same pattern for the date layouts; updateFrequencyVisibility hides both for daily and
     * weekly, when the separate start-date layout is used instead.
     */
    fun setBseSection(isBse: Boolean) {
        if (isBse) {
            when (exchange) {
                "2" -> {
                    binding.bseDateLayout.visibility = View.VISIBLE
                    binding.mfuDateLayout.visibility = View.GONE
                }
                "3" -> {
                    binding.bseDateLayout.visibility = View.GONE
                    binding.mfuDateLayout.visibility = View.VISIBLE
                }
            }
        } else {
            binding.bseDateLayout.visibility = View.GONE
            binding.mfuDateLayout.visibility = View.GONE
        }
    }

    /**
     * Checks run in order and the first failure gives the only toast: blank amount, missing
     * frequency-dated start date, a start earlier than today plus eight days, then, for exchanges
     * other than "2" without "until cancelled", an end at least 363 days after the start.
     */
    fun validateForm(): Boolean {
        if (isFrequencyDated) {
            // For daily or weekly, the picked startDate overrides the spinner-built date before
            // any check.
            selectedStartDate = startDate
        }
        val amount = binding.etAmount.text.toString()
        var errorMessage = 0
        if (amount.isBlank()) {
            errorMessage = R.string.error_empty_amount
        } else if (isFrequencyDated && startDate.isEmpty()) {
            errorMessage = R.string.select_swp_start_date
        } else {
            var isTooEarly = false
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", java.util.Locale("en", "in"))
                val minCalendar = Calendar.getInstance()
                minCalendar.add(Calendar.DAY_OF_MONTH, 8)
                val month = dateFormat.format(minCalendar.time)
                minStartDate = month
                val date1: Date? = dateFormat.parse(minStartDate)
                val date2: Date? = dateFormat.parse(selectedStartDate)
                // A date that fails to parse, such as "", is caught and counts as not too early.
                isTooEarly = date2 != null && date1 != null && date2.time < date1.time
            } catch (_: Exception) {
            }

            if (isTooEarly) {
                errorMessage = R.string.txt_SWP_date_will_be_at_least_8_days_ahead_from_today
            } else {
                // Exchange "2" needs nothing past the start-date check.
                if (exchange == "2") return true

                // An open-ended order needs no end date.
                if (binding.cbUntilCancelled.isChecked) return true

                var validDifferentDay = 0L
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", java.util.Locale("en", "in"))
                    val startDateDate: Date? = dateFormat.parse(selectedStartDate)
                    if (exchange == "2") {
                        if (installmentMode.equals("end_date", ignoreCase = true) && selectedEndDate.isNotEmpty()) {
                            val endDate: Date = dateFormat.parse(selectedEndDate)!!
                            validDifferentDay = (endDate.time - startDateDate!!.time) / (1000 * 60 * 60 * 24)
                        }
                    } else {
                        if (!binding.cbUntilCancelled.isChecked && selectedEndDate.isNotEmpty()) {
                            val endDate: Date = dateFormat.parse(selectedEndDate)!!
                            // Whole days by truncating division, e.g. an end 365 days after the
                            // start gives 365 and passes, while 300 fails.
                            validDifferentDay = (endDate.time - startDateDate!!.time) / (1000 * 60 * 60 * 24)
                        }
                    }
                } catch (e: Exception) {
                    // Any parse failure counts as 0 days and so fails the one-year check.
                    validDifferentDay = 0L
                }
                if (validDifferentDay >= 363L) {
                    return true
                }
                errorMessage = R.string.txt_SWP_end_date_will_be_at_least_1_year
            }
        }

        showFragmentToast(
            this,
            getString(errorMessage)
        )
        return false
    }

    override fun onClick(v: View) {
        when (v.id) {

            // The picker opens on today plus eight days, with today as the earliest selectable
            // day.
            R.id.tvLavelSelectionDate -> {

                val dob = Calendar.getInstance()
                dob.add(Calendar.DAY_OF_MONTH, 8)

                val datePickerDialog = DatePickerDialog.newInstance(AgentListResponseHandler(this),dob[Calendar.YEAR],dob[Calendar.MONTH], dob[Calendar.DATE])
                val minDate = Calendar.getInstance()
                datePickerDialog.setMinDate(minDate)
                val calendarSaturday = Calendar.getInstance()
                // Calendar is lenient, so day 90 counts 89 days on from the 1st of this month,
                // about three months ahead, as the last selectable day.
                calendarSaturday.set(Calendar.DAY_OF_MONTH,90)
                datePickerDialog.setMaxDate(calendarSaturday)
                // Walks day by day from today to that limit and hands each Saturday and Sunday to
                // setDisabledDays.
                while (minDate.before(calendarSaturday)) {
                    val dayOfWeek = minDate.get(Calendar.DAY_OF_WEEK)
                    if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                        datePickerDialog.setDisabledDays(arrayOf(minDate))
                    }
                    minDate.add(Calendar.DAY_OF_MONTH, +1)
                }
                datePickerDialog.show(getChildFragmentManager(), "Datepickerdialog")
            }

            R.id.etStartDate -> {

                val age = binding.etStartDate.text.toString()
                val defaultLocale = Locale.getDefault()
                val sdf = SimpleDateFormat("dd-MM-yyyy", defaultLocale)
                val dob = Calendar.getInstance()

                val minDate = Calendar.getInstance()
                // The earliest selectable start is tomorrow; in the max date, month index 1 is
                // February, as Calendar months count from 0.
                minDate.add(Calendar.DAY_OF_MONTH, 1)
                val maxDate = Calendar.getInstance()
                maxDate.set(2100, 1, 1)
                // etStartDate holds a dd-MM-yyyy date once applyDayOfMonth writes it (exchange "2");
                // while it is empty the picker opens on its earliest day. Other text makes parse throw.
                dob.time = if (age.isEmpty()) minDate.time else sdf.parse(age)!!

                val dateDialog = DatePickerDialog.newInstance(ResponseCallback(this, 17, sdf), dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DATE))

                dateDialog.setMinDate(minDate)
                dateDialog.setMaxDate(maxDate)

                val arraySaturday = selectedDays
                val dateList: MutableList<Calendar> = mutableListOf()
                val dateCalendar = minDate.clone() as Calendar

                while (dateCalendar.before(maxDate)) {
                    val dayOfWeek = dateCalendar.get(Calendar.DAY_OF_WEEK)
                    val dayOfMonth = dateCalendar.get(Calendar.DAY_OF_MONTH)
                    // With no listed days, weekends are disabled and "Weekly" also disables the
                    // 29th to 31st; with listed days only those days of each month stay open, e.g.
                    // [5, 15] leaves the 5th and 15th.
                    val isDisabled = if (arraySaturday.isEmpty()) {
                        if (frequency == "Weekly"){
                            dayOfMonth !in 1..28 || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
                        }else {
                            dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
                        }
                    } else {
                        dayOfMonth !in arraySaturday
                    }

                    if (isDisabled) {
                        dateList.add(dateCalendar.clone() as Calendar)
                    }
                    dateCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                dateDialog.setDisabledDays(dateList.toTypedArray())

                // Shown on the activity's fragment manager, not the child one the selection-date
                // picker uses.
                dateDialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")
            }

            R.id.etEndDate -> {
                val age = binding.etEndDate.text.toString()
                val defaultLocale = Locale.getDefault()
                val sdf = SimpleDateFormat("dd-MM-yyyy", defaultLocale)
                val dob = Calendar.getInstance()

                val minCal = Calendar.getInstance()
                // addToDate derives both picker limits from the start date text; if either result
                // fails to parse, that limit stays at today.
                val minDate = addToDate(binding.etStartDate.text.toString(), SimpleDateFormat("dd-MM-yyyy", defaultLocale), SimpleDateFormat("dd-MM-yyyy", defaultLocale), 1, null, 40)
                try {
                    minCal.time = sdf.parse(minDate)!!
                }catch (e: Exception){}

                val maxCal = Calendar.getInstance()
                val maxDate = addToDate(binding.etStartDate.text.toString(), SimpleDateFormat("dd-MM-yyyy", defaultLocale), SimpleDateFormat("dd-MM-yyyy", defaultLocale), null, 40, 24)
                try {
                    maxCal.time = sdf.parse(maxDate)!!
                }catch (e: Exception){}

                // The end date field must hold a dd-MM-yyyy date, as applyDayOfMonth writes it;
                // empty text throws ParseException here.
                dob.time = sdf.parse(age)!!

                val datePickerDialog = DatePickerDialog.newInstance(CallbackDispatcher(4, this),dob[Calendar.YEAR],
                    dob[Calendar.MONTH], dob[Calendar.DATE])

                datePickerDialog.setMinDate(minCal)
                datePickerDialog.setMaxDate(maxCal)

                val startDatePattern = binding.etStartDate.text.toString()
                val startDate: List<String> = Regex("-").split(startDatePattern, 0)

                // The first dd-MM-yyyy field is the start day; every other day of the month
                // between the limits is disabled, e.g. a start on the 15th leaves only 15ths.
                val intDay = startDate.first().toInt()

                while (minCal.before(datePickerDialog.maxDate)) {
                    val dayOfWeek = minCal.get(Calendar.DAY_OF_MONTH)
                    if (dayOfWeek != intDay) {
                        datePickerDialog.setDisabledDays(arrayOf(minCal))
                    }
                    minCal.add(Calendar.DAY_OF_MONTH, +1)
                }
                datePickerDialog.show(requireActivity().supportFragmentManager, "Datepickerdialog")
            }

            R.id.edit -> {
                // If the fund's schemes are already loaded the dialog opens; otherwise they are
                // fetched and this branch ends without a dialog.
                if (schemeList!!.size > 0) {
                    showChangeSchemeDialog()
                } else {
                    val fundId = oldObject!!.optString("fundid")
                    if (MintUtils.isSessionInvalid(requireActivity(), userProfile!!)) return else ProgressDialogHelper.showProgress(requireActivity())
                    var url = ""
                    try {
                        val domain = userProfile!!.getDomain()
                        url = "https://$domain${userProfile!!.getApiPath()}${ApiConstants.FUND_SCHEMES}fundid=$fundId"
                        // Adds hasNseCode, hasBseCode or hasMfuCode for exchange "1", "2" or "3".
                        when (exchange) {
                            "1" -> url += "&hasNseCode=true"
                            "2" -> url += "&hasBseCode=true"
                            "3" -> url += "&hasMfuCode=true"
                        }
                    } catch (e: Exception) {
                    }

                    // selectedUser is appended after the exchange flag, and the whole URL is then
                    // signed.
                    url += "&selectedUser=${SessionUtils.getSelectedUser(userProfile)}"
                    val signedUrl = MintUtils.buildSignedUrl(userProfile!!, url)
                    val request = ApiRequest(signedUrl, this, ApiResponseHandler(this, 14, signedUrl), ErrorListener(this, 0))
                    request.retryPolicy = SessionExpiredErrorListenerE(this)

                    val queue = MintUtils.getRequestQueue(clientActivity)
                    request.setShouldCache(false)
                    queue.add(request)
                }

            }

            R.id.tvTransactNow -> {
                if (exchange == "2") {
                    // Exchange "2" requires an instalment count in instalment mode, then an
                    // amount; it skips validateForm and sends with ignoreDuplicate "N".
                    if (installmentMode.equals("instalment", ignoreCase = true) && binding.etInstallments.text.toString() == ""){
                        Toast.makeText(clientActivity, R.string.Please_enter_instalment, Toast.LENGTH_SHORT).show()
                    }else if(binding.etAmount.text.toString() != ""){
                       submitTransaction(true,"",false,"")
                    }else{
                        Toast.makeText(clientActivity, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show()

                    }
                    return
                }
                // Exchange "3" validates first; any other exchange does nothing here.
                if (exchange == "3" && validateForm())
                    placeSwpOrder(false)
            }

            R.id.tvCart -> {
                // The cart button's label picks the action: "add to cart" builds and sends the
                // cart item, and any other label opens the cart web view.
                if (binding.tvCart.text.toString().equals(getString(R.string.add_to_cart), ignoreCase = true)){
                    if (validateForm()) {
                        ProgressDialogHelper.showProgress(requireContext())
                        val jsonObject = JSONObject()
                        // type "sell" and subType and txnType "SWP" mark the cart entry; amount
                        // and installmentAmount both carry the entered amount.
                        jsonObject.put("type", "sell")
                        jsonObject.put("amount", binding.etAmount.text.toString().trim())
                        jsonObject.put("subType", "SWP")
                        jsonObject.put("txnType", "SWP")
                        jsonObject.put("frequency", frequencyList[binding.spinnerFrequency.selectedItemPosition].lowercase(Locale.getDefault()))
                        jsonObject.put("installmentAmount", binding.etAmount.text.toString().trim())
                        jsonObject.put("mfuid", oldObject!!.optString("mfuid"))
                        jsonObject.put("can", oldObject!!.optString("canNumber"))
                        jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userProfile))
                        jsonObject.put("investorUid", SessionUtils.getInvestorUid(userProfile))
                        if (userProfile!!.getUserType() == "broker") {
                            // A single ARN is used as is; otherwise spinner position 0 is "Select
                            // ARN" and gives "", and position n gives arnList[n - 1].
                            val arnID = if (arnList.size == 1)
                                arnList[0].optString("arnid")
                            else {
                                val indexArn = binding.spinnerArn.selectedItemPosition
                                if (indexArn == 0) "" else arnList[indexArn - 1].optString("arnid")
                            }
                            jsonObject.put("arnid", arnID)
                        } else {
                            jsonObject.put("arnid", "")
                        }

                        val itemObject = JSONObject()
                        itemObject.put(
                            "schemeName",
                            oldObject!!.optString("schemeName")
                        )
                        itemObject.put("schid", SessionUtils.getSchemeId(oldObject))
                        itemObject.put("folioNo", oldObject!!.optString("folioNo"))
                        itemObject.put("folioid", oldObject!!.optString("folioid"))
                        itemObject.put("amount", binding.etAmount.text.toString().trim())
                        itemObject.put("installmentAmount", binding.etAmount.text.toString().trim())
                        itemObject.put("startDate", selectedStartDate)

                        // Until cancelled, the end date is the start month and day in 2099;
                        // otherwise it is rebuilt from the end spinners and also stored in
                        // selectedEndDate.
                        val outputFmt =
                            if (binding.cbUntilCancelled.isChecked) {
                                val startDateMonth = monthList[binding.spinnerStartMonth.selectedItemPosition]
                                "2099-$startDateMonth-${binding.spinnerStartDay.selectedItem}"
                            } else {
                                val myMonth = monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                                val mon = binding.spinnerEndYear.selectedItem
                                val date = binding.spinnerEndDay.selectedItem
                                selectedEndDate = "$mon-$myMonth-$date"
                                selectedEndDate
                            }
                        itemObject.put("endDate", outputFmt)
                        itemObject.put("investmentType", investmentType)

                        itemObject.put("frequency", frequencyList[binding.spinnerFrequency.selectedItemPosition].lowercase(Locale.getDefault()))

                        jsonObject.put("item", itemObject)

                        val url = "https://" + userProfile!!.getDomain() + userProfile!!.getApiPath() + ApiConstants.ADD_TO_CART

                        ApiClient(requireContext(), userProfile!!).sendJsonRequest(url, jsonObject,
                        LoadingToggleHandler(this@SwpFragment), AddedToCartHandler(this@SwpFragment),
                            ResultHandler(this@SwpFragment),
                            SessionExpiredLambda(this@SwpFragment)
                        )

                    }
                }else{
                    // Fades the cart button out before opening the cart web view for exchange "3".
                    hideCartMessage()
                    val intent = Intent(requireContext(), MfuCartWebView::class.java)
                    intent.putExtra("exchange", "3")
                    // The web view gets exchange "3", the cart URL from MintUtils and "clientHome"
                    // under "comeFrom".
                    intent.putExtra("url", MintUtils.getCartUrl(userProfile!!))
                    intent.putExtra("comeFrom", "clientHome")
                    startActivity(intent)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a ClientActivity sets the three fields; with another host, onCreateView's
        // clientActivity!! throws.
        if (context is ClientActivity) {
            clientActivity = context
            userProfile = UserSession.getInstance(clientActivity)
            appApplication = clientActivity!!.application as AppApplication
        }
    }

    /** The exchange refused the order because the session must be renewed: the user logs in again. */
    fun redirectToLogin(exchange: String) {
        appApplication.logout(exchange)
    }

    fun showFullScreenPopup(provisionalOrderid: String) {
        popup = BseOrderOtpFragment()
        val args = Bundle()
        // profileObject must have come from the "sIinProfileObject" argument, or this throws
        // UninitializedPropertyAccessException.
        args.putString("profileData", profileObject.toString())
        args.putString("purchaseType", "SWP")
        args.putString("funname", fundName)
        args.putBoolean("ispurchase", false)
        args.putString("mProvisionalOrderid", provisionalOrderid)
        popup.arguments = args
        // The popup's result goes to an OtpLambda built with the same provisional id.
        popup.resultCallback = OtpLambda(this, provisionalOrderid)
        popup.show(requireActivity().supportFragmentManager, "FullScreenPopup")
    }

    /**
     * Posts the BSE SWP order. With isOtpRequested it sends only the user ids, the provisional
     * order id and the OTP; otherwise it builds the full order from the form, and showAlert adds
     * ignoreDuplicate "N".
     */
    fun submitTransaction(showAlert: Boolean, otp: String, isOtpRequested: Boolean, provisionalOrderid: String) {
        SessionUtils.hideKeyboard(requireActivity())
        ProgressDialogHelper.showProgress(requireActivity())
        val url =
            "https://${
                userProfile!!.getDomain()}${
                    userProfile!!.getApiPath()}${
                ApiConstants.BSE_SWP}"
        val jsonObject = JSONObject()
        try {
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userProfile))
            jsonObject.put("investorUid", SessionUtils.getInvestorUid(userProfile))

            if (isOtpRequested) {
                jsonObject.put("provisionalOrderid", provisionalOrderid)
                jsonObject.put("otp", otp)
            } else {
                jsonObject.put("schid", SessionUtils.getSchemeId(oldObject))
                jsonObject.put("uccNumber", oldObject!!.optString("uccNumber"))
                // startDateCode, set by applyDayOfMonth, is the start as yyyy-MM-dd.
                jsonObject.put("startDate", startDateCode)

                // Brokers add an ARN by the same spinner rule as the cart body; other users send
                // no "arnid" key here.
                if (userProfile!!.getUserType() == "broker") {
                    val arnID = if (arnList.size == 1)
                        arnList[0].optString("arnid")
                    else {
                        val indexArn = binding.spinnerArn.selectedItemPosition
                        if (indexArn == 0) "" else arnList[indexArn - 1].optString("arnid")
                    }
                    jsonObject.put("arnid", arnID)
                }

                // Instalment mode sends a count; "untill_cancel" sends the start date moved to
                // 2099, e.g. "<year>-03-05" becomes "2099-03-05"; "end_date" sends endDateCode.
                if (installmentMode.equals("instalment", ignoreCase = true)) {
                    jsonObject.put("noOfInstallment", binding.etInstallments.text.toString().trim { it <= ' ' })
                } else {
                    if (installmentMode.equals("untill_cancel", ignoreCase = true)) {

                        try {
                            val mSplitDate = Regex("-").split(startDateCode, 0).toMutableList()
                            mSplitDate[0] = "2099"
                            val year = mSplitDate.joinToString("-")

                            jsonObject.put("endDate", year)
                        } catch (e: Exception) {
                            // If splitting and rejoining the start code throws, the last day of
                            // 2099 is sent instead.
                            jsonObject.put("endDate", "2099-12-31")
                        }
                    } else {
                        jsonObject.put("endDate", endDateCode)
                    }
                }
                // The shown frequency in upper case, e.g. "Monthly" becomes "MONTHLY".
                jsonObject.put("frequencyType", binding.spinnerFrequency.selectedItem.toString().uppercase())
                jsonObject.put("folioNo", oldObject!!.optString("folioNo"))
                jsonObject.put("folioid", oldObject!!.optString("folioid"))
                jsonObject.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
                jsonObject.put("investorUid", SessionUtils.getInvestorUid(userProfile))
                if(binding.cbFirstOrderToday.isChecked) {
                    jsonObject.put("firstOrderToday", "Y")
                } else
                    jsonObject.put("firstOrderToday", "N")

                if (showAlert)
                    jsonObject.put("ignoreDuplicate", "N")
            }

        } catch (e: Exception) {
        }


        // Replies reach KycActivity2 together with the URL and body it logs; errors reach
        // ResultErrorListener.
        val request =  AuthJsonObjectRequest(url, jsonObject, this, KycActivity2(this, url,jsonObject, isOtpRequested),
                        ResultErrorListener(this,0))
                        // Same inline policy as in loadFolioDetails.
                        request.retryPolicy = object : com.android.volley.RetryPolicy {
                            override fun retry(error: com.android.volley.VolleyError) {
                                if (error.networkResponse?.statusCode == 401) {
                                    (activity!!.application as AppApplication).showAlertDialog(
                                        activity,
                                        getString(R.string.txt_session_expired),
                                        getString(R.string.txt_please_login_again_for_continue),
                                        "sessionExpired"
                                    )
                                }
                                throw error
                            }

                            override fun getCurrentTimeout(): Int {
                                return 50000
                            }

                            override fun getCurrentRetryCount(): Int {
                                return 50000
                            }
                        }
                        val queue = MintUtils.getRequestQueue(clientActivity)
                        request.setShouldCache(false)
                        queue.add(request)
    }

    /**
     * Posts the MFU SWP order for exchange "3": user and folio fields at the top, the scheme,
     * amount, frequency and dates under "item", and a transfer payment under "paymentDetails";
     * showAlert adds ignoreDuplicate "N".
     */
    fun placeSwpOrder(showAlert: Boolean) {
        SessionUtils.hideKeyboard(requireActivity())
        ProgressDialogHelper.showProgress(requireActivity())
        val param = JSONObject()
        try {
            val paymentDetails = JSONObject()
            paymentDetails.put("paymentMode", "transfer")

            param.put("selectedUser", SessionUtils.getSelectedUser(userProfile))
            param.put("investorUid", SessionUtils.getInvestorUid(userProfile))
            param.put("uid", SessionUtils.getInvestorUid(userProfile))
            param.put("schemeType", "")
            param.put("mfuid", oldObject!!.optString("mfuid"))
            param.put("can", oldObject!!.optString("canNumber"))
            param.put("source", "folio")
            param.put("subType", "SWP")
            param.put("type", "sell")
            param.put("paymentMode", "transfer")
            param.put("paymentAdded", "true")
            param.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
            // Brokers pick the ARN as in the cart body; other users send no "arnid" here, whereas
            // the cart body sends "".
            if (userProfile!!.getUserType() == "broker") {
                val arnID = if (arnList.size == 1)
                    arnList[0].optString("arnid")
                else {
                    val indexArn = binding.spinnerArn.selectedItemPosition
                    if (indexArn == 0) "" else arnList[indexArn - 1].optString("arnid")
                }
                param.put("arnid", arnID)
            }
            val item = JSONObject()
            item.put("schemeName", oldObject!!.optString("schemeName"))
            item.put("folioNo", oldObject!!.optString("folioNo"))
            item.put("folioid", oldObject!!.optString("folioid"))
            item.put("schid", SessionUtils.getSchemeId(oldObject))
            item.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
            item.put("installmentAmount", binding.etAmount.text.toString().trim { it <= ' ' })
            item.put("frequency", frequencyList[binding.spinnerFrequency.selectedItemPosition].lowercase(Locale.getDefault()))

            item.put("startDate", selectedStartDate)

            // Same end-date rule as the cart body: 2099 with the start month and day when until
            // cancelled, else the end spinners.
            val outputFmt =
                if (binding.cbUntilCancelled.isChecked) {
                    val startDateMonth = monthList[binding.spinnerStartMonth.selectedItemPosition]
                    "2099-$startDateMonth-${binding.spinnerStartDay.selectedItem}"
                } else {
                    val myMonth = monthNumbers[binding.spinnerEndMonth.selectedItemPosition]
                    val mon = binding.spinnerEndYear.selectedItem
                    val day = binding.spinnerEndDay.selectedItem
                    selectedEndDate = "$mon-$myMonth-$day"
                    selectedEndDate
                }
            item.put("endDate", outputFmt)

            // "untilCancelled" is "N" in every case, so an open-ended order shows only through its
            // 2099 end date.
            item.put("untilCancelled", "N")
            item.put("investmentType", investmentType)

            param.put("item", item)
            param.put("paymentDetails", paymentDetails)
            if (showAlert) param.put("ignoreDuplicate", "N")
        } catch (e: Exception) {
        }

        val url = "https://${userProfile!!.getDomain()}${userProfile!!.getApiPath()}${ApiConstants.MFU_SWP}"
        // Replies go to ResponseHandler with the URL and body; a SwpDataListener fills the
        // error-listener slot.
        val request = AuthRetryJsonObjectRequest(url, param, this, ResponseHandler(this, url, param, 4), SwpDataListener(this))
        // Same inline policy as in loadFolioDetails.
        request.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }

        val queue = MintUtils.getRequestQueue(clientActivity)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * KycActivity2 passes the URL, request body, reply, time and endpoint in these five slots, and
     * the event is written on the diskIO executor tagged "SWP Screen".
     */
    fun logScreenEvent(
        navigationFrom: String, destinationScreen: String, uniqueScreenCode: String,
        triggerAction: String, clientId: String,
    ) {
        val eventContext = "SWP Screen"
        val event = AnalyticsEvent(
            navigationFrom,
            destinationScreen,
            uniqueScreenCode,
            eventContext,
            triggerAction,
            clientId )
        AppExecutors.getInstance().diskIO.execute(TaskRunnable(this, 10, event))
    }


    /**
     * Shows the order-exists alert; the positive button goes to a SwpConfirmClickListener built
     * with orderType.
     */
    fun showOrderExistDialog(orderType: String) {
        val positiveBtnClick = SwpConfirmClickListener(orderType, this)
        val alertDialogBuilder = AlertDialogBuilder(positiveBtnClick)
        alertDialogBuilder.show(
            activity,
            getString(R.string.alert_dialog_order_exist_header_txt),
            getString(R.string.alert_dialog_order_exist_message_txt),
            getString(R.string.alert_dialog__order_exist_button1),
            getString(R.string.alert_dialog__order_exist_button2), true, true
        )
    }

    /**
     * Inserts "Select ARN" at index 0 of the caller's own list, which is why ARN lookups subtract
     * one from the spinner position.
     */
    fun populateArnSpinner(data: ArrayList<String>) {
        try {
            data.add(0, "Select ARN")
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                data)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerArn.adapter = adapter
        } catch (e: Exception) {
        }
    }

    /**
     * Lists schemeList names in a dialog; the spinner writes filterText, the submit button goes to
     * ClickDispatcher with code 14 and the dialog, and the close button goes to
     * DismissClickListener2.
     */
    fun showChangeSchemeDialog() {
        val dialog = Dialog(clientActivity!!)
        dialog.setContentView(R.layout.change_scheme)

        val spinner = dialog.findViewById<Spinner>(R.id.scheme)
        val submitButton = dialog.findViewById<Button>(R.id.submit_btn)
        val schemeNames = ArrayList<String>()

        for (i in 0 until schemeList!!.size) {
            schemeNames.add(schemeList!!.get(i).optString("name"))
        }

        val adapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, schemeNames)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = SpinnerNameSelectionListener(spinner, this)

        submitButton.setOnClickListener(ClickDispatcher(this, 14, dialog))

        val closeButton = dialog.findViewById<View>(R.id.close_btn)
        closeButton.setOnClickListener(DismissClickListener2(dialog, 3))

        // Not cancelable, so back presses and outside taps do not close it.
        dialog.setCancelable(false)
        dialog.show()

        val window = dialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Fades the cart button to transparent over 300 ms, then runs DeferredTask 11 with this
     * fragment.
     */
    fun hideCartMessage() {
        binding.tvCart.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction(DeferredTask(11,this))
            .start()
    }

    /**
     * Picks the first allowed day from today plus eight days on and fills the start and end
     * fields. Example: base day 20 with days [5, 15, 25] gives the 25th of that month; with [5,
     * 15] it gives the 5th of the next month. The list must be non-empty and ascending, since its
     * first entry is the fallback and the search stops at the first match.
     */
    fun applyDayOfMonth(selectedDays: ArrayList<Int>) {
        val calendarAfterSevenDaysFromToday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 8)
        }

        val currentDay = calendarAfterSevenDaysFromToday.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendarAfterSevenDaysFromToday.get(Calendar.MONTH)
        val currentYear = calendarAfterSevenDaysFromToday.get(Calendar.YEAR)

        val selectedDayOfMonth = selectedDays.firstOrNull { it >= currentDay } ?: selectedDays[0]

        // December (11) plus one is 12, which lenient Calendar rolls into January of the next
        // year; a day past a short month's end rolls over the same way.
        val newMonth = if (selectedDayOfMonth < currentDay) currentMonth + 1 else currentMonth

        calendarAfterSevenDaysFromToday.set(currentYear, newMonth, selectedDayOfMonth)

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        val etDate = sdf.format(calendarAfterSevenDaysFromToday.time).also {
            // etStartDate shows dd-MM-yyyy while startDateCode keeps the yyyy-MM-dd form that
            // submitTransaction sends.
            startDateCode = parseDmyToYmdOrNull(it).toString()
            binding.etStartDate.setText(it)
        }

        // The end field gets addToDate's result from the start date with the same arguments as the
        // end picker's upper limit, and endDateCode gets its yyyy-MM-dd form.
        binding.etEndDate.setText(addToDate(
            etDate,
            sdf,
            sdf,
            null,
            40,
            24
        ).also { endDateCode = parseDmyToYmdOrNull(it).toString() })
    }

    /**
     * Daily and weekly use the start-date layout and hide the exchange date layouts, setting
     * isFrequencyDated; other frequencies do the reverse. With no frequencies the spinner position
     * is -1 and the lookup throws.
     */
    fun updateFrequencyVisibility() {
         // selectedFrequency keeps the name as shown, while the checks below use it in lower case.
         selectedFrequency =
             frequencyList[binding.spinnerFrequency.selectedItemPosition]
         val frequencyName = frequencyList[binding.spinnerFrequency.selectedItemPosition].lowercase(Locale.getDefault())
         val isDaily = frequencyName.equals("daily", ignoreCase = true)
         val isWeekly = frequencyName.equals("weekly", ignoreCase = true)

            if (isDaily || isWeekly) {
                binding.startDateLayout.visibility = View.VISIBLE
                setBseSection(false)
                 isFrequencyDated = true
            } else {
                binding.startDateLayout.visibility = View.GONE
                setBseSection(true)
                isFrequencyDated = false
            }
        }

    /**
     * Each nested request builds its headers from swpFragment.userProfile and passes every
     * response through MintUtils.handleNetworkResponse before the inherited handling runs.
     */
    class AuthStringRequest(
        URL: String,
        private val swpFragment: SwpFragment,
        listener: Response.Listener<String>?,
        errorListener: ActivityErrorListener?
    ) :
        StringRequest(0, URL, listener, errorListener) {

        /**
         * userProfile!! throws when no profile is set. checkNotNull throws IllegalStateException
         * when activity is null, so headers are never built without both.
         */
        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.activity)
            return MintUtils.getHeaders(userProfile)
        }

        /**
         * Session processing runs before StringRequest parses the response, so it sees every response first. userProfile and
         * activity must still be set when the response arrives, not only when it was sent.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(swpFragment.userProfile!!, response, swpFragment.activity!!)
            return super.parseNetworkResponse(response)
        }



    }

    /**
     * Same header and response steps as AuthStringRequest, used by loadSchemeGroup.
     */
    class AuthRetryStringRequest(
        URL: String,
        private val swpFragment: SwpFragment,
        listener: SwpConfirmClickListener?,
        errorListener: ResultErrorListener?
    ) :
        StringRequest(0, URL, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.activity)
            return MintUtils.getHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(swpFragment.userProfile!!, response, swpFragment.activity!!)
            return super.parseNetworkResponse(response)
        }



    }

    /**
     * Same steps again, used by loadSystematicDetails.
     */
    class    AuthCachedStringRequest (
        URL: String,
        private val swpFragment: SwpFragment,
        listener: SwpDataListener,
        errorListener: ErrorListener
    ) :
        StringRequest(0, URL, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.activity)
            return MintUtils.getHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(swpFragment.userProfile!!, response, swpFragment.activity!!)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Method 1 is Volley's POST; submitTransaction's body goes as JSON and replies reach
     * KycActivity2.
     */
    class AuthJsonObjectRequest(
        URL: String,
        jsonRequest: JSONObject,
        private val swpFragment: SwpFragment,
        listener: KycActivity2,
        errorListener: ResultErrorListener?
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {

        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.activity)
            return MintUtils.getHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(swpFragment.userProfile!!, response, swpFragment.activity!!)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * The BSE SWP order's reply. The first call may come back with a provisional order that the
     * exchange wants confirmed by OTP; the confirmed order, like one placed at once, opens the
     * order status screen (38). Status 3 sends the user to log in again.
     */
    class KycActivity2(
        private val swpFragment: SwpFragment,
        private val url: String,
        private val body: JSONObject,
        private val isOtpRequested: Boolean
    ) : Response.Listener<JSONObject> {

        override fun onResponse(response: JSONObject) {
            // The call and reply are logged before anything else, including replies that carry a
            // failure status.
            swpFragment.logScreenEvent(url, body.toString(), response.toString(),
                DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.BSE_SWP)
            // Dismisses the progress dialog shown by submitTransaction.
            ProgressDialogHelper.dismissProgress()
            val result = response.optJSONObject("result")
            when (response.optInt("status")) {
                // Status 0 with a provisional id on the first call opens the OTP popup; after the
                // OTP call, or with no id, the result opens screen 38.
                0 -> if (!isOtpRequested && result != null && result.has("provisionalOrderid")) {
                    swpFragment.showFullScreenPopup(result.optString("provisionalOrderid"))
                } else {
                    val bundle = Bundle()
                    // A null result is stored as the text "null".
                    bundle.putString("resultObject", result.toString())
                    swpFragment.clientActivity!!.openFragment(38, bundle)
                }
                // Status 3 logs the user out of "bse" through redirectToLogin; any other status
                // shows the reply's message in a "Failed" dialog.
                3 -> swpFragment.redirectToLogin("bse")
                else -> (swpFragment.requireActivity().application as AppApplication).showAlertDialog(
                    swpFragment.requireActivity(), "Failed", response.optString("message"), "message")
            }
        }
    }

    /**
     * POST for placeSwpOrder; the cast requires ResponseHandler to be a
     * Response.Listener<JSONObject>.
     */
    class AuthRetryJsonObjectRequest(
        URL: String,
        jsonRequest: JSONObject,
        private val swpFragment: SwpFragment,
        listener: ResponseHandler?,
        errorListener: Response.ErrorListener
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener as Response.Listener<JSONObject>?, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val userProfile = swpFragment.userProfile!!
            checkNotNull(swpFragment.activity)
            return MintUtils.getHeaders(userProfile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(swpFragment.userProfile!!, response, swpFragment.activity!!)
            return super.parseNetworkResponse(response)
        }


    }

    private class SpinnerNameSelectionListener(
        private val spinner: Spinner,
        private val swpFragment: SwpFragment        ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            i: Int,
            l: Long
        ) {
            // The position comes from the spinner, and schemeList must be the list the dialog's
            // names were built from.
            val selectedItemPosition = spinner.selectedItemPosition
            val scheme = swpFragment.schemeList!![selectedItemPosition] as JSONObject
            swpFragment.filterText = scheme.optString("name")
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}


    }

}
