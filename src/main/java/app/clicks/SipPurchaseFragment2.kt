/*
 * Sets up a recurring SIP purchase for one folio's scheme group and posts it to the server.
 * onViewCreated reads the folio and transaction JSON from the arguments and fills the header
 * labels. It then builds the frequency, start-date and end-date spinners, fetches the ARN list for
 * brokers and asks the server which investment types are allowed. Picking an investment type calls
 * fetchSchemeDetails, which sets schemeId and schemeName. Place Order and Add to Cart both run
 * validateInputs before submitPurchase, which builds the JSON body from the shared fields and the
 * spinner positions and sends it through Volley. The lists years, months and frequencies line up
 * with spinner positions, so they must stay parallel to their adapters.
 */
package app.clicks

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.core.graphics.drawable.toDrawable
import app.callback3.ApiResponseHandler2
import app.callbacks3.ResponseCallback2
import app.clientsearch.ClickDispatcher
import app.core.AccessType
import app.core.ApiConstants
import app.core.BindingFragment
import app.core.contains
import app.core.showFragmentToast
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.dashboard.menu.DismissClickListener
import app.databinding.SchemeBaseBinding
import app.listeners.ClickDispatcher2
import network.ApiClient
import app.util.AppUtils
import session.SessionUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class SipPurchaseFragment2 : BindingFragment<SchemeBaseBinding>() {
    private val amountFormat = DecimalFormat("##,##,###.00")
    lateinit var clientActivity: ClientActivity
    lateinit var frequencies: ArrayList<String>
    lateinit var userSession: UserSession
    /**
     * Parsed from the "oldObject" argument. Supplies the header labels and schemeGroupId here, and
     * mfuid, canNumber, folioNo and folioid to the request bodies later; those readers dereference
     * it with !!, so it must be set before a submit.
     */
    @JvmField var folioObject: JSONObject? = null
    /**
     * Parsed from the "tranJsonObject" argument; its "frequencies" and "sipDates" arrays drive the
     * frequency and start-day spinners.
     */
    private var transactionObject: JSONObject? = null
    var selectedScheme: JSONObject? = null
    /**
     * Today plus 8 days, the earliest start date the form proposes.
     */
    private var startCalendar: Calendar? = null
    @JvmField var schemes: ArrayList<JSONObject> = arrayListOf()
    /**
     * Holds the date 8 days ahead as yyyy-MM-dd. populateYearSpinner splits it to preselect a
     * year, and validateInputs recomputes it as the lower bound for the start date.
     */
    private var todayDate: String = ""
    /**
     * A yyyy-MM-dd string built by the start-year listener in populateYearSpinner. For daily or
     * weekly plans validateInputs replaces it with stpStartDate. It is parsed during validation
     * and sent as the item's startDate.
     */
    var startDate: String = ""
    /**
     * Written by submitPurchase and buildPurchaseJson when "until cancelled" is unchecked;
     * validateInputs measures the gap between startDate and this value.
     */
    var endDate: String = ""
    /**
     * True while the selected frequency is daily or weekly; makes validateInputs use stpStartDate
     * and require it.
     */
    private var isPeriodic: Boolean = false
    /**
     * Two-digit month numbers of the three proposed start months, index-aligned with spStartMonth
     * positions.
     */
    var years: ArrayList<String> = arrayListOf()
    /**
     * "01" through "12", index-aligned with spEndMonth positions.
     */
    var months: ArrayList<String> = arrayListOf()
    /**
     * Distinct year strings among the three start-month dates, so it holds one or two entries; it
     * backs spStartYear.
     */
    private var yearOptions = arrayListOf<String>()
    /**
     * Thirty consecutive year numbers backing spEndYear: a base year Y yields "Y" through "Y+29"
     * as numbers.
     */
    private var dayOptions = arrayListOf<String>()
    /**
     * One of payNow, existingMandate or newMandate; only payNow sends immediatePayment as true.
     */
    @JvmField var paymentMode: String = "payNow"
    /**
     * Start date used when isPeriodic is true; validateInputs rejects an empty value in that mode.
     */
    @JvmField var stpStartDate = ""
    /**
     * "G" for growth or "DP" for any dividend option. It filters the scheme-list query and is sent
     * as both schemeType and investmentType.
     */
    @JvmField var investmentType = ""
    /**
     * ARN entries. With exactly one entry it is used whatever spArn shows; otherwise spArn
     * position p maps to entry p-1, because populateArnSpinner puts a placeholder at position 0.
     */
    @JvmField var arnList: ArrayList<JSONObject> = arrayListOf()
    /**
     * Replaced on every successful fetchSchemeDetails response with the objects in result.data.
     */
    var schemeList = ArrayList<JSONObject>()
    var schemeId: String = ""
    var schemeName: String = ""
    var schemeGroupId: String = ""
    /**
     * Result of the access check at the end of onViewCreated. It decides whether the cart button
     * appears and whether togglePlaceOrder may switch back to cart mode.
     */
    private var cartFeatureEnabled: Boolean = false
    private var canNumber: String? = null


    /**
     * Order matters here: the arguments block sets schemeGroupId before loadInvestmentTypes builds
     * its URL, and the start-day block sets todayDate before populateYearSpinner reads it. Each
     * spinner block has its own try, so bad data in one block leaves the others working.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.llHeader.visibility = View.GONE
        // Only brokers with a valid session request the ARN list.
        if (userSession.getUserType() == "broker") {
            if (!MintUtils.isSessionInvalid(requireActivity(), userSession)) {
                var url = ""
                try {
                    JSONObject().put("componentName", "investOnline")
                    // The query carries the investor uid and the selected user. The URL is signed
                    // by MintUtils and then percent-decoded. If encoding or JSON fails, url keeps
                    // whatever value it had reached.
                    url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.ARN_LIST + "exchange=3&investorUid=" + SessionUtils.getInvestorUid(
                        userSession
                    ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                    url = MintUtils.buildSignedUrl(userSession, url)
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }

                // An indeterminate, non-cancelable overlay; it is handed to both the success and
                // error callbacks so either one can close it.
                val dialog = ProgressDialog.show(activity, null, null, true, false).apply {
                    this.setContentView(R.layout.progress_layout)
                    this.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                }

                val personalDetailsRequest = PersonalDetailsRequest(
                    url,
                    this,
                    SipResponseListener(dialog, this, 0),
                    DismissErrorCallback(dialog, this, 0)
                )
                // On a 401 the session-expired alert is shown. Rethrowing the error tells Volley
                // to stop retrying and deliver the error to the error listener, so this request is
                // never retried.
                personalDetailsRequest.setRetryPolicy(object : RetryPolicy {
                    override fun retry(error: VolleyError) {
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
                        // Timeout in milliseconds for each attempt.
                        return 50000
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 50000
                    }
                })
                val requestQueue = MintUtils.getRequestQueue(activity)
                // Disables Volley's response cache so the ARN list is always fetched fresh.
                personalDetailsRequest.setShouldCache(false)
                requestQueue.add(personalDetailsRequest)
            }
        }
        // If the toolbar child fragment isn't found, the safe call skips the title setup.
        val toolBarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolBarFragment?.setUpToolBar(
            resources.getString(R.string.toolBar_title_sip_nse), true, false, false, false
        )

        // Both arguments are JSON strings. The folio fields fill the header, and the schemeGroupId
        // captured here is used by the URLs in loadInvestmentTypes and fetchSchemeDetails.
        arguments?.let {
            try {
                it.getString("transactionType")
                val oldObject = it.getString("oldObject")
                folioObject = if (oldObject != null) JSONObject(oldObject) else null
                val tranJsonObject = it.getString("tranJsonObject")
                transactionObject = if (tranJsonObject != null) JSONObject(tranJsonObject) else null
                binding.tvApplicantName.text = folioObject!!.optString("applicant_name")
                binding.tvFolioNo.text = folioObject!!.optString("folioNo")
                schemeGroupId = folioObject!!.optString("schemeGroupId")
                binding.tvSchemeName.text = folioObject!!.optString("schemeName")
                canNumber = folioObject!!.optString("canNumber")
                folioObject!!.optString("mfuid")
                binding.tvCanNumber.text = canNumber
            } catch (e: JSONException) {

            }
        }
        binding.btnChangeScheme.setOnClickListener(
            ClickDispatcher2(
                28,
                this
            )
        )

        binding.btnCancel.setOnClickListener {
            requireActivity().finish()
        }

        // Place Order and Add to Cart share validation; only the cart path sets isFromCart, which
        // adds ignoreDuplicate to the body.
        binding.btnPlaceOrder.setOnClickListener {
            if (validateInputs()) submitPurchase(false)
        }

        binding.btnAddToCart.setOnClickListener {
            SessionUtils.hideKeyboard(requireActivity())
            if (validateInputs()) submitPurchase(true)
        }

        // Any unrecognised checked id falls back to payNow.
        binding.rgPaymentOptions.setOnCheckedChangeListener { _, checkedId ->
            paymentMode = when (checkedId) {
                R.id.rbPayNow -> "payNow"; R.id.rb_existing_mandate -> "existingMandate"; R.id.rb_new_mandate -> "newMandate"; else -> "payNow"
            }
        }

        // rbGrowth maps to "G" and every other button in the group to "DP"; the scheme list is
        // then reloaded for that type.
        binding.rgSchemeType.setOnCheckedChangeListener { _, checkedId ->
            try {
                if (checkedId == R.id.rbGrowth) {
                    investmentType = "G"
                } else {
                    investmentType = "DP"
                }
                fetchSchemeDetails()
            } catch (e: Exception) {
            }
        }


        // When checked, the end-date spinners are hidden, and the request uses a 2099 end date
        // built from the start month and day.
        binding.cbUntilCancelled.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.spEndYear.visibility = View.GONE
                binding.spEndMonth.visibility = View.GONE
                binding.spEndDay.visibility = View.GONE
            } else {
                binding.spEndYear.visibility = View.VISIBLE
                binding.spEndMonth.visibility = View.VISIBLE
                binding.spEndDay.visibility = View.VISIBLE
            }
        }

        // Once the typed whole number exceeds 10,000,000 it is reformatted with grouping.
        // DecimalFormat groups by the last interval in its pattern, so 12345678 becomes 12,345,678
        // in an English locale. The watcher removes itself before setText so the change doesn't
        // re-enter it, and it stays removed. Text that isn't a plain integer throws and is
        // ignored.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (s.toString().toInt() > 10000000) {
                        val formatter =
                            DecimalFormat("##,##,##,##,##,##,##,##,##,##,##,##,###.##")
                        binding.etAmount.removeTextChangedListener(this)
                        binding.etAmount.setText(formatter.format(s.toString().toDouble()))
                    }
                } catch (e: Exception) {

                }
            }
        })
        // The raw codes are upper-cased into frequencies, and the display labels go into a
        // parallel list, so one spinner position indexes both. MONTHLY is preselected when
        // present; otherwise position 0 stays selected. updateFrequencyVisibility runs once so the
        // start-date layout matches that preselection.
        try {
            val uniqueFrequencies = ArrayList<String>()
            frequencies = arrayListOf()
            val jsonArray = transactionObject!!.getJSONArray("frequencies")
            for (h in 0 until jsonArray.length()) {
                val freq = jsonArray.getString(h).uppercase(Locale.getDefault())
                frequencies.add(freq)
                uniqueFrequencies.add(SessionUtils.formatName(freq))
            }

            val spinnerAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_dropdown,
                uniqueFrequencies
            )
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spFrequency.adapter = spinnerAdapter
            for (l in frequencies.indices) {
                if (frequencies[l].equals(
                        "monthly",
                        ignoreCase = true
                    )
                ) {
                    binding.spFrequency.setSelection(l)
                    break
                }
            }
            binding.spFrequency.onItemSelectedListener = FrequencySelectListener(this)
            updateFrequencyVisibility()
        } catch (e: Exception) {

        }
        // Runs after the arguments block because its URL needs schemeGroupId.
        loadInvestmentTypes()
        try {
            val days = arrayListOf<String>()
            // optString returns the array's JSON text when "sipDates" holds an array, so this
            // branch runs only when the key is missing or holds an empty string.
            if (transactionObject!!.optString("sipDates").equals("", ignoreCase = true)) {
                // With no "sipDates", days run from "01" up to the current month's
                // length: a 31-day month gives "01" through "31".
                val maxDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                for (m in 1..maxDay) {
                    val d = String.format("%02d", m.toString().toInt())
                    days.add(d)
                }
            } else {
                // Each allowed date is zero-padded, so "5" becomes "05". An empty array falls back
                // to every day of the current month, and a non-numeric entry aborts the whole
                // block.
                val daysArray = transactionObject!!.optJSONArray("sipDates")
                if (daysArray != null) {
                    if (daysArray.length() > 0) {
                        for (k in 0 until daysArray.length()) {
                            days.add(String.format("%02d", daysArray.getString(k).toInt()))
                        }
                    } else {
                        val maxDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                        for (m in 1..maxDay) {
                            val d = String.format("%02d", m.toString().toInt())
                            days.add(d)
                        }
                    }
                }
            }
            val daySpinnerAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item,
                days
            )
            daySpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spStartDay.adapter = daySpinnerAdapter
            // The default start is 8 days from today; dateParts[2] is its day of month as "dd".
            startCalendar = Calendar.getInstance()
            startCalendar!!.add(Calendar.DATE, 8)
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            todayDate = dateFormatter.format(startCalendar!!.time)
            val dateParts = Regex("-").split(
                todayDate,
                0
            ).dropLastWhile { it.isEmpty() }.toTypedArray()

            // If that day is not an allowed date, the first allowed day that is not earlier is
            // chosen. With days ["01","10","20"], a target of 15 selects position 2 ("20"), and a
            // target of 25 finds no match, leaving position 0.
            var dayPosition = 0
            if (!days.contains(dateParts[2])) {
                for (c in days.indices) {
                    if (dateParts[2].toInt() <= days[c].toInt()) {
                        binding.spStartDay.setSelection(c)
                        dayPosition = c
                        break
                    } else {
                        binding.spStartDay.setSelection(0)
                    }
                }
            } else {
                dayPosition = daySpinnerAdapter.getPosition(dateParts[2])
                binding.spStartDay.setSelection(dayPosition)
            }


            // The end day shares the start day's adapter and starts at the same position. It is
            // disabled, so the user can't pick it directly.
            binding.spEndDay.adapter = daySpinnerAdapter
            binding.spEndDay.setSelection(dayPosition)
            binding.spEndDay.isEnabled = false
            binding.spEndDay.isClickable = false

            binding.spStartDay.onItemSelectedListener = DaySelectListener(this)
            binding.spEndDay.onItemSelectedListener = ScheduleItem(this)
        } catch (e: Exception) {

        }
        // Proposes the months of today+8 days and the two months after it. Month numbers go to
        // years, their abbreviations to the spinner, and distinct years to yearOptions. If the
        // first date falls in November, the months are 11, 12 and 01, and yearOptions gets two
        // years.
        try {
            yearOptions = arrayListOf()
            years = arrayListOf()
            val yearValues = ArrayList<String>()
            val yearLabels = ArrayList<String>()
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 8)
            yearValues.add(dateFormatter.format(calendar.time))
            calendar.add(Calendar.MONTH, 1)
            yearValues.add(dateFormatter.format(calendar.time))
            calendar.add(Calendar.MONTH, 1)
            yearValues.add(dateFormatter.format(calendar.time))

            for (o in yearValues.indices) {
                val item = yearValues[o]
                val yearParts = Regex("-").split(item, 0)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                years.add(yearParts[1])
                yearLabels.add(monthAbbreviation(yearParts[1]))
                val year = yearParts[0].toInt()
                if (!yearOptions.contains(year.toString())) {
                    yearOptions.add(year.toString())
                }
            }
            // Must follow the loop, because populateYearSpinner builds its adapter from
            // yearOptions.
            populateYearSpinner()
            val yearAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item,
                yearLabels
            )
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spStartMonth.adapter = yearAdapter
            binding.spStartMonth.onItemSelectedListener = YearSelectListener(this)
        } catch (e: Exception) {

        }
        try {
            val decimalFormat = DecimalFormat("00")
            val monthLabels = ArrayList<String>()
            months = arrayListOf()

            for (l in 1..12) {
                val month = decimalFormat.format(l.toLong())
                months.add(month)
                monthLabels.add(monthAbbreviation(month))
            }

            val monthAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item,
                monthLabels
            )
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spEndMonth.adapter = monthAdapter

            // Preselects the month one year and 8 days ahead. The "MMM" pattern and
            // monthAbbreviation both use the default locale, so the abbreviation in dateParts[1]
            // matches a label in monthAdapter.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 1)
            calendar.add(Calendar.DATE, 8)
            val dateFormatter = SimpleDateFormat("yyyy-MMM-dd")
            val dateParts = Regex("-").split(
                dateFormatter.format(calendar.time),
                0
            ).dropLastWhile { it.isEmpty() }.toTypedArray()
            val position = monthAdapter.getPosition(dateParts[1] as String?)
            binding.spEndMonth.setSelection(position)

            binding.spEndMonth.onItemSelectedListener = MonthSelectListener(this)
        } catch (e: Exception) {

        }
        try {
            dayOptions = arrayListOf()

            // The base year comes from today plus one year, one month and 8 days; the loop then
            // adds exactly 30 entries starting from it, and position 0 stays selected.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 1)
            calendar.add(Calendar.MONTH, 1)
            calendar.add(Calendar.DATE, 8)

            val dateParts = Regex("-").split(
                SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(calendar.time),
                0
            ).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startDay = dateParts[0].toInt()
            val endDay = startDay + 29
            if (startDay <= endDay) {
                for (p in startDay..endDay) {
                    dayOptions.add(p.toString())
                }
            }

            val dayAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item,
                dayOptions
            )
            dayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spEndYear.adapter = dayAdapter
            binding.spEndYear.onItemSelectedListener = DayOptionListener(this)
        } catch (e: Exception) {

        }
        // In cart mode the payment options are hidden, which also makes validateInputs skip the
        // payment-choice check.
        cartFeatureEnabled = MintUtils.hasAccess(userSession, "feature1048", AccessType.ADD)
        if (cartFeatureEnabled) {
            binding.llPaymentOptions.visibility = View.GONE
            binding.btnAddToCart.visibility = View.VISIBLE
            binding.btnPlaceOrder.text = getString(R.string.TransactNow)
        } else {
            binding.llPaymentOptions.visibility = View.VISIBLE
            binding.btnAddToCart.visibility = View.GONE
            binding.btnPlaceOrder.text = getString(R.string.place_order)
        }
    }

    /**
     * The inflated layout supplies every binding view used above.
     */
    override fun createBinding(): SchemeBaseBinding {
        return SchemeBaseBinding.inflate(layoutInflater)
    }

    /**
     * Hides the investment section until the server answers. The Boolean callback shows the
     * progress overlay on true and dismisses it on false.
     */
    fun loadInvestmentTypes() {
        binding.llInvestmentDetails.visibility = View.GONE
        //call to fetch Growth/Dividend allowed
        val url =
            "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.ALLOWED_INVESTMENT_TYPES + "schemeGroupId=" + schemeGroupId + "&subType=SIP&hasMfuCode=true&selectedUser=" + SessionUtils.getSelectedUser(
                userSession
            ) + "&investorUid=" + SessionUtils.getInvestorUid(userSession)
        ApiClient(requireContext(), userSession).sendGetRequest(url, {
            if (it) {
                ProgressDialogHelper.showProgress(requireContext())
            } else {
                ProgressDialogHelper.dismissProgress()
            }
        }, {
            try {
                val jsonObject = JSONObject(it)
                // status 0 with a non-empty allowedInvestmentTypes array shows the radios for the
                // allowed types. G and D together show all three and default to growth, G alone
                // shows growth, and D alone shows the two dividend options and defaults to DP. A
                // missing or empty array shows the no-scheme-type message; a non-zero status shows
                // not-available.
                if (jsonObject.optInt("status") == 0) {
                    val jsonResult = jsonObject.optJSONObject("result");
                    val jsonData = jsonResult?.optJSONObject("data");
                    val allowedInvestmentTypes = jsonData?.optJSONArray("allowedInvestmentTypes");

                    if (allowedInvestmentTypes != null && allowedInvestmentTypes.length() > 0) {
                        binding.rbGrowth.visibility = View.GONE
                        binding.rbDividendPayout.visibility = View.GONE
                        binding.rbDividendReinvestment.visibility = View.GONE
                        if (allowedInvestmentTypes.contains("G") && allowedInvestmentTypes.contains("D")
                        ) {
                            binding.rbGrowth.visibility = View.VISIBLE
                            binding.rbDividendPayout.visibility = View.VISIBLE
                            binding.rbDividendReinvestment.visibility = View.VISIBLE
                            // Checking a button that is already checked does not fire the
                            // rgSchemeType listener. So when investmentType already equals the
                            // target value, the scheme list is fetched here; otherwise the
                            // isChecked change below fires the listener, which fetches.
                            if (investmentType == "G") {
                                fetchSchemeDetails()
                            }
                            investmentType = "G"
                            binding.rbGrowth.isChecked = true
                        } else if (allowedInvestmentTypes.contains("G")) {
                            binding.rbGrowth.visibility = View.VISIBLE
                            binding.rbDividendPayout.visibility = View.GONE
                            binding.rbDividendReinvestment.visibility = View.GONE
                            if (investmentType == "G") {
                                fetchSchemeDetails()
                            }
                            investmentType = "G"
                            binding.rbGrowth.isChecked = true
                        } else if (allowedInvestmentTypes.contains("D")) {
                            binding.rbGrowth.visibility = View.GONE
                            binding.rbDividendPayout.visibility = View.VISIBLE
                            binding.rbDividendReinvestment.visibility = View.VISIBLE
                            if (investmentType == "DP") {
                                fetchSchemeDetails()
                            }
                            investmentType = "DP"
                            binding.rbDividendPayout.isChecked = true
                        }
                        binding.tvErrorSchemeType.visibility = View.GONE
                        binding.rgSchemeType.visibility = View.VISIBLE
                        binding.llInvestmentDetails.visibility = View.VISIBLE
                    } else {
                        binding.tvErrorSchemeType.visibility = View.VISIBLE
                        binding.tvErrorSchemeType.text = getString(R.string.no_scheme_type_available)
                        binding.rgSchemeType.visibility = View.GONE
                    }
                } else {
                    binding.tvErrorSchemeType.visibility = View.VISIBLE
                    binding.tvErrorSchemeType.text = getString(R.string.not_available)
                    binding.rgSchemeType.visibility = View.GONE
                    binding.llInvestmentDetails.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }, {
            MintUtils.handleVolleyError(
                it,
                userSession,
                clientActivity,
                ""
            )
        }, { statusCode ->
            if (statusCode.toInt() == 401 && isAdded) {
                (AppUtils.findApplication(requireContext()) as AppApplication).showAlertDialog(
                    requireContext(),
                    getString(R.string.txt_session_expired),
                    getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        })
    }

    /**
     * Checks run in this order and the first failure shows its toast: a visible scheme-type error,
     * no type chosen, empty amount, missing periodic start date, start before today+8 days, end
     * less than 363 days after start, then no payment choice while payment options are shown.
     */
    fun validateInputs(): Boolean {
        if (isPeriodic) {
            startDate = stpStartDate
        }
        val errorMessage: String
        if (binding.tvErrorSchemeType.visibility == View.VISIBLE) {
            errorMessage = getString(R.string.please_select_another_target_scheme)
        } else if (binding.rgSchemeType.checkedRadioButtonId != -1) {
            if (binding.etAmount.text.toString().isEmpty()) {
                showFragmentToast(getString(R.string.error_empty_amount))
                return false
            }

            if (isPeriodic && stpStartDate.isEmpty()) {
                showFragmentToast(getString(R.string.select_stp_start_date))
                return false
            }
            var startPast: Boolean
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 8)
                todayDate = dateFormat.format(calendar.time)
                val today = dateFormat.parse(todayDate)
                // An empty or unparsable startDate throws and counts as not in the past, so this
                // check passes.
                val start = dateFormat.parse(startDate)

                startPast = start != null && today != null && start.time < today.time
            } catch (e: Exception) {
                startPast = false
            }
            if (startPast) {
                showFragmentToast(getString(R.string.txt_STP_date_will_be_at_least_8_days_ahead_from_today)
                )
                return false
            }
            if (!binding.cbUntilCancelled.isChecked) {
                var dateDiff: Long = 0
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    val start = dateFormat.parse(startDate)
                    if (!binding.cbUntilCancelled.isChecked && endDate.isNotEmpty()) {
                        val end = dateFormat.parse(endDate)
                        // Whole days between the dates, since integer division truncates
                        // milliseconds / 86,400,000. A gap of 363 days passes and 362 fails. A
                        // missing endDate or a parse failure leaves 0, which always fails.
                        dateDiff = ((end?.time)?.minus((start?.time) as Long))?.div(86400000)!!
                    }
                } catch (ignore: Exception) {
                    dateDiff = 0
                }
                if (dateDiff < 363) {
                    showFragmentToast(getString(R.string.txt_STP_end_date_will_be_at_least_1_year)
                    )
                    return false
                }
            }

            // Passes when payment options are hidden (cart mode) or any payment radio is checked.
            if (binding.llPaymentOptions.visibility != View.VISIBLE || binding.rgPaymentOptions.checkedRadioButtonId != -1) {
                return true
            }
            errorMessage = getString(R.string.new_purchase_text_select_payment)
        } else {
            errorMessage = getString(R.string.new_purchase_text_select_scheme_type)
        }
        showFragmentToast(errorMessage)
        return false
    }

    /**
     * Builds the purchase body and posts it. The progress overlay goes to both callbacks. A
     * failure while building the body stops at that field, but the request is still sent with the
     * fields put so far.
     */
    fun submitPurchase(isFromCart: Boolean) {
        SessionUtils.hideKeyboard(requireActivity())
        val dialog = ProgressDialog.show(
            clientActivity, null, null, true, false
        ).apply {
            this.setContentView(R.layout.progress_layout)
            this.window!!.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        val url: String =
            "https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.PURCHASE
        val purchaseJson = JSONObject()

        try {
            // ===== SELECTED USER LOGIC =====
            val selectedUserJson = JSONObject()
            // A broker acting for a selected client buys under that client's uid and levelNo;
            // anyone else uses the session's own. The chosen uid is also sent as investorUid and
            // uid.
            val (uid, levelNo) = if (
                userSession.isClientSelected() &&
                userSession.getUserType() == "broker"
            ) {
                MintUtils.getClientJson(userSession).optString("uid") to
                        MintUtils.getClientJson(userSession).optString("levelNo")
            } else {
                userSession.getUid() to userSession.getLevelNo()
            }
            selectedUserJson.put("uid", uid)
            selectedUserJson.put("levelNo", levelNo)

            purchaseJson.put("selectedUser", selectedUserJson)
            purchaseJson.put("investorUid", uid)
            purchaseJson.put("uid", uid)

            // ===== BASIC DETAILS =====
            purchaseJson.put("schemeType", investmentType)
            purchaseJson.put("mfuid", folioObject!!.optString("mfuid"))
            purchaseJson.put("can", folioObject!!.optString("canNumber"))
            purchaseJson.put("source", "folio")
            purchaseJson.put("subType", "SIP")
            purchaseJson.put("type", "purchase")
            purchaseJson.put("paymentAdded", "true")
            purchaseJson.put("amount", binding.etAmount.text.toString())

            // ===== ITEM JSON =====
            val itemJson = JSONObject()
            itemJson.put("schemeName", schemeName)
            itemJson.put("schid", schemeId)
            // The dividend frequency spinner's position is sent, not its label.
            itemJson.put("divFrequency", binding.spDividendFrequency.selectedItemPosition.toString())
            itemJson.put("startDate", startDate)

            // ===== END DATE LOGIC =====
            val end: String
            if (binding.cbUntilCancelled.isChecked) {
                // An open-ended plan ends in 2099 on the start month and day: start month "03" and
                // day "15" give "2099-03-15".
                end = "2099-${years[binding.spStartMonth.selectedItemPosition]}-${binding.spStartDay.selectedItem}"
            } else {
                // Reads the year from spEndYear and the month through the months list, and stores
                // the result so a later validateInputs sees it.
                val month = months[binding.spEndMonth.selectedItemPosition]
                end = "${binding.spEndYear.selectedItem}-$month-${binding.spEndDay.selectedItem}"
                endDate = end
            }

            itemJson.put("endDate", end)
            itemJson.put("installmentAmount", binding.etAmount.text.toString().trim { it <= ' ' })
            // The raw code is lower-cased, so "MONTHLY" is sent as "monthly".
            itemJson.put(
                "frequency",
                frequencies[binding.spFrequency.selectedItemPosition].lowercase(Locale.getDefault())
            )
            itemJson.put("folioNo", folioObject!!.optString("folioNo"))
            itemJson.put("folioid", folioObject!!.optString("folioid"))
            itemJson.put("amount", binding.etAmount.text.toString())
            itemJson.put("investmentType", investmentType)

            purchaseJson.put("item", itemJson)

            val paymentDetailsJson = JSONObject()
            paymentDetailsJson.put("amount", binding.etAmount.text.toString())
            paymentDetailsJson.put(
                "immediatePayment",
                paymentMode.equals("payNow", ignoreCase = true)
            )

            if (userSession.getUserType() == "broker") {
                // One ARN is used whatever spArn shows. Otherwise the placeholder at position 0
                // sends an empty arnid, and position p sends arnList[p-1].
                val arnId = when {
                    arnList.size == 1 -> arnList[0].optString("arnid")
                    binding.spArn.selectedItemPosition == 0 -> ""
                    else -> arnList[binding.spArn.selectedItemPosition - 1].optString("arnid")
                }
                purchaseJson.put("arnid", arnId)
            }
            // Only the Add to Cart path sets ignoreDuplicate to "N".
            if (isFromCart) {
                purchaseJson.put("ignoreDuplicate", "N")
            }
            purchaseJson.put("paymentDetails", paymentDetailsJson)
        } catch (e: Exception) {
        }

        val request = SipPurchaseRequest(
            url,
            purchaseJson,
            this,
            ResponseCallback2(this, 13, dialog) as Response.Listener<JSONObject>,
            ApiResponseHandler2(dialog, 16, this)
        )
        // Same policy as the ARN request: alert on 401, then rethrow so Volley gives up and calls
        // the error handler.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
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
        })
        val requestQueue = MintUtils.getRequestQueue(activity)
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * A Volley POST. The JSON body and the session headers from MintUtils go with
     * every call.
     */
    class SipPurchaseRequest(
        url: String,
        itemJson: JSONObject,
        private val fragment: SipPurchaseFragment2,
        listener: Response.Listener<JSONObject>,
        errorListener: ApiResponseHandler2
    ) : JsonObjectRequest(
        Request.Method.POST,
        url,
        itemJson,
        listener,
        errorListener
    ) {
        /**
         * Every call carries the session headers from MintUtils.
         */
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(fragment.userSession)
        }

        /**
         * MintUtils sees the raw response before JsonObjectRequest parses the body; Volley calls
         * this on its network thread, not the main thread.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
            MintUtils.handleNetworkResponse(fragment.userSession, response, fragment.clientActivity)
            return super.parseNetworkResponse(response)
        }

    }


    /**
     * Returns early without a request when the session is invalid. The query filters by
     * schemeGroupId and the current investmentType.
     */
    fun fetchSchemeDetails() {
        if (MintUtils.isSessionInvalid(requireContext(), userSession)) return
        ProgressDialogHelper.showProgress(requireContext())

        var URL = ""
        try {
            URL =
                ("https://" + userSession.getDomain() + userSession.getBasePath() + ApiConstants.SCHEME_LIST +
                        "schemeGroupId=" + schemeGroupId + "&investmentType=" + investmentType + "&subType=SIP&hasMfuCode=true" +
                        "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession))
        } catch (e: UnsupportedEncodingException) {
        }

        ApiClient(requireContext(), userSession).sendGetRequest(URL, {
            if (it) {
                ProgressDialogHelper.showProgress(requireContext())
            } else {
                ProgressDialogHelper.dismissProgress()
            }
        }, {
            val json = JSONObject(it)
            // status 0 reveals the investment section and replaces schemeList with result.data;
            // any other status shows not-available and hides the section.
            if (json.optInt("status") == 0) {
                binding.llInvestmentDetails.visibility = View.VISIBLE
                binding.tvErrorSchemeType.visibility = View.GONE
                binding.rgSchemeType.visibility = View.VISIBLE
                val data = json.optJSONObject("result")?.optJSONArray("data")!!

                schemeList = ArrayList()
                for (i in 0 until data.length()) schemeList.add(data.getJSONObject(i))

                // Growth uses the first scheme's schid and name and hides the dividend-frequency
                // row. An empty data array makes schemeList[0] throw.
                if (investmentType == "G") {
                    binding.llDividendFrequency.visibility = View.GONE
                    val scheme = schemeList[0]
                    schemeId = scheme.optString("schid")
                    schemeName = scheme.optString("name")
                } else {
                    val freq: MutableList<String?> =
                        ArrayList()
                    var frequency: String
                    for (i in schemeList.indices) {
                        val scheme = schemeList[i]

                        // Entries whose dividendFrequency is empty or the text "null" are skipped,
                        // and the first letter is upper-cased ("monthly" becomes "Monthly").
                        // Spinner positions therefore follow only the schemes that have a
                        // frequency.
                        frequency = scheme.optString("dividendFrequency")
                        if ((frequency == "" || frequency.equals("null", ignoreCase = true))) {
                            continue
                        } else {
                            frequency = frequency.replaceFirstChar {
                                it.uppercase(Locale.ROOT)
                            }
                            freq.add(frequency)
                        }
                    }
                    try {
                        binding.llDividendFrequency.visibility = View.VISIBLE
                        val frequencyAdapter = ArrayAdapter(
                            requireContext(), R.layout.spinner_dropdown, freq
                        )
                        binding.spDividendFrequency.adapter = frequencyAdapter

                        binding.spDividendFrequency.onItemSelectedListener = ScheduleAdapter(this)
                    } catch (ignore: Exception) {
                    }
                }
            } else {
                binding.tvErrorSchemeType.visibility = View.VISIBLE
                binding.tvErrorSchemeType.text = getString(R.string.not_available)
                binding.llInvestmentDetails.visibility = View.GONE
            }
        }, {
            MintUtils.handleVolleyError(
                it,
                userSession,
                clientActivity,
                ""
            )
        }, { statusCode ->
            if (statusCode.toInt() == 401 && isAdded) {
                (AppUtils.findApplication(requireContext()) as AppApplication).showAlertDialog(
                    requireContext(),
                    getString(R.string.txt_session_expired),
                    getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        })
    }

    /**
     * Inserts the placeholder into the caller's own list, so each position is one ahead of its
     * arnList entry; submitPurchase and buildPurchaseJson subtract 1.
     */
    fun populateArnSpinner(arnIds: ArrayList<String>) {
        try {

            arnIds.add(0, "Select ARN")

            val arnAdapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                arnIds
            )
            arnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spArn.adapter = arnAdapter
        } catch (e: Exception) {

        }
    }

    /**
     * Preselects the year of todayDate and locks the spinner when only one year is possible.
     */
    fun populateYearSpinner() {
        try {
            val yearAdapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_item,
                yearOptions
            )
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spStartYear.adapter = yearAdapter
            val dateParts = Regex("-").split(
                todayDate,
                0
            ).dropLastWhile { it.isEmpty() }.toTypedArray()
            val position = yearAdapter.getPosition(dateParts[0])
            binding.spStartYear.setSelection(position)
            if (yearOptions.size == 1) {
                binding.spStartYear.isEnabled = false
                binding.spStartYear.isClickable = false
            }

            // Rebuilds startDate as "<year>-<month>-<day>". The month comes from years at the
            // spStartMonth position, so year Y, month "12" and day "05" give "Y-12-05". For an
            // ArrayAdapter the item id equals the position, so the >= 0 checks mean a year and a
            // day are selected.
            binding.spStartYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {

                    try {
                        val month = years[binding.spStartMonth.selectedItemPosition]
                        val year =
                            binding.spStartYear.selectedItemId
                        val day =
                            binding.spStartDay.selectedItemId

                        if (day >= 0 && year >= 0) {
                            startDate = "${binding.spStartYear.selectedItem}-$month-${binding.spStartDay.selectedItem}"
                        }
                    } catch (npe: NullPointerException) {
                        npe.localizedMessage
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Daily and weekly show the periodic start-date row and set isPeriodic; every other frequency
     * shows the regular start-date row. The spinner must have a valid selection, or the
     * frequencies lookup throws.
     */
    fun updateFrequencyVisibility() {
        val frequency = frequencies[binding.spFrequency.selectedItemPosition].lowercase(Locale.getDefault())
        if (frequency.equals("daily", ignoreCase = true) || frequency.equals(
                "weekly",
                ignoreCase = true
            )
        ) {
            binding.llPeriodicStartDate.visibility = View.VISIBLE
            binding.llStartDate.visibility = View.GONE
            isPeriodic = true
        } else {
            binding.llPeriodicStartDate.visibility = View.GONE
            binding.llStartDate.visibility = View.VISIBLE
            isPeriodic = false
        }
    }

    /**
     * Position 0 is a placeholder, so position i maps to schemes[i-1]; choosing the placeholder
     * leaves selectedScheme unchanged. The dialog is not cancelable, so only its buttons close it.
     */
    fun showSchemeDialog() {

        val dialog = Dialog(
            clientActivity
        ).apply {
            this.setContentView(R.layout.change_scheme)
        }
        val schemeSpinner = dialog.findViewById(R.id.scheme) as Spinner
        val submitBtn = dialog.findViewById(R.id.submit_btn) as Button
        val schemeNames = arrayListOf<String>()
        schemeNames.add(0, "Select Scheme")
        var o: JSONObject
        for (j in schemes.indices) {
            o = schemes[j]
            schemeNames.add(j + 1, o.optString("name"))
        }
        val schemeAdapter = ArrayAdapter(
            clientActivity, R.layout.spinner_dropdown, schemeNames
        )
        schemeAdapter.setDropDownViewResource(R.layout.spinner_dropdown_items)
        schemeSpinner.adapter = schemeAdapter
        schemeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                if (i > 0) {
                    selectedScheme = schemes[i - 1]
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        submitBtn.setOnClickListener(ClickDispatcher(this, 16, dialog))

        dialog.findViewById<View>(R.id.close_btn).setOnClickListener(
            DismissClickListener(
                dialog,
                4
            )
        )
        dialog.setCancelable(false)
        dialog.show()
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.window!!.setLayout(-1, -2)
    }

    /**
     * clientActivity and userSession are assigned only when the host is a ClientActivity;
     * otherwise both lateinit fields throw on first use, starting with the userSession read in
     * onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(context)
            clientActivity.application as AppApplication
        }
    }

    /**
     * The first call while the label reads Add to Cart hides Place Order and relabels the button
     * Go to Cart. Any later call restores both after 1000 ms on the main thread. The comparison is
     * case-insensitive against the localized string.
     */
    fun updateCartButton() {
        SessionUtils.hideKeyboard(requireActivity())
        if (binding.btnAddToCart.text.toString()
                .equals(getString(R.string.add_to_cart), ignoreCase = true)
        ) {
            binding.btnPlaceOrder.visibility = View.GONE
            binding.btnAddToCart.text = getString(R.string.go_to_cart)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                { resetCartButton() }, 1000
            )
        }
    }

    private fun resetCartButton() {
        binding.btnAddToCart.text = getString(R.string.add_to_cart)
        binding.btnPlaceOrder.visibility = View.VISIBLE
    }

    /**
     * Parses a two-digit month with "MM" and formats it with "MMM" in the default locale, so "03"
     * gives "Mar" in English; unparsable input returns an empty string.
     */
    fun monthAbbreviation(dateString: String): String {
        val inputFormat: SimpleDateFormat = SimpleDateFormat("MM")
        val outputFormat: SimpleDateFormat = SimpleDateFormat("MMM")
        val date: Date
        var monthName: String
        try {
            date = inputFormat.parse(dateString)!!
            monthName = outputFormat.format(date)
        } catch (e: ParseException) {
            monthName = ""
        }

        return monthName
    }

    /**
     * Builds the same item fields as submitPurchase with a few differences. divFrequency is left
     * out for growth, and the arnid is written into this object rather than an outer body. Like
     * submitPurchase, it stores endDate when the plan is not open-ended. A JSONException returns
     * whatever has been put so far.
     */
    fun buildPurchaseJson(): JSONObject {
        val rootObject = JSONObject()
        try {
            rootObject.put("schemeName", schemeName)
            rootObject.put("schid", schemeId)
            if (investmentType != "G") {
                val i = binding.spDividendFrequency.selectedItemPosition
                rootObject.put("divFrequency", i.toString())
            }
            rootObject.put("folioNo", folioObject!!.optString("folioNo"))
            rootObject.put("folioid", folioObject!!.optString("folioid"))
            rootObject.put("amount", binding.etAmount.text.toString())
            rootObject.put("installmentAmount", binding.etAmount.text.toString())
            val frequencyPosition = binding.spFrequency.selectedItemPosition
            rootObject.put(
                "frequency",
                frequencies[frequencyPosition].lowercase(Locale.getDefault())
            )
            rootObject.put("startDate", startDate)
            val end: String
            if (binding.cbUntilCancelled.isChecked) {
                end = "2099-" + years[binding.spStartMonth.selectedItemPosition] + "-" +
                        binding.spStartDay.selectedItem
            } else {
                end = binding.spEndYear.selectedItem.toString() + "-" +
                        months[binding.spEndMonth.selectedItemPosition] + "-" +
                        binding.spEndDay.selectedItem
                endDate = end
            }
            rootObject.put("endDate", end)
            rootObject.put("investmentType", investmentType)
            if (userSession.getUserType() == "broker") {
                var arn: JSONObject? = null
                if (arnList.size == 1) {
                    arn = arnList[0]
                    rootObject.put("arnid", arn.optString("arnid"))
                } else {
                    val selectedIndex = binding.spArn.selectedItemPosition
                    if (selectedIndex == 0) {
                        rootObject.put("arnid", "")
                    } else {
                        arn = arnList[selectedIndex - 1]
                        rootObject.put("arnid", arn.optString("arnid"))
                    }
                }

            }
        } catch (e: JSONException) {
        }

        return rootObject
    }

    /**
     * From the Transact Now label it leaves cart mode: it hides the cart button, shows payment
     * options and relabels the button Place Order. The reverse switch happens only when the cart
     * feature is enabled.
     */
    fun togglePlaceOrder() {
        SessionUtils.hideKeyboard(requireActivity())
        if (binding.btnPlaceOrder.text.toString()
                .equals(getString(R.string.TransactNow), ignoreCase = true)
        ) {
            binding.btnAddToCart.visibility = View.GONE
            binding.llPaymentOptions.visibility = View.VISIBLE
            binding.btnPlaceOrder.text = getString(R.string.place_order)
        } else {
            if (!cartFeatureEnabled) {
                return
            }
            binding.btnAddToCart.visibility = View.VISIBLE
            binding.llPaymentOptions.visibility = View.GONE
            binding.btnPlaceOrder.text = getString(R.string.TransactNow)
        }
    }


}
