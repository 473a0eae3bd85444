/*
 * Runs a screen that prepares and sends a systematic withdrawal. It fills its views from a holding
 * passed as JSON in the fragment arguments, asks the server for folio and systematic details (and,
 * for broker sessions, one more list), lets the user pick allowed start and end days, and posts a
 * sell request with subType SWP. onAttach must run with a ClientActivity host first, because
 * onCreateView and the request builders dereference clientActivity and userSession with !!. Each
 * GET is a Volley StringRequest that sends MintUtils headers, passes the raw reply to
 * MintUtils.handleNetworkResponse, skips the cache and hands its result to a handler object built
 * with this fragment. showDatePicker and submitSwp read frequency, weekDates, weeklyDates,
 * startDate, endDate, arnList and schemeType, which this class never assigns, so their values must
 * be in place before the user picks dates or submits.
 */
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
import app.adapter.CheckBoxSpinnerAdapter
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import app.callback2.CallbackDispatcher2
import app.callback3.ApiResponseHandler
import app.callback3.ResponseCallback
import app.callbacks.CallbackDispatcher
import app.callbacks3.SwpSubmitResponseHandler
import app.core.ApiConstants
import app.core.MintUtils
import app.core.AppUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.dashboard.DialogDismissClickListener
import app.dashboard.menu.ClickActionListener
import app.databinding.BalanceBinding
import app.forms.CallbackHandler
import app.listeners2.CheckedChangeDispatcher
import app.broker.personalinfo.ResultDispatcher
import auth.UserRoles
import session.SessionUtils
import app.tasks.TaskRunnable
import app.time.DateUtils
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.iw.jksecurities.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener and toolbar listener. onClick dispatches on the clicked
 * view's id, so a view wired to this listener only does something if its id is one of the cases
 * handled there.
 */
class SwpFragment2 : BaseFragment(), View.OnClickListener, ToolbarFragment.ToolbarListener {
    /**
     * Set only in onAttach, and only when the host is a ClientActivity. It is then used with !! to
     * build the database, the dialogs, the adapters and the request queues.
     */
    var clientActivity: ClientActivity? = null
    /**
     * Taken from UserSession.getInstance in onAttach. Every URL builder reads domain, base path,
     * ids and headers from it.
     */
    @JvmField var userSession: UserSession? = null
    var database: ApiDataBase? = null
    @JvmField var myAdapter: CheckBoxSpinnerAdapter? = null
    /**
     * Written by the scheme spinner in showSchemeDialog: it becomes the "name" of the schemeList
     * entry at the selected position.
     */
    var selectedScheme: String = ""
    lateinit var binding: BalanceBinding

    /**
     * Two decimal places with comma grouping, e.g. 1500 is shown as "1,500.00". Used for the
     * purchase and current values shown in H and G.
     */
    val amountFormat: DecimalFormat = DecimalFormat("##,##,###.00")
    /**
     * The holding being withdrawn from, parsed from the "oldObject" argument. Folio ids, scheme
     * name, iinNo and the values shown on screen all come from it.
     */
    var oldObject: JSONObject = JSONObject()
    /**
     * Reset to empty in onCreateView. The edit action opens the scheme dialog only while this list
     * has entries; when it is empty, that action requests fund data instead.
     */
    var schemeList: ArrayList<JSONObject?> = ArrayList<JSONObject?>()

    /**
     * Read from the "transactionType" argument. The !! means the arguments must carry this key
     * whenever they carry the JSON objects.
     */
    @JvmField var transactionType: String = ""
    /**
     * Sent as both schemeType and item.investmentType in submitSwp. updateSchemeTypeViews sets it
     * to "G" only for a G investment type and leaves it unchanged otherwise.
     */
    @JvmField var schemeType: String = ""


    /**
     * Read by submitSwp to pick the arnid. With exactly one entry that entry is used; otherwise
     * the position in spinner K, shifted by the placeholder row that setArnSpinner inserts,
     * chooses the entry.
     */
    @JvmField var arnList: ArrayList<JSONObject?> = ArrayList<JSONObject?>()

    /**
     * Sent unchanged as item.startDate and item.endDate when the withdrawal is submitted.
     */
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""

    /**
     * A value equal to "Once a Week" (ignoring case) makes showDatePicker match weekdays instead
     * of days of the month. submitSwp converts it with MintUtils.toShortFrequency.
     */
    @JvmField var frequency: String? = ""
    /**
     * For weekly frequency, isOutOfRange compares its entries with Calendar.DAY_OF_WEEK written as
     * a decimal string. For other frequencies the entries are two-digit days of the month such as
     * "05", and the search parses them with toInt. It takes the first entry that fits, so it finds
     * the earliest day only if the list is in ascending order.
     */
    @JvmField var weekDates: MutableList<String?> = ArrayList<String?>()

    /**
     * Filled from oldObject in onCreateView and sent as schid by fetchSystematicDetails, so it
     * must be set before that call.
     */
    var schemeId = ""
    /**
     * Parsed from the "tranJsonObject" argument. updateSchemeTypeViews reads its investmentType.
     */
    @JvmField var tranObject = JSONObject()

    /**
     * Day of the month found for the start date in the last start-date search. An end-date search
     * only accepts a day greater than this. It is -1 until a start picker has been opened, so at
     * first any day qualifies.
     */
    var selectedDay = -1
    /**
     * Must be non-empty before submitting while view J is visible. It is sent as item.weeklyDates.
     */
    @JvmField var weeklyDates = ""

    /**
     * Builds the view and wires it. For broker sessions it also starts a request whose reply goes
     * to ArnListCallback. When arguments are present it shows the holding's values and starts the
     * folio and systematic-details requests, in that order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToParent false; the fragment framework attaches the
        // returned root.
        binding = BalanceBinding.inflate(inflater, null, false)
        // clientActivity!! throws if onAttach did not find a ClientActivity host.
        database = ApiDataBase.getInstance(clientActivity!!.applicationContext)
        // The toolbar lives in a sibling fragment found by id. It may be absent, in which case the
        // title setup is skipped.
        val toolBarFragment: ToolbarFragment? = getParentFragmentManager().findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        if (toolBarFragment != null) {
            toolBarFragment.setUpToolBar(getResources().getString(R.string.SWP), true, false, false, false)
        }
        // Registers this fragment so toolbar icon taps reach onToolbarIconClick.
        clientActivity!!.setToolbarListener(this)
        binding!!.D.setVisibility(View.GONE)
        // The request runs only for a broker role, a session that MintUtils.isSessionInvalid
        // accepts, and a session flag other than "1". fetchFolioObjects and fetchSystematicDetails
        // use the same session guards.
        if (UserRoles.hasRole(userSession, "broker")) {
            if (!MintUtils.isSessionInvalid(requireContext(), userSession!!)) {
                if (SessionUtils.getSessionFlag(userSession!!) != "1") {
                    var scemeURl: String? = ""
                    try {
                        val jsonObject: JSONObject = JSONObject()
                        jsonObject.put("componentName", "investOnline")

                        // The first true check wins. For example, a session with no default
                        // exchange but with both NSE and BSE codes gets "1". If no check matches,
                        // the value stays "" and the URL carries "exchange=" with nothing after
                        // it.
                        var defaultEx: String? = ""

                        if (this.userSession!!.hasDefaultExchange()) {
                            defaultEx = AppApplication.DEFAULT_EXCHANGE
                        } else if (this.userSession!!.hasNseCode()) {
                            defaultEx = "1"
                        } else if (this.userSession!!.hasBseCode()) {
                            defaultEx = "2"
                        } else if (this.userSession!!.hasMfuCode()) {
                            defaultEx = "3"
                        }
                        var subDomain = this.userSession!!.getSubDomain()
                        // This URL starts with subDomain followed by the domain, and its query
                        // string begins right after ApiConstants.PATH_TRANSACT.
                        var apiUrl = "https://" + subDomain + this.userSession!!.getDomain() + ApiConstants.PATH_TRANSACT + "exchange=" + defaultEx + "&investorUid=" + SessionUtils.getInvestorUid(
                            this.userSession!!
                        ) + "&selectedUser=" + SessionUtils.getSelectedUser(this.userSession!!)
                        scemeURl = apiUrl
                        // The signed URL is URL-decoded before it is used, so percent escapes such
                        // as "%3D" are turned back into their characters before Volley sends it.
                        scemeURl = MintUtils.buildSignedUrl(userSession!!, apiUrl)

                        scemeURl = URLDecoder.decode(scemeURl, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                    } catch (e: JSONException) {
                    }
                    // The progress dialog is shown just before the request is queued.
                    ProgressDialogHelper.showProgress(requireContext())
                    val stringRequest: StringRequest =
                        object : StringRequest(Request.Method.GET, scemeURl, ArnListCallback(this, 1), CallbackDispatcher(3, this)) {
                            @Throws(AuthFailureError::class)
                            override fun getHeaders(): MutableMap<String?, String?> {
                                return MintUtils.getHeaders(userSession!!)
                            }

                            // The raw reply goes to MintUtils.handleNetworkResponse first; the
                            // default string parsing then builds the result passed to the
                            // listener.
                            override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
                                MintUtils.handleNetworkResponse(userSession!!, response!!, activity!!)
                                return super.parseNetworkResponse(response)
                            }
                        }
                    stringRequest.setRetryPolicy(SessionExpiredErrorListenerH(this))
                    val requestQueue = MintUtils.getRequestQueue(activity)
                    // Caching is off, so each call reaches the network rather than Volley's cache.
                    stringRequest.setShouldCache(false)
                    requestQueue.add(stringRequest)
                }
            }
        }
        // A new empty list each time the view is created, so the edit action requests fund data
        // until something fills the list.
        schemeList = ArrayList<JSONObject?>()
        // Clicks go to onClick, which only acts for the ids edit, transact_btn, llStartDate and
        // llEndDate.
        binding!!.F.setOnClickListener(this)
        binding!!.E.setOnClickListener(this)
        // Without arguments the holding fields keep their defaults, and neither the folio nor the
        // systematic-details request is started.
        val bundle = getArguments()
        if (bundle != null) {
            try {
                // Both JSON arguments must be present: getString(...)!! throws a
                // NullPointerException, which the JSONException catch below does not handle.
                oldObject = JSONObject(bundle.getString("oldObject")!!)

                tranObject = JSONObject(bundle.getString("tranJsonObject")!!)

                binding!!.Y.setText(oldObject.optString("applicant_name"))

                transactionType = bundle.getString("transactionType")!!


                // The parsed value is not kept. A malformed string still throws JSONException,
                // which skips every remaining step of this block.
                if (bundle.containsKey("sIinProfileObject")) {
                    JSONObject(bundle.getString("sIinProfileObject")!!).optString("bseid")
                }


                val fundName = if (oldObject.has("fundName")) {
                    val fundNameObj: String = oldObject.optString("fundName")

                    fundNameObj
                } else ""

                // The top-level purchaseValue is used when present, otherwise
                // summary.purchaseValue. The text must parse as a number, e.g. "125000.5" is shown
                // as "125,000.50"; a non-numeric value throws NumberFormatException, which is not
                // caught here.
                val purchaseCost = if (oldObject.has("purchaseValue")) {
                    amountFormat.format(oldObject.optString("purchaseValue").toDouble())
                } else {
                    amountFormat.format(oldObject.optJSONObject("summary")!!.optString("purchaseValue").toDouble())
                }


                binding!!.H.setText(purchaseCost)

                // Same lookup order as the purchase value: the top-level currentValue first, then
                // summary.currentValue.
                val currentCost = if (oldObject.has("currentValue")) {
                    amountFormat.format(oldObject.optString("currentValue").toDouble())
                } else {
                    amountFormat.format(oldObject.optJSONObject("summary")!!.optString("currentValue").toDouble())
                }

                binding!!.G.setText(currentCost)


                // optString returns "" for a missing key, so the !! below never throws; a missing
                // folio id is sent as an empty parameter.
                val folioNo = oldObject.optString("folioid")


                fetchFolioObjects(folioNo!!)

                // Sets the field declared further down the class, which submitSwp later sends as
                // item.schemeName.
                schemeName = oldObject.optString("schemeName")!!

                binding!!.B.setText(schemeName)

                // Must come before fetchSystematicDetails, which puts schemeId into its URL.
                schemeId = SessionUtils.getSchemeIdFromAll(oldObject)


                fetchSystematicDetails()
            } catch (e: JSONException) {
            }
        }


        binding!!.I.setVisibility(View.GONE)
        binding!!.Q.setVisibility(View.GONE)
        binding!!.I.setOnCheckedChangeListener(CheckedChangeDispatcher(8, this))

        binding!!.C.setOnClickListener(this)
        // button click listener
        binding!!.M.setOnClickListener(this)


        binding!!.A.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, before: Int, count: Int) {
                // Shows the amount typed in A in words in X. Empty text gives capitalize(""), and
                // text that is no number leaves X blank instead of failing the watcher.
                binding!!.X.setText(if (TextUtils.isEmpty(charSequence)) AppUtils.capitalize("") else try {
                    if (charSequence.length != 0) DateUtils.convertToWords(charSequence.toString().trim()) else AppUtils.capitalize("")
                } catch (e: Exception) {
                    ""
                })
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        return binding!!.getRoot()
    }

    /**
     * Works out the first day the user may pick and opens a DatePickerDialog at that day. For a
     * start date it also records the day in selectedDay; an end date must fall after it. A range
     * limiter disables days that are not in weekDates and days before the earliest allowed day.
     * The picked date is reported to CallbackHandler(2, this, isStartDate).
     */
    fun showDatePicker(isStartDate: Boolean) {
        val now = Calendar.getInstance()

        var initialGreaterThan: Calendar = Calendar.getInstance()
        // The earliest candidate is 8 days ahead for a start date and 9 for an end date. For
        // example, on day 10 a start search begins at day 18.
        initialGreaterThan.add(Calendar.DAY_OF_MONTH, if (isStartDate) 8 else 9)

        var year = initialGreaterThan.get(Calendar.YEAR)
        var month = initialGreaterThan.get(Calendar.MONTH)

        // week holds the day of the month of that earliest candidate, and the searches below count
        // from it.
        var week = initialGreaterThan.get(Calendar.DAY_OF_MONTH)
        var selectableDate = -1

        // Parses the dd-MM-yyyy strings that isOutOfRange builds from the picker's year, month and
        // day.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

        // Set back after the first selectable date has been seen by the range limiter
        var thisCheckAllow = true

        if (frequency.equals("Once a Week", true)) {
            val maximum = initialGreaterThan.getActualMaximum(Calendar.DAY_OF_MONTH)

            // Checks days week through maximum − 1 of the candidate's month. For example, with
            // earliest day 18 and matching days 20 and 27, a start search stops at 20 and sets
            // selectedDay to 20; an end search then skips 20 and stops at 27.
            for (checkDateIndex in week..<maximum) {
                val dayOfWeek = MintUtils.dayOfWeekOf(checkDateIndex, month, year)

                if (weekDates.contains(dayOfWeek)) {
                    selectableDate = checkDateIndex
                    if (isStartDate) {
                        selectedDay = selectableDate
                        break
                    } else {
                        if (selectableDate > selectedDay) {
                            break
                        }
                    }
                    selectableDate = -1
                }

                // Each non-matching day resets the value, so a search that finds nothing ends at
                // -1 and falls through to the next month.
                selectableDate = -1
            }

            if (selectableDate == -1) {
                val secondCalendar: Calendar

                // If the earliest candidate is still in the current month, the search moves to
                // next month. If the 8 or 9 days already crossed into next month, it moves to the
                // month after that.
                if (Calendar.getInstance().get(Calendar.MONTH) == initialGreaterThan.get(Calendar.MONTH)) {
                    secondCalendar = Calendar.getInstance()
                    secondCalendar.add(Calendar.MONTH, 1)
                } else {
                    secondCalendar = Calendar.getInstance()
                    secondCalendar.add(Calendar.MONTH, 2)
                }

                // The search restarts on day 1, and this day also becomes the start of the
                // limiter's range through initialGreaterThan.
                secondCalendar.set(Calendar.DAY_OF_MONTH, secondCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                initialGreaterThan = secondCalendar


                year = secondCalendar.get(Calendar.YEAR)
                month = secondCalendar.get(Calendar.MONTH)
                week = secondCalendar.get(Calendar.DAY_OF_MONTH)

                var checkSundayIndex = week
                while (checkSundayIndex < maximum) {
                    val dayOfWeek = MintUtils.dayOfWeekOf(checkSundayIndex, month, year)

                    if (weekDates.contains(dayOfWeek)) {
                        selectableDate = checkSundayIndex

                        if (isStartDate) {
                            selectedDay = selectableDate
                            break
                        } else {
                            if (selectableDate > selectedDay) {
                                break
                            }
                        }
                        selectableDate = -1
                    }
                    checkSundayIndex++
                }
            }
        } else {
            // For other frequencies the entries are days of the month. A start search takes the
            // first entry at or after week; an end search takes the first entry after selectedDay.
            // For example, with ["05","15","25"] and week 18, a start search gives 25, and a later
            // end search finds nothing and moves on to the next month.
            for (monthIndex in weekDates.indices) {
                selectableDate = weekDates.get(monthIndex)!!.toInt()!!

                if (isStartDate) {
                    if (selectableDate >= week) {
                        selectedDay = selectableDate
                        break
                    }
                } else {
                    if (selectableDate > selectedDay) {
                        break
                    }
                }
                selectableDate = -1
            }

            if (selectableDate == -1) {
                val secondCalendar: Calendar

                if (Calendar.getInstance().get(Calendar.MONTH) == initialGreaterThan.get(Calendar.MONTH)) {
                    secondCalendar = Calendar.getInstance()
                    secondCalendar.add(Calendar.MONTH, 1)
                } else {
                    secondCalendar = Calendar.getInstance()
                    secondCalendar.add(Calendar.MONTH, 2)
                }

                secondCalendar.set(Calendar.DAY_OF_MONTH, secondCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                initialGreaterThan = secondCalendar


                year = secondCalendar.get(Calendar.YEAR)
                month = secondCalendar.get(Calendar.MONTH)
                week = secondCalendar.get(Calendar.DAY_OF_MONTH)

                // Here week is 1, so this takes the first entry that is at least 1. In the example
                // above it gives 5.
                for (monthIndex in weekDates.indices) {
                    selectableDate = weekDates.get(monthIndex)!!.toInt()!!

                    if (selectableDate >= week) {
                        break
                    }
                    selectableDate = -1
                }
            }
        }


        // month uses Calendar's zero-based numbering, which is also what the picker expects.
        val calendarDialog = DatePickerDialog.newInstance(
            CallbackHandler(2, this, isStartDate), year, month, selectableDate
        )
        calendarDialog.setDateRangeLimiter(object : DateRangeLimiter {
            // The first enabled day: the earliest candidate, or day 1 of a later month when the
            // search moved on.
            override fun getStartDate(): Calendar {
                return initialGreaterThan
            }

            override fun getEndDate(): Calendar {
                // Dates up to 40 years from today can be chosen.
                val maxDate = Calendar.getInstance()
                maxDate.add(Calendar.YEAR, 40)

                maxDate.get(Calendar.YEAR)

                return maxDate
            }

            // Dates are returned unchanged; any date is left as given.
            override fun setToNearestDate(calendar: Calendar): Calendar {
                return calendar
            }

            // Returns true to disable a day. The day is rebuilt as a date to read its weekday;
            // checkMonth is zero-based, so 2 and day 7 become "07-03-" followed by the year.
            override fun isOutOfRange(checkYear: Int, checkMonth: Int, checkDay: Int): Boolean {
                val twoDigits = DecimalFormat("00")

                val nmonth = twoDigits.format(checkMonth + 1)
                val nday = twoDigits.format(checkDay)

                val selectedDateString = "" + nday + "-" + nmonth + "-" + checkYear

                val dte = dateFormat.parse(selectedDateString)

                val cal = Calendar.getInstance()

                cal.setTime(dte!!)

                val wd = cal.get(Calendar.DAY_OF_WEEK).toString()

                var disabled = true
                // year, month and week are read from the enclosing vars at call time. Days before
                // week in that month are always disabled; every other day is enabled only if it
                // matches weekDates. With week 18, day 12 is disabled and day 20 is checked
                // against weekDates.
                if (year != checkYear || month != checkMonth || checkDay >= week) {
                    if (frequency.equals("Once a Week", true)) {
                        disabled = !weekDates.contains(wd)

                        // The first enabled day the picker asks about is stored in now, and the
                        // flag keeps later enabled days from overwriting it.
                        if (!disabled && thisCheckAllow) {
                            now.setTime(dte)
                            thisCheckAllow = false
                            dateFormat.format(now.getTime())
                        }
                    } else {
                        // The day is padded to two digits, e.g. 5 becomes "05", so monthly entries
                        // in weekDates must be padded the same way to match.
                        val df = DecimalFormat("00")
                        val md = df.format(checkDay)

                        val ndate = "" + md

                        disabled = !weekDates.contains(ndate)

                        if (!disabled && thisCheckAllow) {
                            now.setTime(dte)
                            dateFormat.format(now.getTime())
                            thisCheckAllow = false
                        }
                    }
                }
                return disabled
            }

            override fun getMinYear(): Int {
                return year
            }

            override fun getMaxYear(): Int {
                return year + 40
            }

            // These members come from the Parcelable contract of DateRangeLimiter; no state is
            // written to the parcel.
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
            }
        })


        // Shown through the parent fragment manager with the tag "DatePickerDialog".
        calendarDialog.show(getParentFragmentManager(), "DatePickerDialog")
    }


    /**
     * Returns without a request or a progress dialog when the session guard fails. Otherwise it
     * requests the folio with considerObjOfFolio=true; success goes to ApiResponseHandler(this,
     * 13, apiUrl) and errors to ArnListCallback(this, 2).
     */
    fun fetchFolioObjects(folioid: String) {
        if (MintUtils.isSessionInvalid(requireContext(), userSession!!)) return
        if (SessionUtils.getSessionFlag(userSession!!) == "1") return
        ProgressDialogHelper.showProgress(requireContext())
        var apiUrl: String = ""
        try {
            val subDomain = userSession!!.getSubDomain()

            // Unlike the broker request in onCreateView, this URL is built from domain plus base
            // path, with no subdomain in front.
            apiUrl =
                "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiConstants.PATH_FOLIO + "folioid=" + folioid + "&considerObjOfFolio=true&investorUid=" + SessionUtils.getInvestorUid(
                    userSession!!
                ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession!!)

            apiUrl = MintUtils.buildSignedUrl(userSession!!, apiUrl)

            apiUrl = URLDecoder.decode(apiUrl, "UTF-8")
        } catch (e: Exception) {
        }

        val stringRequest: StringRequest =
            object : StringRequest(Request.Method.GET, apiUrl, ApiResponseHandler(this, 13, apiUrl) as Response.Listener<String>, ArnListCallback(this, 2)) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): MutableMap<String?, String?> {
                    return MintUtils.getHeaders(userSession!!)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
                    MintUtils.handleNetworkResponse(userSession!!, response!!, activity!!)
                    return super.parseNetworkResponse(response)
                }
            }

        // Each attempt may take up to 50000 ms. retry() rethrows the error, so Volley makes no
        // further attempt and delivers the error to the error listener. A 401 status first shows
        // the session-expired alert.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.getApplication() as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })

        val requestQueue = MintUtils.getRequestQueue(activity)
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }


    /**
     * Requests systematic details for schemeId with exchange fixed at 1 and
     * systematicDetails=true, adding bid and levelid from the session. The reply goes to
     * InvestmentTypeResponseHandler(this) and errors go to CallbackDispatcher2(26, this). No
     * progress dialog is shown for this request.
     */
    fun fetchSystematicDetails() {
        if (MintUtils.isSessionInvalid(requireContext(), userSession!!)) return

        if (SessionUtils.getSessionFlag(userSession!!) == "1") {
            return
        }

        val subDomain = userSession!!.getSubDomain()

        var apiUrl: String? = ""
        apiUrl =
            "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiConstants.PATH_SYSTEMATIC + "schid=" + schemeId + "&exchange=1&systematicDetails=true&bid=" + userSession!!.getBid() + "&levelid=" + userSession!!.getLevelId() + "&investorUid=" + SessionUtils.getInvestorUid(
                userSession!!
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession!!)

        apiUrl = MintUtils.buildSignedUrl(userSession!!, apiUrl)
        apiUrl = URLDecoder.decode(apiUrl, "UTF-8")

        val stringRequest: StringRequest =
            object : StringRequest(Request.Method.GET, apiUrl, InvestmentTypeResponseHandler(this), CallbackDispatcher2(26, this)) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): MutableMap<String?, String?> {
                    return MintUtils.getHeaders(userSession!!)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
                    MintUtils.handleNetworkResponse(userSession!!, response!!, activity!!)
                    return super.parseNetworkResponse(response)
                }
            }

        // Same policy as the folio request: a 50000 ms timeout, no retries, and the
        // session-expired alert on 401.
        stringRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.getApplication() as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })

        val requestQueue = MintUtils.getRequestQueue(activity)
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Builds an AnalyticsEvent tagged "SWP Screen" and runs TaskRunnable(this, 9, event) on the
     * disk-IO executor, off the calling thread.
     */
    fun logScreenEvent(category: String?, action: String?, label: String?, mfuserno: String?, portno: String?) {
        val event = AnalyticsEvent(category, action, label, "SWP Screen", mfuserno, portno)
        AppExecutors.getInstance().diskIO.execute(TaskRunnable(this, 9, event))
    }


    /**
     * The keyboard is hidden before the progress dialog and the request are set up.
     */
    fun submitSwp(isForceSubmit: Boolean) {
        SessionUtils.hideKeyboard(requireActivity())
        ProgressDialogHelper.showProgress(requireContext())
        var subdomain = userSession!!.getSubDomain()
        // The POST goes to PATH_SWP without a query string or URL signing; the investor and user
        // ids travel in the body instead.
        var apiUrl = "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiConstants.PATH_SWP
        val jsonObject = JSONObject()
        try {
            val paymentDetails = JSONObject()
            paymentDetails.put("paymentMode", "transfer")

            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(userSession!!))
            jsonObject.put("investorUid", SessionUtils.getInvestorUid(userSession!!))
            // uid carries the same investor uid as investorUid.
            jsonObject.put("uid", SessionUtils.getInvestorUid(userSession!!))

            jsonObject.put("schemeType", schemeType)
            jsonObject.put("iinNo", oldObject.optString("iinNo"))
            jsonObject.put("subType", "SWP")
            jsonObject.put("type", "sell")
            jsonObject.put("paymentMode", "transfer")
            jsonObject.put("paymentAdded", "true")
            val params = JSONObject()
            // The same trimmed amount text is sent at the top level and as item.amount and
            // item.installmentAmount.
            jsonObject.put("amount", binding!!.A.getText().toString().trim())


            // For broker users, a single arnList entry is used directly. Otherwise spinner K is
            // read: position 0 is the "Select ARN" row that setArnSpinner inserts, so position p
            // maps to arnList[p − 1]; for example, position 2 gives arnList[1].
            if (userSession!!.getUserType() == "broker") {
                if (arnList.size == 1) {
                    val arn = arnList.get(0)
                    params.put("arnid", arn!!.optString("arnid"))
                } else {
                    val pos = binding!!.K.getSelectedItemPosition()
                    if (pos == 0) {
                        // Choosing the placeholder row sends an empty arnid.
                        jsonObject.put("arnid", "")
                    } else {
                        val arn = arnList.get(pos - 1)
                        params.put("arnid", arn!!.optString("arnid"))
                    }
                }
            } else {
                // Non-broker users always send an empty arnid.
                params.put("arnid", "")
            }


            params.put("schemeName", schemeName)
            params.put("folioNo", oldObject.optString("folioNo"))
            params.put("folioid", oldObject.optString("folioid"))
            params.put("IIN", oldObject.optString("iinNo"))

            params.put("schid", SessionUtils.getSchemeIdFromAll(oldObject))
            params.put("amount", binding!!.A.getText().toString().trim())
            params.put("installmentAmount", binding!!.A.getText().toString().trim())
            params.put("frequency", MintUtils.toShortFrequency(frequency!!))
            params.put("weeklyDates", weeklyDates)
            params.put("startDate", startDate)
            params.put("endDate", endDate)
            params.put("investmentType", schemeType)


            jsonObject.put("item", params)
            jsonObject.put("paymentDetails", paymentDetails)

            // onClick submits with false; only a caller passing true adds ignoreDuplicate.
            if (isForceSubmit) {
                jsonObject.put("ignoreDuplicate", "N")
            }
        } catch (e: Exception) {
        }


        val jsonObjectRequest =
            object : JsonObjectRequest(Request.Method.POST, apiUrl, jsonObject, SwpSubmitResponseHandler(this, apiUrl, jsonObject, 3), ArnListCallback(this, 0)) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): MutableMap<String?, String?> {
                    return MintUtils.getHeaders(userSession!!)
                }

                override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject?> {
                    MintUtils.handleNetworkResponse(userSession!!, response!!, activity!!)
                    return super.parseNetworkResponse(response)
                }
            }

        // The same no-retry, 50000 ms policy with the session-expired alert on 401 as the GET
        // requests.
        jsonObjectRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (activity!!.getApplication() as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }
        })

        val requestQueue = MintUtils.getRequestQueue(clientActivity)
        jsonObjectRequest.setShouldCache(false)
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Lets the user choose a scheme from schemeList. Spinner row i shows the "name" of
     * schemeList[i], so a row index is also the list index. Submit goes to
     * ClickActionListener(this, 11, dialog) and close goes to DialogDismissClickListener(dialog,
     * 3).
     */
    fun showSchemeDialog() {
        val dialog = Dialog(clientActivity!!)
        dialog.setContentView(R.layout.change_scheme)
        val scheme = dialog.findViewById<Spinner>(R.id.scheme)
        val submitBtn = dialog.findViewById<Button>(R.id.submit_btn)
        // This local list of labels shadows the schemeName field.
        val schemeName: MutableList<String?> = ArrayList<String?>()
        for (i in 0..<schemeList.size) {
            val schemeObject = schemeList.get(i)
            schemeName.add(schemeObject!!.optString("name"))
        }

        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter<String?>(clientActivity!!, R.layout.spinner_dropdown, schemeName)
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
        scheme.setAdapter(dataAdapter)

        scheme.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A Spinner also reports its first selection once it is laid out, so
                // selectedScheme holds the first entry's name even before the user touches the
                // list.
                val selected = scheme.getSelectedItemPosition()
                val jsonObjectUpdate = schemeList.get(selected)
                selectedScheme = jsonObjectUpdate!!.optString("name")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        submitBtn.setOnClickListener(ClickActionListener(this, 11, dialog))
        dialog.findViewById<View>(R.id.close_btn).setOnClickListener(DialogDismissClickListener(dialog, 3))
        // Not cancelable, so back and outside taps do nothing; only the close and submit buttons
        // act.
        dialog.setCancelable(false)
        dialog.show()
        // Set after show so the dialog window spans the full screen width.
        dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.edit -> if (schemeList.size > 0) {
                showSchemeDialog()
            } else {
                // With no schemes loaded yet, fund data is requested for the holding's fundid;
                // success goes to ResponseCallback(this, 16, fundUrl) and errors to
                // ResultDispatcher(18, this).
                val fundId = oldObject.optString("fundid")
                if (MintUtils.isSessionInvalid(requireContext(), userSession!!)) return
                if (SessionUtils.getSessionFlag(userSession!!) == "1") return
                ProgressDialogHelper.showProgress(requireContext())
                var fundUrl = ""

                try {
                    val subDomian = userSession!!.getSubDomain()
                    fundUrl = "https://" + subDomian + userSession!!.getDomain() + ApiConstants.PATH_FUND + "fundid=" + fundId

                    try {
                        var defaultEx: String? = ""

                        // Uses the same precedence as onCreateView, and the result adds at most
                        // one flag. For example, a session with no default exchange and only a BSE
                        // code gets "&hasBseCode=true". Any other value adds no flag.
                        if (userSession!!.hasDefaultExchange()) {
                            defaultEx = AppApplication.DEFAULT_EXCHANGE
                        } else if (userSession!!.hasNseCode()) {
                            defaultEx = "1"
                        } else if (userSession!!.hasBseCode()) {
                            defaultEx = "2"
                        } else if (userSession!!.hasMfuCode()) {
                            defaultEx = "3"
                        }

                        if (defaultEx == "1") {
                            fundUrl += "&hasNseCode=true"
                        } else if (defaultEx == "2") {
                            fundUrl += "&hasBseCode=true"
                        } else if (defaultEx == "3") {
                            fundUrl += "&hasMfuCode=true"
                        }
                    } catch (e: Exception) {
                    }
                } catch (ignored: Exception) {
                }

                fundUrl = "" + fundUrl + "&selectedUser=" + SessionUtils.getSelectedUser(userSession!!)

                // Unlike the other GET requests, this signed URL is used without URL-decoding.
                fundUrl = MintUtils.buildSignedUrl(userSession!!, fundUrl)
                val stringRequest: StringRequest =
                    object : StringRequest(Request.Method.GET, fundUrl, ResponseCallback(this, 16, fundUrl) as Response.Listener<String>, ResultDispatcher(18, this)) {
                        @Throws(AuthFailureError::class)
                        override fun getHeaders(): MutableMap<String?, String?> {
                            return MintUtils.getHeaders(userSession!!)
                        }

                        override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
                            MintUtils.handleNetworkResponse(userSession!!, response!!, activity!!)
                            return super.parseNetworkResponse(response)
                        }
                    }
                stringRequest.setRetryPolicy(SessionExpiredErrorListenerH(this))
                val requestQueue = MintUtils.getRequestQueue(clientActivity)
                stringRequest.setShouldCache(false)
                requestQueue.add(stringRequest)
            }

            R.id.transact_btn -> {
                // Only an amount that is exactly empty is rejected; the value is trimmed later, in
                // submitSwp.
                if ((binding!!.A.getText().toString() == "")) {
                    Toast.makeText(clientActivity, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show()
                    return
                }
                // While J is visible, a weekly date must be chosen before submitting.
                if ((if (binding!!.J.getVisibility() == View.VISIBLE) true else false) && weeklyDates == "") {
                    Toast.makeText(clientActivity, getString(R.string.select_specific_date), Toast.LENGTH_SHORT).show()
                    return
                }

                submitSwp(false)
            }

            // The date pickers open only after weekDates has entries; otherwise the tap does
            // nothing.
            R.id.llStartDate -> if (!weekDates.isEmpty()) showDatePicker(true)

            R.id.llEndDate -> if (!weekDates.isEmpty()) showDatePicker(false)
        }
    }

    /**
     * Set from oldObject in onCreateView and sent as item.schemeName.
     */
    @JvmField var schemeName: String = ""

    /**
     * userSession and clientActivity are set only when the host is a ClientActivity. onCreateView
     * dereferences both with !!, so any other host crashes it.
     */
    // The SWP toolbar shows only the back button, so no icon has an action here.
    override fun onToolbarIconClick(view: android.widget.ImageView) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the fields set here are in place when the view is built.
        if (context is ClientActivity) {
            this.clientActivity = context
            this.userSession = UserSession.getInstance(clientActivity!!)
            val application = clientActivity!!.application as AppApplication
        }
    }

    /**
     * Inserts "Select ARN" at index 0 of the caller's list, and submitSwp's pos − 1 relies on that
     * shift. Calling this twice with the same list inserts the row twice. Any exception, for
     * example before binding is set, is swallowed and the spinner stays unchanged.
     */
    fun setArnSpinner(arnList: ArrayList<String?>) {
        try {
            arnList.add(0, "Select ARN")
            val dataAdapter = ArrayAdapter<String?>(requireContext(), R.layout.spinner_dropdown2, arnList)
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown)

            binding!!.K.setAdapter(dataAdapter)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the given frequency labels and selects the first one equal to "monthly" ignoring case.
     * If there is none, the spinner stays on index 0. Selection changes then go to
     * PeriodSelectionListener(this).
     */
    fun setFrequencySpinner(types: ArrayList<String?>) {
        try {
            val isinGroup = ArrayAdapter<String?>(clientActivity!!, R.layout.spinner_dropdown2, types)
            isinGroup.setDropDownViewResource(R.layout.spinner_dropdown)
            binding!!.L.setAdapter(isinGroup)

            for (i in types.indices) {
                if (types.get(i).equals("monthly", true)) {
                    binding!!.L.setSelection(i)
                    break
                }
            }

            binding!!.L.setOnItemSelectedListener(PeriodSelectionListener(this))
        } catch (e: Exception) {
        }
    }

    fun updateSchemeTypeViews() {
        val radioSchemeType1 = binding!!.I.findViewById<RadioButton>(R.id.radioSchemeType1)
        val radioSchemeType2 = binding!!.I.findViewById<RadioButton>(R.id.radioSchemeType2)
        val radioSchemeType3 = binding!!.I.findViewById<RadioButton>(R.id.radioSchemeType3)


        radioSchemeType1.setVisibility(View.GONE)
        radioSchemeType2.setVisibility(View.GONE)
        radioSchemeType3.setVisibility(View.GONE)

        if (tranObject.optString("investmentType").equals("G", true)) {
            binding!!.I.setVisibility(View.GONE)
            binding!!.Q.setVisibility(View.GONE)
            schemeType = "G"
        } else {
            binding!!.I.setVisibility(View.VISIBLE)
            binding!!.Q.setVisibility(View.VISIBLE)
            radioSchemeType2.setVisibility(View.VISIBLE)
            radioSchemeType3.setVisibility(View.VISIBLE)
        }
    }


    /** Whether a late reply may still touch this screen. */
    fun isFragmentReady(): Boolean = isAdded

    /** The host activity that shows the labels' strings. */
    fun getHostContext(): Context = requireActivity()
}
