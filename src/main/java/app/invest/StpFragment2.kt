/*
 * Screen for setting up an STP that moves units from the folio passed in "oldObject" to a target
 * scheme found through the same schemeGroupId. onCreateView queues the balance, scheme-type and
 * target-scheme requests, plus the ARN list for brokers, and choosing a target scheme then loads
 * that scheme's STP details. Form state sits in public fields, and the handler objects built with
 * this fragment are handed the fragment itself; orderBody turns those fields and the form views
 * into one JSON order. The same body goes to the cart or, through submitStp, to the transact
 * endpoint, whose reply may ask for an OTP before a second send. onAttach must run first, because
 * every URL and header reads session.
 */
package app.invest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.core.ApiConstants
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.databinding.FragAdditionalStpBinding
import app.lorvabex.clicks.BseOrderOtpFragment
import app.tasks.TaskRunnable
import com.iw.jksecurities.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlin.jvm.internal.Ref
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import network.ApiClient
import session.SessionUtils
import java.util.Calendar
import app.callback3.ResponseCallback
import app.callbacks3.ResponseCallback2
import app.core.MintUtils
import app.listeners2.NseResponseListener
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import org.json.JSONObject

/**
 * Implements View.OnClickListener so the two date fields, the cart button and the transact button
 * all reach onClick, which tells them apart by view id.
 */
class StpFragment2 : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragAdditionalStpBinding
    /**
     * Set in onAttach; baseUrl, investorQuery and each request's headers use session!!, so calling
     * any of them before attach throws NullPointerException.
     */
    @JvmField var session: UserSession? = null
    @JvmField var appApplication: AppApplication? = null
    /**
     * Defaults to an empty object, so every optString on it yields "" when no "oldObject" argument
     * was given.
     */
    @JvmField var oldObject: JSONObject = JSONObject()
    /**
     * Replaced by the "transactionType" argument when arguments exist; a missing value falls back
     * to "STP" again.
     */
    @JvmField var transactionType: String? = "STP"
    @JvmField var displayName: String = ""
    @JvmField var exchange: String = ""
    // "G" growth, "DP" dividend payout, "DR" dividend reinvest
    @JvmField var schemeType: String = ""
    @JvmField var schemeCode: String = ""
    // "end_date", "instalment" or "untill_cancel", as the duration radio buttons set it
    @JvmField var transactionMode: String = "untill_cancel"
    // start and end dates as yyyy-MM-dd
    @JvmField var startDateRaw: String = ""
    /**
     * Written by the date drop-down listener as yyyy-MM-dd; orderBody sends it only when
     * transactionMode is "end_date".
     */
    @JvmField var endDay: String = ""
    @JvmField var extraData: JSONObject? = null
    @JvmField var sipDatesByFrequency: JSONObject? = null
    /**
     * orderBody picks the entry at the ARN spinner's position, so this list must keep the same
     * order as the names handed to setupArnSpinner.
     */
    @JvmField var arnList: ArrayList<JSONObject> = ArrayList()
    /**
     * Indexed by the frequency spinner's position in orderBody; setupDivFrequencySpinner swaps in
     * a new list and rebuilds the adapter from it, so the two stay in step.
     */
    @JvmField var frequencyList: ArrayList<String> = ArrayList()
    // the target schemes the units can move to
    @JvmField var schemeOptions: ArrayList<JSONObject> = ArrayList()
    /**
     * After setupSchemeSpinner this is the same list object as schemeOptions, and
     * SpinnerNameSelectionListenerB reads it by spinner position.
     */
    @JvmField var schemeList: ArrayList<JSONObject> = ArrayList()
    @JvmField var fundSchemeList: ArrayList<JSONObject> = ArrayList()
    /**
     * Empty until the scheme spinner reports a selection; submitStp refuses to send while it is
     * empty, and loadInvestmentDetails puts it in the "schid" parameter.
     */
    @JvmField var targetSchemeId: String = ""
    @JvmField var targetSchemeName: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so session is set by the time the first URL is built.
        session = UserSession.getInstance(context)
        // The cast throws ClassCastException unless the application class is AppApplication.
        appApplication = context.applicationContext as AppApplication
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_additional_stp, container, false)
        // exchange is read here, before any request is built, because loadArnList puts it in the
        // query and orderBody in the body.
        exchange = SessionUtils.getSelectedExchange(session)
        val bundle = arguments
        if (bundle != null) {
            // A missing string parses as "{}", giving an empty object; text that is not JSON
            // throws JSONException, which nothing here catches.
            oldObject = JSONObject(bundle.getString("oldObject") ?: "{}")
            transactionType = bundle.getString("transactionType") ?: "STP"
        }
        displayName = oldObject.optString("schemeName")
        binding.tvTitle.text = displayName
        binding.userName.text = oldObject.optString("applicant_name")
        binding.etStartDate.setOnClickListener(this)
        binding.etEndDate.setOnClickListener(this)
        binding.tvTransactNow.setOnClickListener(this)
        binding.tvCart.setOnClickListener(this)
        // Checking "until cancel" hides the end-date and instalment views and unchecking shows
        // them again, e.g. isChecked true calls setRecurringViewsVisible(false).
        binding.untilCancel.setOnCheckedChangeListener { _, isChecked -> setRecurringViewsVisible(!isChecked) }
        // The three requests are queued one after another without waiting, so their replies may
        // arrive in any order.
        loadBalance()
        loadSchemeTypes()
        loadTargetSchemes()
        // Only a "broker" user gets the ARN request, so for others arnList stays empty and
        // orderBody leaves out "arnid".
        if (session!!.getUserType() == "broker") {
            loadArnList()
        }
        return binding.root
    }

    private fun baseUrl(path: String): String = "https://" + session!!.getDomain() + session!!.getBasePath() + path

    /**
     * Starts with "&", so it must follow at least one parameter already in the URL.
     */
    private fun investorQuery(): String =
        "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)

    /** The folio's units and amount, long and short term (or unlocked and locked). */
    fun loadBalance() {
        // Only loadBalance shows the progress dialog, and nothing in this method dismisses it.
        ProgressDialogHelper.showProgress(requireActivity())
        val url = baseUrl(ApiConstants.GET_BALANCE) + "folioid=" + oldObject.optString("folioid") + "&considerObjOfFolio=true" + investorQuery()
        // The same handler and error classes serve loadTargetSchemes, there built with 1 instead
        // of 0 and without the progress dialog.
        val request = AuthStringRequestB(url, this, BalanceOrSchemeHandler(this, url, 0), ErrorHandler(this, 0))
        // With caching off, Volley neither stores this reply nor serves an earlier one, so each
        // call reaches the server.
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireActivity()).add(request)
    }

    /** The schemes of the fund group that the units can move to. */
    fun loadTargetSchemes() {
        // Same query as loadSchemeTypes, sent to the scheme-groups endpoint instead.
        val url = baseUrl(ApiConstants.GET_SCHEME_GROUPS) + "schemeGroupId=" + oldObject.optString("schemeGroupId") + "&subType=STP" + investorQuery()
        val request = AuthStringRequestC(url, this, BalanceOrSchemeHandler(this, url, 1), ErrorHandler(this, 1))
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireActivity()).add(request)
    }

    /** The investment types (growth, dividend) the source scheme allows. */
    fun loadSchemeTypes() {
        val url = baseUrl(ApiConstants.SCHEME_INFO) + "schemeGroupId=" + oldObject.optString("schemeGroupId") + "&subType=STP" + investorQuery()
        // Unlike the other loads, this goes through ApiClient with four separate callbacks instead
        // of a request added to the Volley queue here.
        ApiClient(requireContext(), session).sendGetRequest(url, LoadingLambda(this), SchemeTypeHandler(this), AccountResultHandler(this), SessionExpiredHandler(this))
    }

    /** The STP frequencies and dates of the chosen target scheme and scheme type. */
    fun loadInvestmentDetails() {
        // Reads targetSchemeId and schemeType at call time; while schemeType is still "" the query
        // carries "investmentType=" with no value.
        val url = baseUrl(ApiConstants.SCHEME_INFO) + "schemeGroupId=" + oldObject.optString("schemeGroupId") + "&subType=STP&schid=" + targetSchemeId + "&investmentType=" + schemeType + investorQuery()
        val request = AuthCachedStringRequestB(url, this, StpResponseHandler(this), ErrorDialogCallback(this, 0))
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireActivity()).add(request)
    }

    fun loadArnList() {
        // The URL goes in a Ref.ObjectRef holder because TokenBoundRequest takes the holder, not a
        // String.
        val url = Ref.ObjectRef<String>()
        url.element = baseUrl(ApiConstants.ARN_LIST) + "exchange=" + exchange + investorQuery()
        val request = TokenBoundRequest(url, this, ArnListResponseHandler(this), DatePickerListener(this, 1))
        request.setShouldCache(false)
        MintUtils.getRequestQueue(requireActivity()).add(request)
    }

    fun setupArnSpinner(arnNumbers: ArrayList<String>) {
        binding.llArn.visibility = View.VISIBLE
        binding.spArn.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, arnNumbers)
    }

    fun setupFrequencySpinner() {
        binding.selectFrequently.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, frequencyList)
    }

    fun setupSchemeSpinner() {
        // Points schemeList at the same list, so schemeList lookups by spinner position match the
        // names this adapter shows.
        schemeList = schemeOptions
        binding.scheme.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, schemeOptions.map { it.optString("name") })
        binding.scheme.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Android calls this for the spinner's first item once it is laid out, so the first
            // target scheme's details load without a tap; each later choice loads them again.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                targetSchemeId = SessionUtils.getSchemeId(schemeOptions[position])
                targetSchemeName = schemeOptions[position].optString("name")
                // schemeCode ends up holding the scheme's display name, the same string as
                // targetSchemeName.
                schemeCode = targetSchemeName
                loadInvestmentDetails()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The end-date and instalment choices show only while the STP is not open-ended. */
    fun setRecurringViewsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.llEndDateOptions.visibility = visibility
        binding.linerSipEndDate.visibility = visibility
    }

    fun sendAnalyticsEvent(url: String, type: String, response: String, time: String, api: String) {
        // The event is written on the diskIO executor, off the main thread, tagged with the "STP
        // Screen" context.
        AppExecutors.getInstance().diskIO.execute(TaskRunnable(this, 0, AnalyticsEvent(url, type, response, "STP Screen", time, api)))
    }

    /** After the scheme was added to the cart, the cart button leads to the cart. */
    fun onItemAdded() {
        binding.cartTextView.text = getString(R.string.go_to_cart)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.etStartDate -> {
                val now = Calendar.getInstance()
                // The start-date picker opens on today; ArnListResponseHandler is the
                // OnDateSetListener that receives the chosen date.
                DatePickerDialog.newInstance(ArnListResponseHandler(this), now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
                    .show(childFragmentManager, "DatePickerDialog")
            }
            R.id.etEndDate -> {
                val now = Calendar.getInstance()
                // The end-date picker opens on the same day and month of next year.
                DatePickerDialog.newInstance(DatePickerListener(this, 0), now[Calendar.YEAR] + 1, now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
                    .show(childFragmentManager, "DatePickerDialog")
            }
            R.id.tvCart -> addToCart()
            // The first attempt: duplicates not ignored, no OTP and no provisional order id.
            R.id.tvTransactNow -> submitStp(false, "", false, "")
        }
    }

    /**
     * Builds the single order JSON shared by addToCart and submitStp, so the cart and the direct
     * order carry the same fields.
     */
    private fun orderBody(): JSONObject {
        val body = JSONObject()
        body.put("subType", "STP")
        body.put("exchange", exchange)
        body.put("folioid", oldObject.optString("folioid"))
        body.put("folioNo", oldObject.optString("folioNo"))
        body.put("schid", SessionUtils.getSchemeId(oldObject))
        body.put("targetSchid", targetSchemeId)
        body.put("targetSchemeName", targetSchemeName)
        body.put("investmentType", schemeType)
        body.put("amount", binding.amount.text.toString().trim())
        // The frequency is sent in lower case, e.g. "MONTHLY" becomes "monthly"; with no
        // frequencies loaded the key is left out.
        if (frequencyList.isNotEmpty()) {
            body.put("frequency", frequencyList[binding.selectFrequently.selectedItemPosition].lowercase())
        }
        body.put("startDate", startDateRaw)
        body.put("transactionMode", transactionMode)
        // "untill_cancel" adds neither an end date nor an instalment count; only the mode itself
        // is sent.
        when (transactionMode) {
            "end_date" -> body.put("endDate", endDay)
            "instalment" -> body.put("noOfInstallment", binding.etInstalments.text.toString().trim())
        }
        // With an empty arnList the key is left out; otherwise the spinner's selected position
        // must index a loaded entry.
        if (arnList.isNotEmpty()) {
            body.put("arnid", arnList[binding.spArn.selectedItemPosition].optString("arnid"))
        }
        body.put("investorUid", SessionUtils.getInvestorUid(session))
        body.put("selectedUser", SessionUtils.getSelectedUser(session))
        return body
    }

    fun addToCart() {
        val body = JSONObject()
        // The cart endpoint takes the order wrapped under "item", whereas the transact endpoint
        // gets it unwrapped.
        body.put("item", orderBody())
        ApiClient(requireContext(), session).sendJsonRequest(baseUrl(ApiConstants.ADD_TO_CART), body,
            BooleanLoadingCallback(this), AddSuccessCallback(this), ErrorDialogHandler(this), SessionExpiredHandler(this))
    }

    /**
     * Places the STP. ignoreDuplicate sends the order again after the duplicate-order warning; a BSE
     * order that the exchange asks to confirm by OTP goes again with the otp and its provisional id.
     */
    fun submitStp(ignoreDuplicate: Boolean, otp: String, otpRequested: Boolean, provisionalOrderId: String) {
        // Amount, target scheme and start date are all required, and any missing one gets the same
        // "select target scheme" toast.
        if (binding.amount.text.toString().trim().isEmpty() || targetSchemeId.isEmpty() || startDateRaw.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.txt_please_select_target_scheme), Toast.LENGTH_SHORT).show()
            return
        }
        SessionUtils.hideKeyboard(requireActivity())
        val body = orderBody()
        // ignoreDuplicate false sends "N"; true leaves the key out, which is how a repeat after
        // the duplicate warning differs from the first try.
        if (!ignoreDuplicate) {
            body.put("ignoreDuplicate", "N")
        }
        // Only a send that follows an OTP prompt carries "otp" and "provisionalOrderid"; the rest
        // of the body is rebuilt from the form each time.
        if (otpRequested) {
            body.put("otp", otp)
            body.put("provisionalOrderid", provisionalOrderId)
        }
        // Success goes to onOrderResponse; the loading, error and session-expiry callbacks are the
        // same ones addToCart uses.
        ApiClient(requireContext(), session).sendJsonRequest(baseUrl(ApiConstants.TRANSACT), body,
            BooleanLoadingCallback(this), { response -> onOrderResponse(response) }, ErrorDialogHandler(this), SessionExpiredHandler(this))
    }

    /**
     * Accepts nullable values and turns a null otp or id into "" before calling submitStp.
     */
    fun submitWithOtp(ignoreDuplicate: Boolean, otp: String?, otpRequested: Boolean, provisionalOrderId: String?) {
        submitStp(ignoreDuplicate, otp ?: "", otpRequested, provisionalOrderId ?: "")
    }

    /**
     * Places the order with only the duplicate flag chosen and no OTP.
     */
    fun submitStpOrder(ignoreDuplicate: Boolean) {
        submitStp(ignoreDuplicate, "", false, "")
    }

    private fun onOrderResponse(response: JSONObject) {
        val result = response.optJSONObject("result")
        // Status 0 with result.otpRequired true means the order waits for an OTP, so the popup
        // opens and nothing else happens.
        if (response.optInt("status") == 0 && result != null && result.optBoolean("otpRequired")) {
            val popup = BseOrderOtpFragment()
            val args = Bundle()
            args.putString("purchaseType", "STP")
            args.putString("funname", displayName)
            args.putBoolean("ispurchase", false)
            args.putString("mProvisionalOrderid", result.optString("provisionalOrderid"))
            popup.arguments = args
            // The callback is built with the provisional order id from this same reply.
            popup.resultCallback = OtpBundleHandler(this, result.optString("provisionalOrderid"))
            popup.show(requireActivity().supportFragmentManager, "FullScreenPopup")
            return
        }
        // Any other reply shows its message; a status of 0 also leaves the screen by popping the
        // back stack.
        Toast.makeText(requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show()
        if (response.optInt("status") == 0) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Every request here follows one pattern keyed on stpFragment2.session. Headers come from that
     * session, and each response goes through MintUtils.handleNetworkResponse before StringRequest parses it.
     */
    internal class AuthStringRequestB(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: BalanceOrSchemeHandler?,
        errorListener: ErrorHandler?
    ) :
        StringRequest(0, URL, listener, errorListener) {


        /**
         * session!! throws when no session is set. checkNotNull throws IllegalStateException when
         * activity is null, and both checks run before any header is built.
         */
        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        /**
         * Session processing comes before StringRequest parses the response. Both session and activity must still be set
         * when the response comes back, not only when the request was made.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    /**
     * Same header and parse steps as AuthStringRequestB; the cast requires ResponseCallback to be
     * a Response.Listener<String>, or construction throws ClassCastException.
     */
    internal class AuthRetryStringRequestB(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: ResponseCallback?,
        errorListener: ErrorDialogCallback?
    ) :
        StringRequest(0, URL, listener as Response.Listener<String>?, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    /**
     * Same steps again, used by loadInvestmentDetails, which turns caching off for it.
     */
    internal class AuthCachedStringRequestB(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: StpResponseHandler,
        errorListener: ErrorDialogCallback
    ) :
        StringRequest(0, URL, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    /**
     * Method 1 is Volley's POST, so jsonRequest goes as the body; the header and response steps
     * match the string requests.
     */
    internal class AuthJsonObjectRequestB(
        URL: String,
        jsonRequest: JSONObject,
        private val stpFragment2: StpFragment2,
        listener: Response.Listener<JSONObject>?,
        errorListener: ErrorDialogCallback?
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }


    }


    /**
     * Used by loadTargetSchemes, with the same header and response steps as AuthStringRequestB.
     */
    internal class AuthStringRequestC(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: BalanceOrSchemeHandler?,
        errorListener: ErrorHandler?
    ) :
        StringRequest(0, URL, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }


    /**
     * As in AuthRetryStringRequestB, ResponseCallback2 is cast to a string listener, so it must
     * implement Response.Listener<String>.
     */
    internal class AuthStringRequestD(
        URL: String,
        private val stpFragment2: StpFragment2,
        listener: ResponseCallback2?,
        errorListener: DatePickerListener?
    ) :
        StringRequest(0, URL, listener as Response.Listener<String>?, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }


        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }

    }

    /**
     * POST as in AuthJsonObjectRequestB, with a StpResponseHandler in the error-listener slot.
     */
    internal class AuthJsonObjectRequestC(
        URL: String,
        jsonRequest: JSONObject,
        private val stpFragment2: StpFragment2,
        listener: NseResponseListener?,
        errorListener: StpResponseHandler?
    ) :
        JsonObjectRequest(1, URL, jsonRequest, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val session = stpFragment2.session!!
            checkNotNull(stpFragment2.activity)
            return MintUtils.getHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(stpFragment2.session!!, response, stpFragment2.activity!!)
            return super.parseNetworkResponse(response)
        }


    }

    /**
     * Keeps schemeCode in step with a spinner whose items come from schemeList.
     */
    private class SpinnerNameSelectionListenerB(
        private val spinner: Spinner,
        private val stpFragment2: StpFragment2
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            i: Int,
            l: Long
        ) {
            // Reads the position from the spinner itself rather than from the callback's i.
            val selectedItemPosition = spinner.selectedItemPosition
            // The position must be valid in schemeList, so the spinner's items must be built from
            // that list.
            val scheme = stpFragment2.schemeList[selectedItemPosition] as JSONObject
            stpFragment2.schemeCode = scheme.optString("name")
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    /** The dividend frequencies of the target schemes become the frequency choices. */
    fun setupDivFrequencySpinner(frequencies: ArrayList<String>) {
        // The list reference is replaced and the adapter rebuilt from it, so orderBody indexes the
        // same list the spinner shows.
        frequencyList = frequencies
        setupFrequencySpinner()
    }

    /** The days of the month the STP may run on ("05"), as the scheme's date reply lists them. */
    @JvmField var weekdayList: ArrayList<String> = ArrayList()

    /** A frequency code as shown, e.g. "MONTHLY" as "Monthly". */
    fun getFrequencyLabel(code: String): String = app.core.AppUtils.capitalize(code.lowercase())

    /**
     * Every spinner filled here shares dateSelection, so a change in any of the day, month or year
     * spinners recomputes both dates.
     */
    private fun fillSpinner(spinner: Spinner, items: List<String>) {
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, items)
        spinner.onItemSelectedListener = dateSelection
    }

    /** The start and end dates as yyyy-MM-dd from the day, month and year drop-downs. */
    private val dateSelection = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The start date is built only when day and year both have a selected item; e.g. month
            // position 2 and day "05" give "<year>-03-05".
            if (binding.spDate.selectedItem != null && binding.spYear.selectedItem != null) {
                // The month is the position plus one, padded to two digits; the day is used as
                // listed, so the list must already hold two-digit days.
                startDateRaw = "${binding.spYear.selectedItem}-%02d-${binding.spDate.selectedItem}".format(binding.spMonth.selectedItemPosition + 1)
            }
            // The end date likewise needs the second day and year spinners filled, so it stays ""
            // until setupDaySpinner and setupEndMonthSpinner have run.
            if (binding.spDate2.selectedItem != null && binding.spYear2.selectedItem != null) {
                endDay = "${binding.spYear2.selectedItem}-%02d-${binding.spDate2.selectedItem}".format(binding.spMonth2.selectedItemPosition + 1)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun setupMonthYear(month: Spinner, year: Spinner, years: Int) {
        // shortMonths has a thirteenth, empty entry; dropping empties leaves twelve, so positions
        // 0 to 11 map to months 01 to 12.
        fillSpinner(month, java.text.DateFormatSymbols(java.util.Locale.ENGLISH).shortMonths.filter { it.isNotEmpty() })
        val first = Calendar.getInstance().get(Calendar.YEAR)
        // until excludes the end, so years = 2 lists this year and the next.
        fillSpinner(year, (first until first + years).map { it.toString() })
    }

    /** The start day choices are the scheme's days; the drop-downs replace the date picker. */
    fun setupDateSpinners() {
        // weekdayList must be filled first; an empty list leaves spDate with no selected item, and
        // then no start date is built.
        binding.llDropDownDate.visibility = View.VISIBLE
        fillSpinner(binding.spDate, weekdayList)
    }

    /**
     * Start dates may fall in this year or the next.
     */
    fun setupStartDateSpinner() = setupMonthYear(binding.spMonth, binding.spYear, 2)

    /**
     * End dates may fall in any of the 30 years from this one.
     */
    fun setupEndMonthSpinner() = setupMonthYear(binding.spMonth2, binding.spYear2, 30)

    /**
     * The end day offers the same days of the month as the start day.
     */
    fun setupDaySpinner() = fillSpinner(binding.spDate2, weekdayList)
}
