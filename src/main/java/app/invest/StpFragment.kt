package app.invest

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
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
import androidx.databinding.DataBindingUtil
import com.iw.jksecurities.R
import app.adapter.CheckBoxSpinnerAdapter
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.broker.personalinfo.CheckedChangeDispatcher
import app.callbacks.CallbackDispatcher2
import app.callbacks3.ResponseCallback2
import app.core.ApiConstants
import app.core.AppUtils
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.RequestState
import app.core.UserSession
import app.dashboard.menu.DismissClickListener2
import app.databinding.TransactionFormBinding
import app.dialog.DatePickerListener
import app.listeners2.RadioGroupListener
import app.navigation.UiRunnable
import app.callback3.ApiResponseHandler2
import auth.UserRoles
import session.SessionUtils
import app.ui.click.ClickDispatcher
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import app.time.DateUtils
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import network.ApiClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The fragment is its own View.OnClickListener, so onClick routes the edit button, both date rows
 * and the transact button by view id; every other listener is a separate object that is handed
 * this fragment.
 */
class StpFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; any method that touches binding must run after that, or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TransactionFormBinding
    @JvmField var appApplication: AppApplication? = null
    var apiDataBase: ApiDataBase? = null
    /**
     * Set only in onAttach, and only when the host is a ClientActivity; the many clientActivity!!
     * reads below depend on that host.
     */
    var clientActivity: ClientActivity? = null
    /**
     * Same source and rule as clientActivity: onAttach sets it for a ClientActivity host, and
     * every fetch reads it with !!.
     */
    @JvmField var investorProfile: UserSession? = null

    /**
     * Holding parsed from the oldObject argument. submitStp reads iinNo, schemeName, folioNo and
     * folioid from it, and the edit button reads fundid; submitStp has a local of the same name,
     * so it reaches this one through this.jsonObject.
     */
    var jsonObject: JSONObject = JSONObject()
    /**
     * The .00 part always prints two decimals and the integer part may be empty: 12345.5 shows as
     * 12,345.50 and 0.5 shows as .50.
     */
    val amountFormat = DecimalFormat("##,##,###.00")
    /**
     * Rows for the change-scheme dialog, one JSONObject each, with no header row, so spinner
     * position equals list index. Once it has entries, the edit button opens the dialog instead of
     * fetching.
     */
    var schemeOptions: ArrayList<JSONObject> = ArrayList()
    @JvmField var schemeNames: ArrayList<String> = ArrayList()
    /**
     * Name of the row last picked in the change-scheme dialog, written by SchemeSpinnerListener
     * from the row's name field.
     */
    var selectedSchemeName: String = ""
    /**
     * Sent as both schemeType and item.investmentType by submitStp; setupSchemeTypeOptions sets it
     * to G when the scheme's investmentType is G.
     */
    @JvmField var schemeType: String = ""
    @JvmField var transactionType: String = ""
    /**
     * Group id of the row picked in the target spinner, or empty while the header row is selected;
     * each non-header pick sends it as schemeGroupId in a SCHEME_INFO request.
     */
    @JvmField var targetSchemeGroupId: String = ""
    /**
     * Used as schid by fetchSystematicDetails and sent as item.targetSchemeid, next to
     * targetSchemeName, by submitStp.
     */
    var targetSchemeId: String = ""
    var targetSchemeName: String = ""
    /**
     * submitStp casts each entry to JSONObject and reads arnid. Its order must match the ARN
     * spinner minus the header row that setupArnSpinner adds, so spinner position p reads entry p
     * - 1.
     */
    @JvmField var arnList: ArrayList<Any> = ArrayList()
    /**
     * Sent as item.startDate and item.endDate; both are cleared whenever the target scheme or the
     * frequency changes.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Label of the chosen frequency row. It picks which stp date key fills dateList, and it
     * decides whether showDatePicker searches by weekday. A target pick clears it back to empty.
     */
    var frequency: String? = ""
    /**
     * Allowed days as text for the current frequency: day-of-month values, or, for Once a Week,
     * the values that isOutOfRange compares with the Calendar.DAY_OF_WEEK number. While it is
     * empty, both date rows ignore taps.
     */
    var dateList: List<String> = ArrayList()
    @JvmField var schemeId: String = ""
    @JvmField var schemeName: String = ""
    /**
     * Day of month that showDatePicker proposes when it opens the start picker; the end search
     * only takes days after it. It starts at -1, so before any start picker has opened, every day
     * passes the end test.
     */
    var selectedDayIndex = -1
    var schemeGroupId: String = ""
    /**
     * Sent unchanged as item.sourceInvestmentType by submitStp.
     */
    var sourceInvestmentType: String = ""
    /**
     * Chosen specific dates. Each frequency pick resets it to empty, and the transact button
     * refuses an empty value while the specific-date row is shown.
     */
    @JvmField var weeklyDates: String = ""

    companion object {

        /**
         * Fills the scheme spinner with list, selects row 0 and sets schemeId to spinnerValues[0],
         * so list and spinnerValues pair by index and spinnerValues must be non-empty or the read
         * throws. The selection is set before the listener is attached.
         */
        @JvmStatic
        fun setupSpinner(fragment: StpFragment, list: ArrayList<String>) {
            val adapter2 =
                ArrayAdapter(fragment.requireContext(), R.layout.spinner_dropdown, list)
            adapter2.setDropDownViewResource(R.layout.spinner_dropdown)
            fragment.binding.spinnerScheme.adapter = adapter2
            fragment.binding.spinnerScheme.setSelection(0)
            fragment.schemeId = fragment.spinnerValues[0]
            fragment.binding.spinnerScheme.onItemSelectedListener = SpinnerStringListener(fragment)
        }
    }

    /**
     * Records the name of the row picked in the change-scheme dialog. It reads the spinner's
     * current position rather than i and indexes schemeOptions with no offset, matching the
     * header-less list that showChangeSchemeDialog builds: row 2 is schemeOptions[2].
     */
    class SchemeSpinnerListener(
        private val spinner: Spinner,
        private val fragment: StpFragment
    ) :
        AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, j: Long) {
            val selectedObject = fragment.schemeOptions[spinner.selectedItemPosition]
            fragment.selectedSchemeName = selectedObject.optString("name")
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    /**
     * GETs details of the folio folioId, with considerObjOfFolio=true, the investor uid and the
     * selected user. The reply goes to ResponseParser and RefreshErrorListener, both tagged 1,
     * while fetchSwpDetails uses tag 0 and the target scheme pick uses tag 2.
     */
    fun fetchFolioDetails(folioId: String?) {
        // Each fetch does nothing when isSessionInvalid says so or the session flag is "1". Both
        // checks run before the progress dialog, so a skipped call leaves no dialog up.
        if (MintUtils.isSessionInvalid(requireActivity(), investorProfile!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(investorProfile) == "1") {
            return
        }
        ProgressDialogHelper.showProgress(requireActivity())
        var url = ""
        try {
            // Kotlin string concatenation turns a null folioId into the text null inside the
            // query.
            url =
                "https://" + investorProfile!!.getSubDomain() + investorProfile!!.getDomain() + ApiConstants.FOLIO_DETAILS + "folioid=" + folioId + "&considerObjOfFolio=true&investorUid=" + SessionUtils.getInvestorUid(
                    investorProfile
                ) + "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile)
            // Here signing runs before URLDecoder.decode, so the decode also applies to anything
            // the signing step added; fetchSwpDetails and fetchSchemeDetails decode first and sign
            // after.
            url = MintUtils.buildSignedUrl(investorProfile!!, url)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (localException: Exception) {
        }

        val successListener = ResponseParser(this, url, 1)
        val errorListener = RefreshErrorListener(this, 1)
        val request = FolioDetailsRequest(url, this, successListener, errorListener)
        // Volley calls retry after a failed attempt. Rethrowing the error ends the request at
        // once, so it is never resent and the error listener receives the error; a 401 first shows
        // the session-expired alert. getCurrentTimeout gives each attempt 50000 ms.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application as AppApplication
                    application.showAlertDialog(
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
        // setShouldCache(false) stops Volley from storing or serving a cached reply, so every call
        // reaches the server.
        val queue = MintUtils.getRequestQueue(activity)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Text GET whose headers and reply handling come from the fragment's session. Volley calls
     * both overrides on its network dispatcher thread, so they read the fragment's fields from
     * there.
     */
    class FolioDetailsRequest(
        url: String?,
        private val fragment: StpFragment,
        listener: Response.Listener<String>,
        error: Response.ErrorListener
    ) :
        StringRequest(Request.Method.GET, url, listener, error) {

        /**
         * The bare activity!! throws when the fragment has lost its activity, before any header
         * is built.
         */
        override fun getHeaders(): MutableMap<String, String> {
            val profile = fragment.investorProfile!!
            fragment.activity!!
            return MintUtils.getHeaders(profile)
        }

        /**
         * Hands every reply to MintUtils.handleNetworkResponse with the session and the activity,
         * then lets StringRequest decode the body with the charset named in its headers. A
         * detached fragment makes activity!! throw here, before any decoding.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val profile = fragment.investorProfile!!
            val activity = fragment.activity!!
            MintUtils.handleNetworkResponse(profile, response, activity)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * GETs scheme group details for schemeId with subType=SWP, so schemeId must already be set;
     * onCreateView assigns it just before the call. The reply goes to ResponseParser and
     * RefreshErrorListener with tag 0.
     */
    fun fetchSwpDetails() {
        if (MintUtils.isSessionInvalid(requireActivity(), investorProfile!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(investorProfile) == "1") {
            return
        }
        ProgressDialogHelper.showProgress(requireActivity())
        var url = "https://" + investorProfile!!.getSubDomain() +
                investorProfile!!.getDomain() +
                ApiConstants.SCHEME_GROUP_DETAILS +
                "schemeGroupId=" +
                schemeId +
                "&subType=SWP"
        // Only the part up to subType=SWP is decoded; selectedUser is appended after this step and
        // is then signed without decoding.
        url = URLDecoder.decode(url, "UTF-8")

        url += "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile)
        url = MintUtils.buildSignedUrl(investorProfile!!, url)

        val successListener = ResponseParser(this, url, 0)
        val errorListener = RefreshErrorListener(this, 0)
        // Simple GET request
        val stringRequest = SwpDetailsRequest(url, this, successListener, errorListener)
        // Same policy as in fetchFolioDetails: the rethrow ends the request after one attempt, and
        // a 401 first shows the session-expired alert.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application as AppApplication
                    application.showAlertDialog(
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

        val queue = MintUtils.getRequestQueue(clientActivity)
        stringRequest.setShouldCache(false)
        queue.add(stringRequest)
    }

    /**
     * Same header and reply handling as FolioDetailsRequest, used by the SWP fetch.
     */
    class SwpDetailsRequest(
        url: String?,
        private val fragment: StpFragment,
        listener: Response.Listener<String>,
        error: Response.ErrorListener
    ) :
        StringRequest(Request.Method.GET, url, listener, error) {

        override fun getHeaders(): MutableMap<String, String> {
            val profile = fragment.investorProfile!!
            fragment.activity!!
            return MintUtils.getHeaders(profile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val profile = fragment.investorProfile!!
            val activity = fragment.activity!!
            MintUtils.handleNetworkResponse(profile, response, activity)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Passed as the Boolean callback to ApiClient.sendGetRequest in fetchAllowedInvestmentTypes;
     * it drops every value it gets.
     */
    object IgnoreBooleanCallback : (Boolean) -> Unit {
        override fun invoke(value: Boolean) {
        }
    }

    /**
     * GETs systematic details for targetSchemeId with exchange=1, the session's bid and level id,
     * the investor uid and the selected user, signing before decoding. Unlike the other fetches,
     * it shows no progress dialog.
     */
    fun fetchSystematicDetails() {
        if (MintUtils.isSessionInvalid(requireActivity(), investorProfile!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(investorProfile) == "1") {
            return
        }
        val subDomain = investorProfile!!.getSubDomain()
        val domain = investorProfile!!.getDomain()
        val path = ApiConstants.SCHEME_SYSTEMATIC_DETAILS
        val targetId = targetSchemeId
        val bid = investorProfile!!.getBid()
        val levelId = investorProfile!!.getLevelId()
        val investorUid = SessionUtils.getInvestorUid(investorProfile)
        val selectedUser = SessionUtils.getSelectedUser(investorProfile)
        var url = "https://" + subDomain + domain +
                path +
                "schid=" + targetId +
                "&exchange=1&systematicDetails=true&bid=" + bid + "&levelid=" + levelId +
                "&investorUid=" + investorUid + "&selectedUser=" + selectedUser
        url = MintUtils.buildSignedUrl(investorProfile!!, url)
        url = URLDecoder.decode(url, "UTF-8")

        // SchemeDataResponseHandler 1 and ErrorResponseListener 3 set this apart from the invest-online
        // fetch (0 and 1) and the order submit (error 0).
        val successListener = SchemeDataResponseHandler(this, 1)
        val errorListener = ErrorResponseListener(this, 3)
        // Simple GET request
        val stringRequest = SystematicDetailsRequest(url, this, successListener, errorListener)
        // Same policy as the other fetches: one attempt of up to 50000 ms, with the
        // session-expired alert on a 401.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application as AppApplication
                    application.showAlertDialog(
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
        val queue = MintUtils.getRequestQueue(activity)
        stringRequest.setShouldCache(false)
        queue.add(stringRequest)
    }

    /**
     * Same header and reply handling as FolioDetailsRequest, used by fetchSystematicDetails.
     */
    class SystematicDetailsRequest(
        url: String?,
        private val fragment: StpFragment,
        listener: Response.Listener<String>,
        error: Response.ErrorListener
    ) : StringRequest(Request.Method.GET, url, listener, error) {

        override fun getHeaders(): MutableMap<String, String> {
            val profile = fragment.investorProfile!!
            fragment.activity!!
            return MintUtils.getHeaders(profile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val profile = fragment.investorProfile!!
            val activity = fragment.activity!!
            MintUtils.handleNetworkResponse(profile, response, activity)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * GETs details of schemeId for the investor and selected user; onCreateView must set schemeId
     * first. Decoding happens inside the try, and signing happens after it.
     */
    fun fetchSchemeDetails() {
        if (MintUtils.isSessionInvalid(requireActivity(), investorProfile!!)) {
            return
        }
        if (SessionUtils.getSessionFlag(investorProfile) == "1") {
            return
        }
        ProgressDialogHelper.showProgress(requireActivity())
        var url = ""
        try {
            url = "https://" + investorProfile!!.getSubDomain() +
                    investorProfile!!.getDomain() +
                    ApiConstants.SCHEME_DETAILS +
                    "schid=" + schemeId +
                    "&investorUid=" + SessionUtils.getInvestorUid(investorProfile) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (ex: Exception) {
        }

        url = MintUtils.buildSignedUrl(investorProfile!!, url)
        // ResponseCallback2 gets tag 11 and the URL; the cast to Response.Listener<String> throws
        // ClassCastException unless that object implements Response.Listener, since the String
        // type argument is not checked at run time.
        val successListener = ResponseCallback2(this, 11, url)
        val errorListener = SchemeSelectionHandler(this)
        // Simple GET request

        val stringRequest = SchemeDetailsRequest(url, this, successListener as Response.Listener<String>, errorListener)
        // Same retry rule as the other fetches, with the overrides in a different order: the
        // rethrow ends the request, and a 401 shows the alert first.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application as AppApplication
                    application.showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })
        val queue = MintUtils.getRequestQueue(clientActivity)
        stringRequest.setShouldCache(false)
        queue.add(stringRequest)
    }

    /**
     * Same header and reply handling as FolioDetailsRequest, used by fetchSchemeDetails.
     */
    class SchemeDetailsRequest(
        url: String?,
        private val fragment: StpFragment,
        listener: Response.Listener<String>,
        error: Response.ErrorListener
    ) :
        StringRequest(Request.Method.GET, url, listener, error) {

        override fun getHeaders(): MutableMap<String, String> {
            val profile = fragment.investorProfile!!
            fragment.activity!!
            return MintUtils.getHeaders(profile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val profile = fragment.investorProfile!!
            val activity = fragment.activity!!
            MintUtils.handleNetworkResponse(profile, response, activity)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * POSTs body as JSON and parses the reply as a JSONObject; headers and reply handling match
     * the GET requests above, including the activity!! read on the network thread.
     */
    class StpSubmitRequest(
        url: String?,
        body: JSONObject?,
        private val fragment: StpFragment,
        success: Response.Listener<JSONObject>,
        error: Response.ErrorListener
    ) :
        JsonObjectRequest(Request.Method.POST, url, body, success, error) {

        override fun getHeaders(): MutableMap<String, String> {
            val profile = fragment.investorProfile!!
            fragment.activity!!
            return MintUtils.getHeaders(profile)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            val profile = fragment.investorProfile!!
            val activity = fragment.activity!!
            MintUtils.handleNetworkResponse(profile, response, activity)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Lists schemeGroups names under a leading Select Target Scheme row, so spinner position p
     * maps to schemeGroups[p - 1]: with three groups, position 3 is schemeGroups[2]. Position 0
     * clears targetSchemeGroupId.
     */
    fun setupTargetSchemeSpinner() {

        val dayList = ArrayList<String>()

        dayList.add("Select Target Scheme")
        run {
            var x = 0
            val size = schemeGroups.size
            while (x < size) {
                val jsonObject: JSONObject = schemeGroups.get(x)
                dayList.add(jsonObject.optString("name"))
                x++
            }
        }

        val adapter =
            ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown2, dayList)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_items)

        binding.spinnerTargetScheme.adapter = adapter

        binding.spinnerTargetScheme.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A real pick first clears the start and end dates, their labels, the frequency
                // and the date rows, and unchecks the scheme type, so nothing chosen for the
                // previous target carries over.
                val selectedPosition = binding.spinnerTargetScheme.selectedItemPosition
                if (selectedPosition != 0) {
                    startDate = ""
                    endDate = ""
                    binding.tvStartDate.text = ""
                    binding.tvStartDate.hint =
                        getString(R.string.personal_details_dob_hint_txt)
                    binding.tvEndDate.text = ""
                    binding.tvEndDate.hint = getString(R.string.personal_details_dob_hint_txt)
                    binding.llDates.visibility = View.GONE
                    frequency = ""
                    val selectedObject: JSONObject = schemeGroups[selectedPosition - 1]
                    targetSchemeGroupId = selectedObject.optString("schemeGroupId")

                    binding.rgSchemeType.clearCheck()

                    // The reset above has already run even when these session checks then stop the
                    // fetch.
                    if (MintUtils.isSessionInvalid(
                            requireActivity(),
                            investorProfile!!
                        ) || SessionUtils.getSessionFlag(investorProfile) == "1"
                    )
                        return
                    ProgressDialogHelper.showProgress(requireActivity())
                    var requestURL = ""
                    // Simple GET request

                    requestURL =
                        "https://" + investorProfile!!.getSubDomain() + investorProfile!!.getDomain() + ApiConstants.SCHEME_INFO +
                                "schemeGroupId=" + targetSchemeGroupId +
                                "&subType=STP" + "&investorUid=" + SessionUtils.getInvestorUid(investorProfile) +
                                "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile)
                    binding.llDates.visibility = View.GONE
                    requestURL = MintUtils.buildSignedUrl(investorProfile!!, requestURL)
                    // Tag 2 on both listeners marks the reply to this STP scheme info request for
                    // the picked group.
                    val successListener = ResponseParser(this@StpFragment, requestURL, 2)
                    val errorListener = RefreshErrorListener(this@StpFragment, 2)
                    val request = object : StringRequest(
                        Request.Method.GET, requestURL, successListener, errorListener
                    ) {
                        override fun getHeaders(): MutableMap<String, String> {
                            val profile = investorProfile!!
                            activity!!
                            return MintUtils.getHeaders(profile)
                        }

                        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                            val profile = investorProfile!!
                            val activity = activity!!
                            MintUtils.handleNetworkResponse(profile, response, activity)
                            return super.parseNetworkResponse(response)
                        }
                    }
                    // Same policy as the other fetches: one attempt, a 50000 ms timeout and the
                    // session-expired alert on a 401.
                    request.setRetryPolicy(object : RetryPolicy {
                        override fun retry(error: VolleyError) {
                            if (error.networkResponse?.statusCode == 401) {
                                val application = activity!!.application as AppApplication
                                application.showAlertDialog(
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
                    val queue = MintUtils.getRequestQueue(clientActivity)
                    request.setShouldCache(false)
                    queue.add(request)
                } else {
                    targetSchemeGroupId = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Inflates the form, starts the fetches and then wires the listeners. clientActivity!! at the
     * start means the fragment must already be attached to a ClientActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no parent passed, layout params from the root element of the layout are not applied
        // until the view is added.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_additional_stp_nse, null, false)

        apiDataBase = ApiDataBase.getInstance(clientActivity!!.applicationContext)
        val toolbarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolbarFragment?.setUpToolBar(resources.getString(R.string.txt_STP), true, false, false, false)

        clientActivity!!.setCurrentFragment(this)
        binding.llExtraInfo.visibility = View.GONE
        // Only a profile with the broker role fetches invest-online details (exchange=1), with
        // SchemeDataResponseHandler tag 0 and ErrorResponseListener tag 1, and only when the
        // session checks pass.
        if (UserRoles.hasRole(investorProfile, "broker")) {
            if (!MintUtils.isSessionInvalid(requireActivity(), investorProfile!!) &&
                SessionUtils.getSessionFlag(investorProfile) != "1"
            ) {
                var url = ""
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("componentName", "investOnline")
                    val requestURL: String =
                        "https://" + investorProfile!!.getSubDomain() + investorProfile!!.getDomain() + ApiConstants.INVEST_ONLINE_DETAILS + "exchange=1&investorUid=" +
                                SessionUtils.getInvestorUid(investorProfile) + "&selectedUser=" +
                                SessionUtils.getSelectedUser(investorProfile)
                    url = requestURL
                    url = MintUtils.buildSignedUrl(investorProfile!!, requestURL)
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }

                // Simple GET request
                ProgressDialogHelper.showProgress(requireActivity())
                val successListener = SchemeDataResponseHandler(this, 0)
                val errorListener = ErrorResponseListener(this, 1)
                val jsonRequest = object : StringRequest(
                    Request.Method.GET, url, successListener, errorListener
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        val profile = investorProfile!!
                        activity!!
                        return MintUtils.getHeaders(profile)
                    }

                    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                        val profile = investorProfile!!
                        val activity = activity!!
                        MintUtils.handleNetworkResponse(profile, response, activity)
                        return super.parseNetworkResponse(response)
                    }
                }
                // Same policy as the other fetches: one attempt of up to 50000 ms, and the
                // session-expired alert on a 401.
                jsonRequest.setRetryPolicy(object : RetryPolicy {
                    override fun retry(error: VolleyError) {
                        if (error.networkResponse?.statusCode == 401) {
                            val application = activity!!.application as AppApplication
                            application.showAlertDialog(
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
                val queue = MintUtils.getRequestQueue(activity)
                jsonRequest.setShouldCache(false)
                queue.add(jsonRequest)
            }
        }
        // Scheme type controls and date rows start hidden, and the lists start empty, each time
        // the view is created and before the arguments are read.
        binding.rgSchemeType.visibility = View.GONE
        binding.tvSchemeTypeLabel.visibility = View.GONE
        binding.llDates.visibility = View.GONE
        schemeOptions = ArrayList()
        schemeNames = ArrayList()
        dayNames = ArrayList()
        schemeGroups = ArrayList<JSONObject>()
        // oldObject must be a JSON string of the holding, and a missing key makes the !! throw.
        // Only JSONException is caught, and it skips the rest of this block, including every
        // fetch.
        arguments?.let { bundle ->
            try {
                jsonObject = JSONObject(bundle.getString("oldObject")!!)
                schemeGroupId = jsonObject.optString("schemeGroupId")
                binding.tvApplicantName.text = jsonObject.optString("applicant_name")
                transactionType = bundle.getString("transactionType").toString()
                if (bundle.containsKey("sIinProfileObject")) {
                    val jsonSIINObect: JSONObject = JSONObject(bundle.getString("sIinProfileObject")!!)
                    jsonSIINObect.optString("bseid")
                }
                if (jsonObject.has("fundName")) {
                    jsonObject.optString("fundName")
                }
                // Read from the top level when present, else from the summary object; the text is
                // parsed to Double and formatted with amountFormat, so 12345.5 becomes 12,345.50.
                binding.tvPurchaseValue.text =
                    (if (jsonObject.has("purchaseValue")) amountFormat.format(
                        jsonObject.optString("purchaseValue").toDouble()
                    ) else amountFormat.format(
                        jsonObject.optJSONObject("summary")!!.optString("purchaseValue")
                            .toDouble()
                    ))
                binding.tvCurrentValue.text =
                    (if (jsonObject.has("currentValue")) amountFormat.format(
                        jsonObject.optString("currentValue").toDouble()
                    ) else amountFormat.format(
                        jsonObject.optJSONObject("summary")!!.optString("currentValue")
                            .toDouble()
                    ))
                // fetchFolioDetails needs only the folio id, so it can run before schemeId is set;
                // the three fetches after it send schemeId and must stay after that assignment.
                val folioId = jsonObject.optString("folioid")
                fetchFolioDetails(folioId)
                schemeName = jsonObject.optString("schemeName")
                binding.tvSchemeName.text = schemeName
                schemeId = SessionUtils.getSchemeIdFromAll(jsonObject)
                fetchAllowedInvestmentTypes()
                fetchSchemeDetails()
                fetchSwpDetails()
            } catch (e: JSONException) {

            }
        }

        // Radio group changes go to tagged dispatchers, 2 for the scheme type and 5 for the source
        // scheme type; the clickable views come back to onClick.
        binding.rgSchemeType.setOnCheckedChangeListener(CheckedChangeDispatcher(2, this))
        binding.rgSourceSchemeType.setOnCheckedChangeListener(RadioGroupListener(5, this))
        binding.edit.setOnClickListener(this)
        binding.transactBtn.setOnClickListener(this)
        binding.llStartDate.setOnClickListener(this)
        binding.llEndDate.setOnClickListener(this)

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Shows the trimmed amount in words. An empty field shows AppUtils.capitalize of an
            // empty string, and if the conversion throws, the label is set to the empty starting
            // value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var amountInWords = ""
                if (!TextUtils.isEmpty(s)) {
                    try {
                        if (s.length != 0) {
                            val text: String = s.toString().trim { it <= ' ' }
                            amountInWords = DateUtils.convertToWords(text)
                        } else {
                            amountInWords = AppUtils.capitalize("")
                        }
                    } catch (exception: Exception) {

                    }
                } else {
                    amountInWords = AppUtils.capitalize("")
                }
                binding.tvAmountInWords.text = amountInWords
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        return binding.root
    }

    /**
     * Caches the host, the session and the application only for a ClientActivity host; with any
     * other host all three stay null, and the !! reads across this class throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            investorProfile = UserSession.getInstance(context)
            appApplication = context.applicationContext as AppApplication
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.edit -> {
                // With options loaded, opens the change-scheme dialog. Otherwise it fetches the
                // schemes of the holding's fundid (ApiResponseHandler2 tag 12, errors to
                // CallbackDispatcher2 tag 2), and a later tap opens the dialog once schemeOptions
                // has entries.
                if (schemeOptions.size > 0) {
                    showChangeSchemeDialog()
                } else {
                    val fundId = jsonObject.optString("fundid")
                    if (MintUtils.isSessionInvalid(
                            requireActivity(),
                            investorProfile!!
                        ) || SessionUtils.getSessionFlag(investorProfile) == "1"
                    )
                        return
                    ProgressDialogHelper.showProgress(requireActivity())
                    var url = ""
                    // Simple GET request
                    url = "https://" + investorProfile!!.getSubDomain() +
                            investorProfile!!.getDomain() +
                            ApiConstants.FUND_SCHEMES +
                            "fundid=" + fundId

                    url += "&selectedUser=" + SessionUtils.getSelectedUser(investorProfile)
                    url = MintUtils.buildSignedUrl(investorProfile!!, url)
                    val successListener = ApiResponseHandler2(this, 12, url) as Response.Listener<String>
                    val errorListener = CallbackDispatcher2(2, this)
                    val request = object : StringRequest(
                        Request.Method.GET, url, successListener, errorListener
                    ) {
                        override fun getHeaders(): MutableMap<String, String> {
                            val profile = investorProfile!!
                            activity!!
                            return MintUtils.getHeaders(profile)
                        }

                        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                            val profile = investorProfile!!
                            val activity = activity!!
                            MintUtils.handleNetworkResponse(profile, response, activity)
                            return super.parseNetworkResponse(response)
                        }
                    }
                    // Same policy as the other fetches: the rethrow ends the request, and a 401
                    // shows the session-expired alert first.
                    request.setRetryPolicy(object : RetryPolicy {
                        override fun retry(error: VolleyError) {
                            if (error.networkResponse?.statusCode == 401) {
                                val application = activity!!.application as AppApplication
                                application.showAlertDialog(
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
                    val queue = MintUtils.getRequestQueue(clientActivity)
                    request.setShouldCache(false)
                    queue.add(request)

                }
            }

            // Both date rows do nothing until a frequency pick has filled dateList.
            R.id.llEndDate -> {
                if (dateList.isNotEmpty()) {
                    showDatePicker(false)
                }

            }

            R.id.llStartDate -> {
                if (dateList.isNotEmpty()) {
                    showDatePicker(true)
                }
            }

            // Checks run in order: a visible source type row with nothing checked, the target
            // header row still selected, an empty amount, then a shown specific-date row with no
            // dates. The first failure shows its toast; only when all pass is submitStp called,
            // with ignoreDuplicate false.
            R.id.transact_btn -> {
                // The source type row is made visible by fetchAllowedInvestmentTypes, so this
                // check only applies after that reply allows D.
                if (binding.llSourceSchemeType.visibility == View.VISIBLE && binding.rgSourceSchemeType.checkedRadioButtonId == -1) {
                    Toast.makeText(
                        clientActivity,
                        getString(R.string.txt_please_select_source_scheme_type),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (binding.spinnerTargetScheme.selectedItemPosition == 0) {
                        Toast.makeText(
                            clientActivity,
                            getString(R.string.txt_please_select_target_scheme),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (binding.etAmount.text.toString() == "") {
                            Toast.makeText(
                                clientActivity,
                                getString(R.string.error_empty_amount),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (binding.rlSpecificDate.visibility == View.VISIBLE && weeklyDates == "") {
                            Toast.makeText(
                                clientActivity,
                                getString(R.string.select_specific_date),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {

                            submitStp(false)

                        }
                    }
                }
            }

        }
    }

    /**
     * Opens a date picker at the first allowed day and disables every other day. The search starts
     * 8 days ahead for the start date and 9 for the end date; if the rest of that month has no
     * allowed day, it moves to the 1st of a later month and searches again. With dateList 1, 10,
     * 20 and today 15 January, the start search begins on 23 January, finds nothing, and opens on
     * 1 February.
     */
    fun showDatePicker(isStartDate: Boolean) {

        var isFirstSelectable = true
        val bnFromDate: Calendar = Calendar.getInstance()
        var calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, if (isStartDate) 8 else 9)

        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        var date = -1
        // Once a Week walks day numbers from day, asks MintUtils.dayOfWeekOf for each one, and
        // keeps the first whose result is in dateList; the start search stores it in
        // selectedDayIndex, and the end search needs a day after it.
        if (frequency.equals("Once a Week", ignoreCase = true)) {
            val maxCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in day until maxCount) {
                val dateDay = MintUtils.dayOfWeekOf(i, month, year)
                if (dateList.contains(dateDay)) {
                    if (isStartDate) {
                        selectedDayIndex = i
                        date = i
                        break
                    } else if (i > selectedDayIndex) {
                        date = i
                        break
                    }
                }


            }
            // On a miss, if the searched month is the current one, the search moves to next month;
            // if the 8- or 9-day offset had already crossed into next month, it moves two months
            // ahead. Today 28 January gives a start search from 5 February, and a miss there lands
            // on 1 March.
            if (date == -1) {
                if (Calendar.getInstance()[Calendar.MONTH] == calendar[Calendar.MONTH]) {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, 1)
                } else {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, 2)
                }
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)

                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]

                // the search in the following month keeps the day limit of the first month
                for (i in day until maxCount) {
                    val dateDay = MintUtils.dayOfWeekOf(i, month, year)
                    if (dateList.contains(dateDay)) {
                        if (isStartDate) {
                            selectedDayIndex = i
                        } else if (i <= selectedDayIndex) {
                            continue
                        }
                        date = i
                        break
                    }
                }
            }
        } else {
            // Entries are parsed as Int and the first one past the limit wins, so dateList must be
            // ascending for the earliest day to be chosen. The start needs day or later; the end
            // only needs a day after selectedDayIndex.
            for (i in dateList.indices) {
                if (isStartDate) {
                    val dateDay = dateList[i].toInt()
                    if (dateDay >= day) {
                        selectedDayIndex = dateDay
                        date = dateDay
                        break
                    }

                } else {
                    val dateDay = dateList[i].toInt()
                    if (dateDay > selectedDayIndex) {
                        date = dateDay
                        break
                    }

                }
            }
            if (date == -1) {
                if (Calendar.getInstance()[Calendar.MONTH] == calendar[Calendar.MONTH]) {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, 1)
                } else {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, 2)
                }

                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)

                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]
                // In the new month the search starts at day 1, so the first entry of 1 or more is
                // taken.
                for (i in dateList.indices) {
                    val dateDay = dateList[i].toInt()
                    if (dateDay >= day) {
                        date = dateDay
                        break
                    }
                }
            }
        }

        // The picker opens at year, month and date, with month zero-based as in Calendar;
        // DatePickerListener gets tag 1 and isStartDate.
        val startdatedialog =
            DatePickerDialog.newInstance(
                DatePickerListener(
                    1,
                    this,
                    isStartDate
                ), year, month, date
            )

        startdatedialog.setDateRangeLimiter(object : DateRangeLimiter {

            // Rebuilds the cell's date as dd-MM-yyyy and parses it with dateFormat to get its
            // weekday. For Once a Week, a cell is enabled when its Calendar.DAY_OF_WEEK number as
            // text, 1 for Sunday to 7 for Saturday, is in dateList; otherwise its two-digit day
            // must be.
            override fun isOutOfRange(selectedYear: Int, selectedMonth: Int, selectedDay: Int): Boolean {
                val format = DecimalFormat("00")
                val monthText = format.format((selectedMonth + 1).toLong())
                val dayValue = selectedDay.toLong()
                val dateString = format.format(dayValue) + "-" + monthText + "-" + selectedYear

                val selectedDate = dateFormat.parse(dateString)
                val reqcal = Calendar.getInstance()
                reqcal.time = selectedDate!!
                val dayOfWeek: String = reqcal.get(Calendar.DAY_OF_WEEK).toString()

                var isOutOfRange = true
                // days before the first allowed day of the first month stay disabled
                if (year != selectedYear || month != selectedMonth || selectedDay >= day) {
                    if (frequency.equals("Once a Week", ignoreCase = true)) {
                        isOutOfRange = !dateList.contains(dayOfWeek)
                        if (!isOutOfRange && isFirstSelectable) {
                            bnFromDate.time = selectedDate
                            isFirstSelectable = false
                            dateFormat.format(bnFromDate.time)
                        }
                    } else {
                        // Day 5 is looked up as 05, so dateList entries for days 1 to 9 must carry
                        // a leading zero to be enabled.
                        val dayText = DecimalFormat("00").format(dayValue)
                        isOutOfRange = !dateList.contains("" + dayText)

                        if (!isOutOfRange && isFirstSelectable) {
                            bnFromDate.time = selectedDate
                            dateFormat.format(bnFromDate.time)
                            isFirstSelectable = false
                        }
                    }
                }
                return isOutOfRange
            }

            override fun setToNearestDate(nearestDate: Calendar): Calendar {
                return nearestDate
            }

            // The earliest date the picker allows is the calendar the search ended on: today plus
            // 8 or 9 days, or the 1st of the month the search moved to.
            override fun getStartDate(): Calendar {
                return calendar
            }

            override fun describeContents(): Int {
                return 0
            }

            // The last date allowed is 40 years from today, matching getMaxYear, which is 40 years
            // past the opening year.
            override fun getEndDate(): Calendar {
                val maxDate = Calendar.getInstance()
                maxDate.add(Calendar.YEAR, 40)
                maxDate.get(Calendar.YEAR)
                return maxDate
            }

            override fun getMaxYear(): Int {
                return year + 40
            }

            override fun getMinYear(): Int {
                return year
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
            }
        })

        startdatedialog.show(childFragmentManager, "DatePickerDialog")


    }

    /**
     * Wraps the arguments in an AnalyticsEvent with the screen fixed to STP Screen and posts it to
     * the diskIO executor through UiRunnable tag 14, so the caller returns without waiting for it.
     */
    fun logEvent(
        type: String, name: String, action: String, label: String,
        value: String
    ) {
        val event: AnalyticsEvent =
            AnalyticsEvent(
                type,
                name,
                action,
                "STP Screen",
                label,
                value,
            )
        AppExecutors.getInstance().diskIO.execute(UiRunnable(this, 14, event))


    }

    /**
     * POSTs the transaction to ApiConstants.TRANSACT as JSON: top-level investor and payment
     * fields, plus an item object with scheme, folio, amount, schedule and target. Unlike the
     * fetches, it makes no session check before sending. The reply goes to ApiResponseCallback
     * with the URL, the body and tag 2; errors go to ErrorResponseListener tag 0.
     */
    fun submitStp(ignoreDuplicate: Boolean) {

        // The keyboard is hidden before the progress dialog is shown.
        SessionUtils.hideKeyboard(requireActivity())
        ProgressDialogHelper.showProgress(requireActivity())
        var requestURL = ""

        requestURL = ("https://" + investorProfile!!.getSubDomain() +
                investorProfile!!.getDomain()) +
                ApiConstants.TRANSACT

        // This local body shadows the field jsonObject, so holding values below are read through
        // this.jsonObject.
        val jsonObject = JSONObject()
        try {
            val paymentDetails = JSONObject()
            paymentDetails.put("paymentMode", "transfer")
            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(investorProfile))
            jsonObject.put("investorUid", SessionUtils.getInvestorUid(investorProfile))
            jsonObject.put("uid", SessionUtils.getInvestorUid(investorProfile))
            jsonObject.put("schemeType", schemeType)
            jsonObject.put("iinNo", this.jsonObject.optString("iinNo"))
            jsonObject.put("subType", "STP")
            jsonObject.put("type", "sell")
            jsonObject.put("paymentMode", "transfer")
            jsonObject.put("paymentAdded", "true")
            // The same trimmed text goes out as the top-level amount and as item.amount and
            // item.installmentAmount.
            jsonObject.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })

            val item = JSONObject()
            // A broker with a single ARN uses it without reading the spinner. With several,
            // position p reads arnList[p - 1] because setupArnSpinner put Select ARN at 0, so
            // position 2 sends arnList[1]. Non-broker users send an empty arnid.
            if (investorProfile!!.getUserType() == "broker") {
                if (arnList.size == 1) {
                    val optJSONObject = arnList[0] as JSONObject?
                    item.put("arnid", optJSONObject!!.optString("arnid"))
                } else {
                    val selectedItemPosition = binding.spinnerArn.selectedItemPosition

                    if (selectedItemPosition == 0) {
                        jsonObject.put("arnid", "")
                    } else {
                        val arn =
                            arnList[selectedItemPosition - 1] as JSONObject
                        item.put("arnid", arn.optString("arnid"))
                    }
                }
            } else {
                item.put("arnid", "")
            }
            item.put("name", this.jsonObject.optString("schemeName"))
            item.put("folioNo", this.jsonObject.optString("folioNo"))
            item.put("folioid", this.jsonObject.optString("folioid"))
            item.put(
                "IIN", this.jsonObject.optString(
                    "iinNo"
                )
            )
            item.put(
                "schid", schemeId
            )
            item.put("amount", binding.etAmount.text.toString().trim { it <= ' ' })
            item.put("installmentAmount", binding.etAmount.text.toString().trim { it <= ' ' })
            // The frequency label is turned into the short form by MintUtils.toShortFrequency
            // before it is sent.
            item.put("frequency", MintUtils.toShortFrequency(frequency!!))
            item.put("weeklyDates", weeklyDates)
            item.put("startDate", startDate)
            item.put("endDate", endDate)
            item.put("targetSchemeid", targetSchemeId)
            item.put("targetSchemeName", targetSchemeName)
            item.put("investmentType", schemeType)
            item.put("sourceInvestmentType", sourceInvestmentType)
            jsonObject.put("item", item)
            jsonObject.put("paymentDetails", paymentDetails)
            // Only a call with ignoreDuplicate true adds the ignoreDuplicate field, with value N;
            // the transact button always passes false.
            if (ignoreDuplicate) {
                jsonObject.put("ignoreDuplicate", "N")
            }
        } catch (e: Exception) {
        }
        val param = jsonObject
        val successListener = app.callbacks2.ApiResponseCallback(this, requestURL, jsonObject, 2) as Response.Listener<JSONObject>
        val errorListener = ErrorResponseListener(this, 0)
        val jsonRequest =
            StpSubmitRequest(
                requestURL,
                param,

                this,
                successListener,
                errorListener
            )
        // Same policy as the fetches: one attempt of up to 50000 ms, and the session-expired alert
        // on a 401.
        jsonRequest.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    val application = activity!!.application as AppApplication
                    application.showAlertDialog(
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
        val queue = MintUtils.getRequestQueue(clientActivity)
        jsonRequest.setShouldCache(false)
        queue.add(jsonRequest)
    }

    /**
     * Inserts Select ARN at index 0 of the caller's own list, moving every ARN one place;
     * submitStp undoes that offset. Exceptions are swallowed.
     */
    fun setupArnSpinner(list: ArrayList<String>) {
        try {
            list.add(0, "Select ARN")
            val arrayAdapter =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerArn.adapter = arrayAdapter
        } catch (localException: Exception) {
        }
    }

    /**
     * Shows frequencyList and preselects the first entry equal to monthly, ignoring case; with
     * ["Daily", "Monthly"] row 1 is selected, and with none the spinner stays on row 0. Each pick
     * resets the dates and specific-date choices, then loads dateList from schemeDetails' stp
     * object under the key for that label.
     */
    fun setupFrequencySpinner() {
        try {

            val adapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, frequencyList)

            adapter.setDropDownViewResource(R.layout.spinner_dropdown)

            binding.spinnerFrequency.adapter = adapter
            var i: Int = 0
            val size = frequencyList.size
            while (i < size) {
                if (frequencyList.get(i).equals("monthly", ignoreCase = true)) {
                    binding.spinnerFrequency.setSelection(i)
                    break
                } else {
                    i++
                }
            }

            binding.spinnerFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    startDate = ""
                    endDate = ""
                    binding.tvStartDate.text = ""
                    binding.tvStartDate.hint = getString(R.string.personal_details_dob_hint_txt)
                    binding.tvEndDate.text = ""
                    binding.tvEndDate.hint = getString(R.string.personal_details_dob_hint_txt)
                    frequency = binding.spinnerFrequency.selectedItem.toString()
                    // schemeDetails must hold an stp object by the time a frequency is picked; the
                    // !! throws otherwise, and this callback runs outside the surrounding try.
                    val stpDates: JSONObject = schemeDetails.optJSONObject("stp")!!
                    weeklyDates = ""
                    binding.tvSpecificDates.text = resources.getString(R.string.select)
                    binding.rlSpecificDate.visibility = View.GONE
                    // Labels map to keys: Daily D, Business Day BZ, Once a Week OW, Specific Dates
                    // WD, Monthly OM, Quarterly Q, Half-yearly H, Yearly Y, Twice a Week TW; only
                    // Once a Week goes through AppUtils.toWeekDayList.
                    if (frequency.equals("Daily", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("D")
                        dateList = AppUtils.toList(dates)
                    } else if (frequency.equals("Business Day", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("BZ")
                        dateList = AppUtils.toList(dates)
                    } else if (frequency.equals("Once a Week", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("OW")
                        dateList = AppUtils.toWeekDayList(dates)

                    } else if (frequency.equals("Specific Dates", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("WD")
                        dateList = AppUtils.toList(dates)
                        // Specific Dates also shows the specific-date row and fills myAdapter with
                        // one RequestState per allowed day, each with enabled false; checkbox
                        // events go to SchemeSelectionHandler.
                        binding.rlSpecificDate.visibility = View.VISIBLE
                        try {
                            val list = ArrayList<RequestState>()

                            for (i in dateList.indices) {
                                val requestCheckBox = RequestState()
                                requestCheckBox.value = dateList[i]
                                requestCheckBox.enabled = false
                                list.add(requestCheckBox)
                            }
                            myAdapter =
                                CheckBoxSpinnerAdapter(
                                    requireContext(),
                                    list, SchemeSelectionHandler(this@StpFragment)
                                )
                            binding.spinnerSpecificDates.setAdapter(myAdapter)
                        } catch (exception: Exception) {


                        }
                    } else if (frequency.equals("Monthly", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("OM")
                        dateList = AppUtils.toList(dates)

                    } else if (frequency.equals("Quarterly", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("Q")
                        dateList = AppUtils.toList(dates)

                    } else if (frequency.equals("Half-yearly", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("H")
                        dateList = AppUtils.toList(dates)

                    } else if (frequency.equals("Yearly", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("Y")
                        dateList = AppUtils.toList(dates)

                    } else if (frequency.equals("Twice a Week", ignoreCase = true)) {
                        val dates: JSONArray? = stpDates.optJSONArray("TW")
                        dateList = AppUtils.toList(dates)

                    } else {
                        // An unmatched label returns after the resets, and dateList keeps the
                        // values from the previous frequency.
                        return
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        } catch (localException: Exception) {
        }
    }

    /**
     * All three scheme type radios start hidden, and radioSchemeType1 is never shown again here.
     * An investmentType of G, in either case, hides the group and sets schemeType to G; any other
     * value shows the group with the second and third radios and leaves schemeType unchanged.
     */
    fun setupSchemeTypeOptions() {

        val schemeType1 = binding.rgSchemeType.findViewById<RadioButton>(R.id.radioSchemeType1)
        val schemeType2 = binding.rgSchemeType.findViewById<RadioButton>(R.id.radioSchemeType2)
        val schemeType3 = binding.rgSchemeType.findViewById<RadioButton>(R.id.radioSchemeType3)

        schemeType1.visibility = View.GONE

        schemeType2.visibility = View.GONE
        schemeType3.visibility = View.GONE
        if (schemeDetails.optString("investmentType").equals("G", ignoreCase = true)) {
            binding.rgSchemeType.visibility = View.GONE
            binding.tvSchemeTypeLabel.visibility = View.GONE
            schemeType = "G"

        } else {
            binding.rgSchemeType.visibility = View.VISIBLE
            binding.tvSchemeTypeLabel.visibility = View.VISIBLE
            schemeType2.visibility = View.VISIBLE
            schemeType3.visibility = View.VISIBLE
        }

    }

    /**
     * Ids paired by index with the labels passed to setupSpinner; entry 0 becomes schemeId there.
     */
    @JvmField var spinnerValues: ArrayList<String> = ArrayList()
    @JvmField var nameList: ArrayList<String> = ArrayList()
    /**
     * One JSONObject per target group, read for name and schemeGroupId; the target spinner shows
     * each group one row below its index.
     */
    var schemeGroups: ArrayList<JSONObject> = ArrayList()
    /**
     * Read for investmentType by setupSchemeTypeOptions and for its stp date arrays by the
     * frequency listener.
     */
    @JvmField var schemeDetails: JSONObject = JSONObject()
    @JvmField var frequencyList: ArrayList<String> = ArrayList()
    /**
     * Checkbox adapter built for Specific Dates on each such frequency pick and set on
     * spinnerSpecificDates.
     */
    @JvmField var myAdapter: CheckBoxSpinnerAdapter? = null
    @JvmField var dayNames: ArrayList<String> = ArrayList()

    /**
     * GETs STP scheme info for schemeId through ApiClient and uses allowedInvestmentTypes to
     * decide whether the source scheme type choice is shown; the transact button checks that row's
     * visibility before it requires a source type.
     */
    fun fetchAllowedInvestmentTypes() {
        // Only the session flag gates this fetch. Unlike the other fetches here, it skips
        // isSessionInvalid and shows no progress dialog.
        if (SessionUtils.getSessionFlag(investorProfile) == "1")
            return

        val url: String = ("https://" +
                investorProfile!!.getSubDomain() +
                investorProfile!!.getDomain()) +
                ApiConstants.SCHEME_INFO +
                "subType=STP" +
                "&schid=" +
                schemeId +
                "&investorUid=" +
                SessionUtils.getInvestorUid(investorProfile) +
                "&selectedUser=" +
                SessionUtils.getSelectedUser(investorProfile)
        val finalUrl = MintUtils.buildSignedUrl(investorProfile!!, url)

        ApiClient(
            requireContext(),
            investorProfile!!
        ).sendGetRequest(
            finalUrl,
            IgnoreBooleanCallback,
            object : (String) -> Unit {
                override fun invoke(response: String) {
                    try {
                        val resObj = JSONObject(response)
                        // With status 0 and result.data.allowedInvestmentTypes present, D and G
                        // together show the source type row with the growth radio, D alone shows
                        // it without the growth radio, G alone hides it, and neither leaves it
                        // unchanged. Any missing level returns silently. ["D"] shows the row with
                        // growth hidden.
                        if (resObj.optInt("status") == 0) {
                            val resultObj = resObj.optJSONObject("result") ?: return
                            val dataObj = resultObj.optJSONObject("data") ?: return
                            val optJSONArray = dataObj.optJSONArray("allowedInvestmentTypes") ?: return
                            if (!optJSONArray.toString()
                                    .contains("D", ignoreCase = false) || !optJSONArray.toString()
                                    .contains("G", ignoreCase = false)
                            ) {
                                if (optJSONArray.toString()
                                        .contains("D", ignoreCase = false)
                                ) {

                                    binding.llSourceSchemeType.visibility = View.VISIBLE
                                    binding.radioSourceGrowth.visibility = View.GONE
                                } else if (optJSONArray.toString()
                                        .contains("G", ignoreCase = false)
                                ) {
                                    binding.llSourceSchemeType.visibility = View.GONE
                                }

                                return
                            }

                            binding.llSourceSchemeType.visibility = View.VISIBLE
                            binding.radioSourceGrowth.visibility = View.VISIBLE
                        }
                    } catch (ex: Exception) {

                    }

                }
            },
            object : (VolleyError) -> Unit {
                // When the error carries a body, it is decoded as UTF-8 and parsed as JSON, and
                // its error field is shown in a toast; a body that is not JSON shows nothing. With
                // no body, a NetworkError shows the no-internet text, and other errors show
                // nothing.
                override fun invoke(error: VolleyError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        val childRes = String(error.networkResponse.data, Charsets.UTF_8)
                        val errorResponse = VolleyError(childRes)
                        try {
                            // The body text is read back as the message of the VolleyError built
                            // from it and then parsed.
                            val jObject = errorResponse.message?.let { JSONObject(it) }
                            Toast.makeText(
                                activity,
                                jObject?.optString("error"),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        } catch (e: JSONException) {
                        }
                    } else if (error is NetworkError) {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.no_internet), Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        error.localizedMessage
                    }

                }
            },
            object : (Int) -> Unit {
                // A 401 shows the session-expired alert only while the fragment is added, since
                // requireContext throws when it is not attached.
                override fun invoke(statusCode: Int) {
                    if (statusCode == 401 && isAdded) {
                        appApplication!!.showAlertDialog(
                            requireContext(),
                            requireContext().resources.getString(R.string.txt_session_expired),
                            requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
            }
        )
    }

    /**
     * Shows the schemeOptions names, with no header row, in a dialog. setCancelable(false) keeps
     * it open on back press and outside taps; the close button goes to DismissClickListener2 tag
     * 2, and submit goes to ClickDispatcher tag 13, which receives the dialog.
     */
    fun showChangeSchemeDialog() {

        val dialog = Dialog(
            clientActivity!!
        )
        dialog.setContentView(R.layout.change_scheme)
        val schemeSpinner = dialog.findViewById<Spinner>(R.id.scheme)
        val submitBtn: Button = dialog.findViewById<Button>(R.id.submit_btn)

        val dayList = ArrayList<String>()

        run {
            var x = 0
            val size = schemeOptions.size
            while (x < size) {
                val jsonObject = schemeOptions.get(x)
                dayList.add(jsonObject.optString("name"))
                x++
            }
        }

        val adapter = ArrayAdapter(clientActivity!!, R.layout.spinner_dropdown, dayList)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)

        schemeSpinner.adapter = adapter
        schemeSpinner.onItemSelectedListener = SchemeSpinnerListener(schemeSpinner, this)

        submitBtn.setOnClickListener(ClickDispatcher(this, 13, dialog))
        dialog.findViewById<View>(R.id.close_btn)
            .setOnClickListener(DismissClickListener2(dialog, 2))

        dialog.setCancelable(false)
        dialog.show()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and its
        // height fits the content.
        dialog.window!!.setLayout(-1, -2)
    }

    /**
     * Null until onAttach runs with a ClientActivity host.
     */
    fun getInvestorProfile(): UserSession? = investorProfile
    /** Whether an error may still be reported: the screen is attached and has its session. */
    fun isSessionValid(): Boolean = isAdded && investorProfile != null
}
