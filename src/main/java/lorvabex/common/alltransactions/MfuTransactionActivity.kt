/*
 * Runs a purchase form: it gathers an applicant, scheme, folio, scheme type, dividend frequency,
 * an optional SIP schedule, an amount and a payment choice, then POSTs them as one purchase item.
 * onCreate reads the intent extras and queues a profile-list request. When a scheme arrives in the
 * extras, it also calls fetchFolios, fetchFrequencies and checkProfileAndFetch. Replies go to
 * listener objects built with this activity and a number, while public methods such as
 * setFolioList, setArnList, setFrequencies and populateDropdowns fill the dropdowns from lists and
 * JSON handed to them. The current selection lives in mutable fields; validateInputs checks them
 * and submitPurchase copies them into the request body. Each GET here hand-builds its query
 * string, signs it with MintUtils.buildSignedUrl, URL-decodes the result and is queued with
 * caching off.
 */
package lorvabex.common.alltransactions

import android.graphics.Color
import app.apidata.AnalyticsEvent
import app.apidata.AppExecutors
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.callback3.ApiResponseHandler2 as DialogErrorListener
import app.callback3.ResponseCallback
import callbacks.ResponseHandler
import app.dialog.CallbackDispatcher as ActivityResultHandler
import app.dialog.ClickHandler
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.iw.jksecurities.R
import app.core.AccessType
import app.core.ApiConstants
import app.core.MintUtils
import app.core.ProgressDialogHelper
import app.core.UserSession
import app.core.showToast
import app.databinding.MfuTransactionBinding as ActivityMfuTransactionBinding
import app.listener.ResponseHandler as DialogResponseListener
import dispatch.CallbackDispatcher
import app.forms.DropdownClickListener2 as DropdownClickListener
import app.profile.CallbackDispatcher as ErrorDispatcher
import app.listeners2.ItemClickHandler
import forms.MonthItemClickListener
import app.listeners2.RadioGroupListener
import app.listeners2.CheckedChangeDispatcher as SchemeTypeChangeListener
import app.callbacks3.ApiResponseHandler
import app.callbacks3.ResponseCallback2 as FrequencyResponseCallback
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import listeners.AmountTextWatcher
import app.listeners3.ViewClickDispatcher as CartClickListener
import listeners.DayItemClickListener
import listeners.DropdownItemListener
import app.listeners3.MfuRetryPolicy as FormErrorListener
import listeners.FrequencyRequest
import app.listeners3.MfuTransactionCallbacks
import app.listeners3.MfuTransactionResultListener
import listeners.ProfileListRequest
import app.listeners3.MfuRetryPolicy as ProfileRetryPolicy
import app.listeners3.ViewClickDispatcher
import app.listeners3.MfuBackClickListener
import listeners.YearItemClickListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.broker.personalinfo.CheckedChangeDispatcher
import app.lorvabex.clicks.ClickRouter
import app.navigation.UiRunnable
import session.SessionUtils

class MfuTransactionActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. Any method that touches binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMfuTransactionBinding
    /**
     * Nullable by type, but almost every method dereferences it with !!, so it must be set in
     * onCreate before any request or validation runs.
     */
    @JvmField var userSession: UserSession? = null
    /**
     * Initialised only inside populateDropdowns. Reading it before that method has run throws.
     */
    lateinit var calendar: Calendar
    lateinit var apiDataBase: ApiDataBase
    /**
     * Starts as an empty JSONObject in onCreate and is replaced by the "schemeObj" extra when the
     * route is not "clientHome". Code reads it through getOldSchemeObject.
     */
    private lateinit var oldSchemeObject: JSONObject
    var profileList: ArrayList<JSONObject>? = null
    /**
     * The ARN dropdown has an extra "Select ARN" entry at position 0, so submitPurchase maps
     * dropdown index k to arnList[k - 1]. When there is exactly one entry, it is used without
     * looking at arnIndex.
     */
    @JvmField var arnList: ArrayList<JSONObject> = ArrayList()
    /**
     * Holds a yyyy-MM-dd string for today plus eight days. populateDropdowns and validateInputs
     * both rewrite it, and setupMonthDropdown reads its year part to pick the start year.
     */
    var selectedDate: String = ""
    /**
     * Indexed with folioIndex - 1, because position 0 of the folio dropdown is the "New Folio"
     * entry that setFolioList inserts.
     */
    @JvmField var folioList: ArrayList<JSONObject>? = null
    /**
     * Holds the two-digit month numbers ("MM") of the three offered start months, in the same
     * order as the abbreviated names shown in startMonthDropdown.
     */
    var monthNames: ArrayList<String>? = null
    /**
     * Filled with "01" to "12" in populateDropdowns, parallel to the twelve abbreviated names in
     * endMonthDropdown.
     */
    var monthNumbers: ArrayList<String>? = null
    /**
     * Holds the distinct years of the three candidate start dates, so it has one entry or two.
     */
    var startYears: ArrayList<String>? = null
    /**
     * Holds thirty consecutive years, starting at the year of today plus one year, one month and
     * eight days.
     */
    var yearList: ArrayList<String>? = null
    /**
     * Parsed from the "profileData" extra. mfuid and canNumber are copied out of it.
     */
    lateinit var mfuProfile: JSONObject
    /**
     * Comes from the "profileSelected" extra. Without it, validateInputs stops at the first check
     * and checkProfileAndFetch only shows a toast.
     */
    var profileSelected: Boolean = false

    //Select folio and arn
    @JvmField var folioIndex: Int = -1
    /**
     * Uses -1 or 0 for no ARN chosen, which sends an empty arnid when the broker has several ARNs.
     * k > 0 selects arnList[k - 1].
     */
    @JvmField var arnIndex: Int = -1

    /**
     * Uses -1 for none. Both resetFields and setFrequencies reset it. For NRP purchases the number
     * itself, turned into a string, is sent as divFrequency.
     */
    var dividendFreqIndex: Int = -1
    /**
     * Compared case-insensitively. "NRP" hides sipLayout and sends the dividend index; "SIP" turns
     * on the frequency and start-date checks and adds the schedule fields to the item.
     */
    @JvmField var subType: String = "NRP"
    /**
     * Taken from the profile. checkProfileAndFetch treats both an empty string and the text "null"
     * as no mfuid.
     */
    @JvmField var mfuid: String = ""
    /**
     * Only "payNow", in any case, makes paymentDetails.immediatePayment true; every other value
     * sends false.
     */
    var payMode: String = ""
    /**
     * "G" (any case) or an empty value hides the dividend-frequency layout. When it is empty,
     * resetFields sends no frequency request.
     */
    @JvmField var investmentType: String = ""
    var folioNumber: String = ""
    /**
     * Comes from the profile. It goes into the fetchFolios query as canNumber and into the
     * purchase item as "can".
     */
    @JvmField var canNumber: String = ""
    /**
     * Holds the selected folio's "daysOfTheMonth" array. It becomes null when that key is missing,
     * which skips the whole day section of populateDropdowns.
     */
    var daysOfMonth: JSONArray? = null
    /**
     * Required by validateInputs only when transactionRoute is "clientHome". openFundSearch passes
     * it to the search screen as "fundid".
     */
    @JvmField var fundId: String = ""
    @JvmField var schemeId = ""
    @JvmField var schemeGroupId = ""
    @JvmField var schemeName = ""
    @JvmField var transactionType = ""
    /**
     * A two-digit day such as "05", produced by the zero padding in populateDropdowns.
     */
    var selectedDay: String = ""
    /**
     * Holds the display form, for example "Monthly". It is lower-cased when put into the purchase
     * item. An empty value fails validation for SIP.
     */
    @JvmField var frequency: String = ""
    var startYear = ""
    /**
     * Built as "$startYear-$startMonth-$selectedDay", where the month is an abbreviated name, so
     * it has the shape yyyy-MMM-dd. It passes through MintUtils.convertDateToIso before it is
     * parsed or sent.
     */
    @JvmField var startDate: String = ""
    var startMonth = ""
    /**
     * Set to the same value as selectedDay, so the SIP end date falls on the same day of the month
     * as the start date.
     */
    @JvmField var endDay = ""
    /**
     * Holds the abbreviated month name shown in endMonthDropdown, not a number, so endDateStr has
     * the same yyyy-MMM-dd shape as startDate.
     */
    @JvmField var endMonth: String = ""
    @JvmField var endYear: String = ""
    /**
     * "clientHome" shows the fund picker and requires fundId. Any other value requires a
     * "schemeObj" extra and starts the data requests right away.
     */
    @JvmField var transactionRoute: String = ""
    /**
     * Set from MintUtils.hasFeatureAccess. When true, the screen starts with the add-to-cart
     * button and payment options hidden; when false, updateSubmitButton never switches back to
     * cart mode.
     */
    var feature1048Enabled = false
    @JvmField var skipNextOptionChange = false
    /**
     * populateDropdowns indexes it by position and expects each entry to carry a "daysOfTheMonth"
     * array and a "frequencies" array.
     */
    var folioJsonList: ArrayList<JSONObject> = ArrayList()

    /**
     * Registered in a field initialiser, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. openFundSearch launches it.
     */
    @JvmField val folioLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(13, this) as ActivityResultCallback<ActivityResult>)

    /**
     * Attached to investmentModeGroup in onCreate.
     */
    val checkedChangeListener = CheckedChangeDispatcher(4, this)

    /**
     * Sends a GET to ApiConstants.CAN_NUMBER_PATH with canNumber, schemeId and the investor
     * identity, shows progressBar, and hands the reply to ResponseHandler (mode 18) and failures
     * to MfuTransactionCallbacks.
     */
    fun fetchFolios() {
        // When MintUtils reports the session invalid, nothing is queued and the progress bar stays
        // as it was.
        if (MintUtils.isSessionInvalid(this, userSession!!)) return
        // If an encoding or JSON exception escapes the block below, url keeps its last assigned
        // value, which is "" at worst, and the request is still queued.
        var url = ""
        try {
            // Brokers send the uid and levelNo from MintUtils.getUserJson; everyone else sends
            // the session's own.
            val (uid, levelNo) = if (userSession!!.isLoggedIn && userSession!!.userType == "broker") {
                MintUtils.getUserJson(userSession!!).optString(
                    "uid"
                ) to MintUtils.getUserJson(
                    userSession!!
                ).optString("levelNo")
            } else {
                userSession!!.uid to userSession!!.levelNo
            }
            // Placed into the query raw, as in selectedUser={"uid":…,"levelNo":…}. Its braces and
            // quotes are not escaped here.
            val userInfo = JSONObject()
            userInfo.put("uid", uid)
            userInfo.put("levelNo", levelNo)

            val params =
                "canNumber=$canNumber&schid=$schemeId&investorUid=$uid&selectedUser=$userInfo"
            // No separator is added between ApiConstants.CAN_NUMBER_PATH and params. The path
            // constant supplies whatever precedes the first parameter.
            url = "https://" + userSession!!.hostName + userSession!!.basePath + ApiConstants.CAN_NUMBER_PATH + params
            url = MintUtils.buildSignedUrl(userSession!!, url)
            // Decoding runs after signing, so any percent-escapes in the signed URL are turned
            // back into literal characters before Volley sends it.
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }

        // Made visible before the request is queued, so it shows while the call is in flight.
        binding.content.progressBar.visibility = View.VISIBLE
        val listener = ResponseHandler(this, 18, url)
        val errorListener = MfuTransactionCallbacks(this)
        val request = SchemeStringRequest(url, this, listener, errorListener)
        // Volley calls retry() after a failure. Throwing the error means no second attempt, and
        // the error goes straight to errorListener. A 401 first raises the session-expired alert.
        // The timeout is 50000 ms, and the retry count is only reported, since no retry ever
        // happens.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@MfuTransactionActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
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
        // Caching is off so each call reaches the server.
        val queue = MintUtils.getRequestQueue(this)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * A GET StringRequest whose only change is adding the session headers. Its reply body is
     * parsed by Volley's stock string parsing.
     */
    private class SchemeStringRequest(
        url: String,
        private val activity: MfuTransactionActivity,
        listener: ResponseHandler,
        errorListener: MfuTransactionCallbacks
    ) : StringRequest(
        Request.Method.GET,
        url,
        listener as Response.Listener<String>,
        errorListener
    ) {
        override fun getHeaders(): Map<String, String> {
            // Called by Volley when the request is dispatched, so the activity's userSession must
            // still be non-null then or !! throws.
            return MintUtils.getHeaders(activity.userSession!!)
        }

        /**
         * Passes straight to StringRequest, unlike PurchaseJsonRequest, which first hands the
         * response to MintUtils.handleNetworkResponse.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Sends a GET to ApiConstants.FOLIO_LIST_PATH with schemeGroupId, subType, hasMfuCode=true and
     * the investor identity. The reply goes to ApiResponseHandler (mode 11) and errors go to
     * CallbackDispatcher (mode 8).
     */
    fun fetchFrequencies() {
        if (MintUtils.isSessionInvalid(this, userSession!!)) return
        // Disabled before the session-checked request is built, so the form cannot be submitted
        // while this call is pending.
        binding.content.submitButton.isEnabled = false
        var url = ""
        try {
            val (uid, levelNo) = if (userSession!!.isLoggedIn && userSession!!.userType == "broker") {
                MintUtils.getUserJson(userSession!!).optString(
                    "uid"
                ) to MintUtils.getUserJson(
                    userSession!!
                ).optString("levelNo")
            } else {
                userSession!!.uid to userSession!!.levelNo
            }
            val userInfo = JSONObject()
            userInfo.put("uid", uid)
            userInfo.put("levelNo", levelNo)

            val params =
                "schemeGroupId=$schemeGroupId&subType=$subType&hasMfuCode=true&investorUid=$uid&selectedUser=$userInfo"
            url = "https://" + userSession!!.hostName + userSession!!.basePath + ApiConstants.FOLIO_LIST_PATH + params
            url = MintUtils.buildSignedUrl(userSession!!, url)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }

        // The URL is wrapped in a Ref.ObjectRef holder, the same shape Kotlin uses for captured
        // mutable locals, and that holder is what ApiResponseHandler receives.
        val listener = ApiResponseHandler(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }, 11, this)
        val errorListener = CallbackDispatcher(8, this)
        val request = FolioStringRequest(url, this, listener, errorListener)
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@MfuTransactionActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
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
        val queue = MintUtils.getRequestQueue(this)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Has the same shape as SchemeStringRequest: a GET with session headers and unchanged string
     * parsing, typed for this method's listeners.
     */
    private class FolioStringRequest(
        url: String,
        private val activity: MfuTransactionActivity,
        listener: ApiResponseHandler,
        errorListener: CallbackDispatcher
    ) : StringRequest(
        Request.Method.GET,
        url,
        listener as Response.Listener<String>,
        errorListener
    ) {
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(activity.userSession!!)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Builds the SIP dropdowns for folioJsonList[position]: the day, start year and month, end
     * month and year, and frequency. Each section has its own try/catch, so a failure in one
     * leaves the others working. The "frequencies" lookup sits outside any try and throws
     * JSONException to the caller when that key is missing.
     */
    fun populateDropdowns(position: Int) {
        val frequencies = arrayListOf<String>()
        // A position outside folioJsonList throws IndexOutOfBoundsException before any dropdown
        // changes.
        val selectedFolio = folioJsonList[position]
        daysOfMonth = selectedFolio.optJSONArray("daysOfTheMonth")
        try {
            val days = arrayListOf<String>()
            for (i in 0 until daysOfMonth!!.length()) {
                val day = daysOfMonth!!.getString(i)
                // Zero-pads each day, so "5" becomes "05". A non-numeric entry throws
                // NumberFormatException, and the catch below drops the rest of the day section.
                days.add(String.format("%02d", day.toInt()))
            }
            val dayAdapter = ArrayAdapter(this, R.layout.list_item, days)
            dayAdapter.setDropDownViewResource((R.layout.spinner_dropdown))
            binding.content.dayDropdown.setAdapter(dayAdapter)
            calendar = Calendar.getInstance()
            // Sets the earliest start to today plus eight days; validateInputs applies the same
            // offset.
            calendar.add(Calendar.DAY_OF_MONTH, 8)
            val inpDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val inpDateStr = inpDateFormat.format(calendar.time)
            selectedDate = inpDateStr
            val pieces: Array<String> = selectedDate.split("-").toTypedArray()
            // Picks the target day if the folio lists it. Otherwise it picks the first listed day
            // that is not smaller. With days [01, 10, 20] and target 17 the choice is "20". With
            // target 25 nothing qualifies, so pos stays 0 and "01" is shown.
            val toSetDate = if (days.contains(pieces[2])) {
                val pos = dayAdapter.getPosition(pieces[2])
                binding.content.dayDropdown.setText(
                    binding.content.dayDropdown.adapter.getItem(pos).toString(),
                    false
                )
                pos
            } else {
                var pos = 0
                for (i in days.indices) {
                    if (pieces[2].toInt() <= days[i].toInt()) {
                        pos = i
                        binding.content.dayDropdown.setText(days[i], false)
                        break
                    } else {
                        binding.content.dayDropdown.setText(days[0], false)
                    }
                }
                pos
            }
            // dayDisplay mirrors the chosen day and is made non-editable.
            binding.content.dayDisplay.setText(days[toSetDate])
            binding.content.dayDisplay.isEnabled = false
            binding.content.dayDisplay.isClickable = false
            selectedDay = days[toSetDate]
            endDay = days[toSetDate]
            binding.content.dayDropdown.onItemClickListener =
                DayItemClickListener(this, 0)
            // Uses whatever startYear and startMonth hold at this point. The next section
            // recomputes startDate after both are refreshed.
            startDate = "$startYear-$startMonth-$selectedDay"
        } catch (e: Exception) {
        }

        try {
            // Offers three start months: the month of today plus eight days, and the two months
            // after it.
            startYears = arrayListOf()
            monthNames = arrayListOf()
            val outputDates = arrayListOf<String>()
            val monthNamesList = arrayListOf<String>()
            val inpDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val today = Calendar.getInstance()
            today.add(Calendar.DAY_OF_MONTH, 8)
            val inpDateStr = inpDateFormat.format(today.time)
            outputDates.add(inpDateStr)
            // Calendar.add with MONTH clamps the day. Day 31 moved into a 30-day month becomes 30,
            // so the three dates always fall in consecutive months.
            today.add(Calendar.MONTH, 1)
            val inpDateStr1 = inpDateFormat.format(today.time)
            outputDates.add(inpDateStr1)
            today.add(Calendar.MONTH, 1)
            val inpDateStr2 = inpDateFormat.format(today.time)
            outputDates.add(inpDateStr2)

            for (i in outputDates.indices) {
                val date = outputDates[i]
                val dateParts = date.split("-").toTypedArray()
                monthNames!!.add(dateParts[1])
                monthNamesList.add(formatMonthName(dateParts[1]))
                val year = dateParts[0].toInt()
                // Duplicates are skipped. Candidate months 11, 12 and 01 give two years; months
                // 04, 05 and 06 give one.
                if (!startYears!!.contains("" + year)) {
                    startYears!!.add("" + year)
                }
            }

            // Must run after startYears and selectedDate are filled, because it builds the year
            // dropdown from the first and selects using the second.
            setupMonthDropdown()
            val monthAdapter = ArrayAdapter(this, R.layout.list_item, monthNamesList)
            monthAdapter.setDropDownViewResource((R.layout.spinner_dropdown))
            binding.content.startMonthDropdown.setAdapter(monthAdapter)
            binding.content.startMonthDropdown.setText(
                binding.content.startMonthDropdown.adapter.getItem(0).toString(),
                false
            )
            // startMonth gets the abbreviated month name from the display list, not its two-digit
            // number. That is why startDate always passes through MintUtils.convertDateToIso before it
            // is parsed or sent.
            startMonth = binding.content.startMonthDropdown.adapter.getItem(0).toString()
            // The first of the three months is the default, matching startMonth above.
            binding.content.startMonthDropdown.onItemClickListener =
                MonthItemClickListener(3, this)
            startDate = "$startYear-$startMonth-$selectedDay"
        } catch (e: Exception) {
        }

        //Various dropdowns in end sip date section
        try {
            // Formats 1 to 12 as "01" to "12".
            val nf: NumberFormat = DecimalFormat("00")
            val monthNamesList = arrayListOf<String>()
            monthNumbers = arrayListOf<String>()
            for (m in 1..12) {
                val month = nf.format(m.toLong())
                monthNumbers!!.add(month)
                monthNamesList.add(formatMonthName(month))
            }

            //End month adapter
            val endMonthAdapter = ArrayAdapter(this, R.layout.list_item, monthNamesList)
            binding.content.endMonthDropdown.setAdapter(endMonthAdapter)

            // Sets the default end to today plus one year plus eight days.
            val today = Calendar.getInstance()
            today.add(Calendar.YEAR, 1)
            today.add(Calendar.DAY_OF_MONTH, 8)

            // MMM here and in formatMonthName both use the default locale, so the abbreviated
            // month string matches an entry of endMonthAdapter. If none matched, getPosition would
            // return -1, getItem would throw, and endMonth would keep its previous value.
            val dateFormat = SimpleDateFormat("yyyy-MMM-dd")
            val startDate = dateFormat.format(today.time)
            val dates = startDate.split("-")
            //End month adapter position
            val endMonthPos = endMonthAdapter.getPosition(dates[1])
            binding.content.endMonthDropdown.setText(
                binding.content.endMonthDropdown.adapter.getItem(endMonthPos).toString(),
                false
            )
            // Stores the display name, for example "Mar", which later becomes part of endDateStr.
            endMonth = binding.content.endMonthDropdown.adapter.getItem(endMonthPos).toString()
            binding.content.endMonthDropdown.onItemClickListener =
                DropdownItemListener(this, 1)
        } catch (e: Exception) {
        }

        try {
            yearList = arrayListOf<String>()
            val today = Calendar.getInstance()
            today.add(Calendar.YEAR, 1)
            today.add(Calendar.MONTH, 1)
            today.add(Calendar.DAY_OF_MONTH, 8)
            val inpDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val inpDateStr = inpDateFormat.format(today.time)
            val dateParts = inpDateStr.split("-").toTypedArray()
            var year = dateParts[0].toInt()
            // With a starting year Y, the list runs from Y to Y + 29, thirty entries, and the
            // first is the default endYear.
            val lastYear = year + 29
            while (year <= lastYear) {
                yearList!!.add("" + year)
                year += 1
            }
            val yearAdapter = ArrayAdapter(this, R.layout.list_item, yearList!!)
            binding.content.endYearDropdown.setAdapter(yearAdapter)
            binding.content.endYearDropdown.setText(
                binding.content.endYearDropdown.adapter.getItem(0).toString(),
                false
            )
            endYear = binding.content.endYearDropdown.adapter.getItem(0).toString()
            binding.content.endYearDropdown.onItemClickListener = YearItemClickListener(0, this)
        } catch (e: Exception) {
        }

        // Throws JSONException when the folio has no "frequencies" array, and this call is not
        // inside a try.
        val frequencyArray = selectedFolio.getJSONArray("frequencies")
        for (i in 0 until frequencyArray.length()) {
            val value = frequencyArray.getString(i)
            // Upper-cases the value, then rewrites each run of letters as an initial capital
            // followed by lowercase. "weekly" becomes "Weekly" and "semi annual" becomes "Semi
            // Annual"; characters that are not letters pass through appendTail unchanged.
            val capitalizeString = value.uppercase(Locale.getDefault())
            val buffer = StringBuffer()
            val matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capitalizeString)
            while (matcher.find()) {
                matcher.appendReplacement(buffer, matcher.group(1).uppercase(Locale.getDefault()) + matcher.group(2).lowercase(Locale.getDefault()))
            }
            frequencies.add(matcher.appendTail(buffer).toString())
        }
        try {
            val frequencyAdapter = ArrayAdapter(this, R.layout.spinner_dropdown, frequencies)
            binding.content.frequencyDropdown.setAdapter(frequencyAdapter)
            // Clears the chosen frequency whenever a folio is (re)loaded, so a SIP must pick one
            // again before validateInputs passes.
            frequency = ""
            binding.content.frequencyDropdown.setText("", false)
            binding.content.frequencyDropdown.onItemClickListener =
                DropdownClickListener(frequencies, 3, this)
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatMonthName(monthNumber: String): String {
        //Convert month number into month name
        val prettyMonthName = ""
        try {
            val inputDate = SimpleDateFormat("MM")
            val outputDate = SimpleDateFormat("MMM")
            val date = inputDate.parse(monthNumber)
            return outputDate.format(date)
        } catch (e: ParseException) {
        }
        return prettyMonthName
    }

    /**
     * Shows or hides the dividend and SIP sections for the current investmentType and subType, and
     * clears both frequency choices. When an investmentType is set and the session is valid, it
     * requests the frequencies for the scheme group from ApiConstants.FREQUENCY_PATH.
     */
    fun resetFields() {
        // "G" (any case) or an empty investmentType hides the dividend-frequency layout; any other
        // value shows it.
        binding.content.dividendFreqLayout.visibility = if (investmentType.equals("G", true) || investmentType == "") View.GONE else View.VISIBLE
        binding.content.sipLayout.visibility = if (subType.equals("NRP", true)) View.GONE else View.VISIBLE
        dividendFreqIndex = -1
        binding.content.dividendFreqDropdown.setText("", false)
        frequency = ""
        binding.content.frequencyDropdown.setText("", false)
        if (investmentType.isNotEmpty()) {
            if (!MintUtils.isSessionInvalid(this, userSession!!)) {
                // The loader starts only when a request is about to be queued.
                binding.content.progressBarLoader.start()
                var url = ""
                try {
                    val userInfo = JSONObject()
                    val (uid, levelNo) = if (userSession!!.isLoggedIn && userSession!!.userType == "broker") {
                        MintUtils.getUserJson(userSession!!).optString("uid") to MintUtils.getUserJson(
                            userSession!!
                        ).optString("levelNo")
                    } else {
                        userSession!!.uid to userSession!!.levelNo
                    }
                    userInfo.put("uid", uid)
                    userInfo.put("levelNo", levelNo)

                    val jsonObject = JSONObject()
                    jsonObject.put("componentName", "investOnline")
                    val params =
                        "schemeGroupId=$schemeGroupId&investmentType=$investmentType&subType=$subType&investorUid=$uid&selectedUser=$userInfo"
                    url = "https://" + userSession!!.hostName + userSession!!.basePath + ApiConstants.FREQUENCY_PATH + params
                    url = MintUtils.buildSignedUrl(userSession!!, url)
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }
                // Receives the URL in a Ref.ObjectRef holder, with mode 15.
                val listener = FrequencyResponseCallback(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }, 15, this)
                val errorListener = ErrorDispatcher(3, this)
                val request = FrequencyRequest(url, this, listener, errorListener)
                // This request uses MfuRetryPolicy, imported here as FormErrorListener, instead of
                // the inline policy the other requests build.
                request.setRetryPolicy(FormErrorListener(this))
                val queue = MintUtils.getRequestQueue(this)
                request.setShouldCache(false)
                queue.add(request)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun validateInputs(): Boolean {
        if (!profileSelected) {
            this.showToast(getString(R.string.new_purchase_select_applicant))
            return false
        }
        // The fund is required only on the "clientHome" route; on the other route the scheme comes
        // from the extras.
        if (fundId.isEmpty() && transactionRoute == "clientHome") {
            this.showToast(getString(R.string.new_purchase_text_select_fund))
            return false
        }
        if (schemeId.isEmpty()) {
            this.showToast(getString(R.string.new_purchase_text_select_scheme))
            return false
        }
        // Index 0 ("New Folio") passes; only -1, meaning nothing chosen, fails.
        if (folioIndex == -1) {
            Toast.makeText(this, getString(R.string.please_select_folio), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        // A visible otherSchemeLayout blocks submission regardless of the other fields.
        if (binding.content.otherSchemeLayout.visibility == View.VISIBLE) {
            this.showToast(getString(R.string.please_select_another_scheme))
            return false
        }
        if (binding.content.schemeTypeGroup.checkedRadioButtonId == -1) {
            this.showToast(getString(R.string.new_purchase_text_select_scheme_type))
            return false
        }

        // The dividend frequency is required only while its layout is visible, which resetFields
        // and setFrequencies control.
        if (binding.content.dividendFreqLayout.visibility == View.VISIBLE) {
            if (dividendFreqIndex == -1) {
                Toast.makeText(
                    this,
                    getString(R.string.please_select_div_frequency),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        if (subType.equals("SIP", true)) {
            // frequency is a non-null String, so this is simply an emptiness check.
            if (frequency.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.please_select_frequency), Toast.LENGTH_SHORT).show()
                return false
            }
        }
        if (binding.content.amountInput.text.toString().isEmpty()) {
            this.showToast(getString(R.string.error_empty_amount))
            return false
        }
        // Recomputes today plus eight days into selectedDate, then compares the ISO form of
        // startDate with it. A start date equal to that limit passes and one before it fails. A
        // parse that yields null, or any exception, returns false with no toast.
        if (subType.equals("SIP", true)) {
            try {
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "IN"))
                val today = Calendar.getInstance()
                today.add(Calendar.DAY_OF_MONTH, 8)
                selectedDate = inputFormatter.format(today.time)
                val atTimeFormatter = inputFormatter.parse(MintUtils.convertDateToIso(startDate))
                    ?: return false
                val now = inputFormatter.parse(selectedDate) ?: return false
                if (atTimeFormatter.before(now)) {
                    this.showToast(getString(R.string.sip_date_will_be_8_days_ahead))
                    return false
                }
            } catch (e: Exception) {
                return false
            }
        }

        // Payment is required only while paymentOptionsLayout is visible, which is the
        // direct-order mode set by onCreate and updateSubmitButton.
        if (binding.content.paymentOptionsLayout.visibility == View.VISIBLE) {
            if (binding.content.paymentGroup.checkedRadioButtonId == -1) {
                this.showToast(getString(R.string.new_purchase_text_select_payment))
                return false
            }
        }

        return true
    }

    /**
     * A POST with a JSON body and a JSON reply. It adds the session headers, and also passes
     * response headers to MintUtils before parsing.
     */
    private class PurchaseJsonRequest(
        url: String,
        data: JSONObject,
        private val activity: MfuTransactionActivity,
        listener: ResponseCallback,
        errorListener: MfuTransactionResultListener
    ) : JsonObjectRequest(Request.Method.POST, url, data, listener as Response.Listener<JSONObject>, errorListener) {
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(activity.userSession!!)
        }

        /**
         * Response headers go to MintUtils.handleNetworkResponse before the body is parsed.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            MintUtils.handleNetworkResponse(
                activity.userSession!!,
                response,
                activity.applicationContext
            )
            return super.parseNetworkResponse(response)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun submitPurchase(clicked: Boolean) {
        if (MintUtils.isSessionInvalid(this, userSession!!)) return
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Only hides the keyboard when it is accepting text. With no focused view the token is
        // null.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        ProgressDialogHelper.showProgress(this)
        // Unlike the GETs, this URL is neither signed nor given a query string; the investor
        // identity travels in the JSON body.
        var url = "https://" + userSession!!.hostName + userSession!!.basePath + ApiConstants.PURCHASE_PATH
        var data = JSONObject()
        try {
            val userInfo = JSONObject()
            val (uid, levelNo) = if (userSession!!.isLoggedIn && userSession!!.userType == "broker") {
                MintUtils.getUserJson(userSession!!).optString("uid") to MintUtils.getUserJson(
                    userSession!!
                ).optString("levelNo")
            } else {
                userSession!!.uid to userSession!!.levelNo
            }
            userInfo.put("uid", uid)
            userInfo.put("levelNo", levelNo)
            data.put("selectedUser", userInfo)
            data.put("investorUid", uid)
            data.put("uid", uid)
            data.put("mfuid", mfuid)
            data.put("source", "folio")
            data.put("subType", subType)
            data.put("type", "purchase")
            data.put("paymentAdded", "true")
            data.put("amount", binding.content.amountInput.text.toString())

            // Brokers with one ARN send it automatically. With several ARNs, arnIndex 0 or -1
            // sends an empty arnid and arnIndex 2 sends arnList[1].arnid. Non-brokers always send
            // "".
            if (userSession!!.userType == "broker") {
                if (arnList.size == 1) {
                    data.put("arnid", arnList[0].optString("arnid"))
                } else {
                    if (arnIndex == -1 || arnIndex == 0) {
                        data.put("arnid", "")
                    } else {
                        val selectedArnObject = arnList[arnIndex - 1]
                        data.put("arnid", selectedArnObject.optString("arnid"))
                    }
                }
            } else {
                data.put("arnid", "")
            }
            val paymentObject = JSONObject()
            paymentObject.put("amount", binding.content.amountInput.text.toString())

            // Compared case-insensitively; payMode is set outside the lines here.
            if (payMode.equals("payNow", true))
                paymentObject.put("immediatePayment", true)
            else
                paymentObject.put("immediatePayment", false)
            data.put("paymentDetails", paymentObject)

            //Item Object
            val itemObject = JSONObject()
            itemObject.put("schemeName", schemeName)
            itemObject.put("schid", schemeId)
            itemObject.put("amount", binding.content.amountInput.text.toString())
            // With folioIndex 0 both keys become "new". With k > 0 folioNo comes from folioList[k
            // - 1] while folioid stays "new". An empty folioList adds neither key. An index of -1
            // makes the lookup throw, and the catch below stops building the body at that point.
            if (folioIndex == 0) {
                itemObject.put("folioNo", "new")
                itemObject.put("folioid", "new")
            } else {
                if (folioList!!.isNotEmpty()) {
                    val selectedFolioObject = folioList!![folioIndex - 1]
                    itemObject.put("folioNo", selectedFolioObject.optString("folioNo"))
                    itemObject.put("folioid", "new")
                }
            }
            itemObject.put("can", canNumber)
            itemObject.put("investmentType", investmentType)

            // NRP sends the dividend index as text, for example "2" or "-1". Other subtypes send
            // the dropdown label lower-cased, so "Monthly" becomes "monthly".
            val divType = if (subType.equals("NRP", true))
                dividendFreqIndex.toString()
            else binding.content.dividendFreqDropdown.text.toString().lowercase(Locale.ROOT)

            itemObject.put("divFrequency", divType)

            if (subType.equals("SIP", true)) {
                // The lambda trims leading and trailing characters at or below a space, which is
                // String.trim's rule, covering spaces and control characters.
                itemObject.put("installmentAmount", binding.content.amountInput.text.toString().trim { it <= ' ' })
                itemObject.put("frequency", frequency.lowercase(Locale.getDefault()))

                // Replaces the untrimmed amount set above with the trimmed one, for SIP only.
                itemObject.put("amount", binding.content.amountInput.text.toString().trim { it <= ' ' })

                itemObject.put(
                    "startDate",
                    MintUtils.convertDateToIso(startDate)
                )

                // Has the yyyy-MMM-dd shape, since endMonth is a month name, so it goes through
                // MintUtils.convertDateToIso like startDate.
                val endDateStr = "$endYear-$endMonth-$endDay"
                itemObject.put(
                    "endDate",
                    MintUtils.convertDateToIso(endDateStr)
                )
            }

            data.put("item", itemObject)
            // The "ignoreDuplicate" key is sent only when clicked is true; otherwise it is left
            // out.
            if (clicked)
                data.put("ignoreDuplicate", "N")
        } catch (e: Exception) {
            val message = e.localizedMessage
            println(message)
        }

        val listener = ResponseCallback(this, 22, url)
        val errorListener = MfuTransactionResultListener(this, 1)
        val request = PurchaseJsonRequest(url, data, this, listener, errorListener)
        // Uses the same no-retry policy as fetchFolios: a 401 shows the session-expired alert, and
        // every error is passed straight on to errorListener.
        request.setRetryPolicy(object : RetryPolicy {
            override fun retry(error: VolleyError) {
                if (error.networkResponse?.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(
                        this@MfuTransactionActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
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
        val queue = MintUtils.getRequestQueue(this)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Sets up the binding, session and initial visibility. It then reads the extras and, on the
     * non-clientHome route, starts the folio, frequency and profile requests. Finally it makes the
     * dropdowns non-typable, attaches click handlers, and queues the profile-list request.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfu_transaction)
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        userSession = UserSession.getInstance(this)
        profileList = ArrayList()
        oldSchemeObject = JSONObject()
        // Added before the extras are read, so the lumpsumMinAmount prefill below also passes
        // through AmountTextWatcher.
        binding.content.amountInput.addTextChangedListener(AmountTextWatcher(this))
        binding.content.infoLayout.visibility = View.GONE
        binding.content.noteLayout.visibility = View.GONE
        binding.content.alertLayout.visibility = View.GONE
        binding.content.submitButton.visibility = View.GONE
        binding.content.dividendFreqLayout.visibility = View.GONE
        // arnList is still the empty list from the field initialiser here, so this branch always
        // hides arnLayout. setArnList evaluates the same condition again later.
        if (userSession!!.userType == "broker" && arnList.size > 1) {
            binding.content.arnLayout.visibility = View.VISIBLE
        } else {
            binding.content.arnLayout.visibility = View.GONE
        }

        // The feature check picks the starting mode: cart flow with "TransactNow", or direct order
        // with payment options and "place order".
        feature1048Enabled = MintUtils.hasFeatureAccess(userSession!!, "feature1048", AccessType.ADD)
        if (feature1048Enabled) {
            binding.content.paymentOptionsLayout.visibility = View.GONE
            binding.content.addToCartButton.visibility = View.VISIBLE
            binding.content.transactButton.text = getString(R.string.TransactNow)
        } else {
            binding.content.paymentOptionsLayout.visibility = View.VISIBLE
            binding.content.addToCartButton.visibility = View.GONE
            binding.content.transactButton.text = getString(R.string.place_order)
        }

        // Defaults to "schemeGroupName" and falls back to "schemeName" when the scheme object
        // lacks the group name.
        var schemeNameKey = "schemeGroupName"
        mfuProfile = JSONObject()
        val extras = intent.extras
        if (extras != null) {
            try {
                profileSelected = if (extras.containsKey("profileSelected")) extras.getBoolean("profileSelected") else false
                if (extras.containsKey("profileData")) {
                    val profileData = extras.getString("profileData")
                    // JSONObject throws on null or malformed text. The catch at the end of this
                    // block then skips the route handling, so no scheme requests start.
                    mfuProfile = JSONObject(profileData)
                    mfuid = mfuProfile.optString("mfuid")
                    canNumber = mfuProfile.optString("canNumber")
                }
                if (extras.containsKey("transactionRoute")) {
                    transactionRoute = extras.getString("transactionRoute").toString()
                }
                if (transactionRoute == "clientHome") {
                    binding.content.clientHomeLayout.visibility = View.VISIBLE
                    binding.content.schemeLayout.visibility = View.GONE
                    binding.content.fundSelectButton.isEnabled = true
                } else {
                    // A missing "schemeObj" extra makes the !! below throw, and that exception is
                    // caught at the end of this block.
                    val schemeObj = extras.getString("schemeObj")
                    oldSchemeObject = JSONObject(schemeObj!!)
                    binding.content.fundSelectButton.isEnabled = false
                    binding.content.clientHomeLayout.visibility = View.GONE
                    binding.content.schemeLayout.visibility = View.VISIBLE
                    schemeId = SessionUtils.getSchemeIdFromAll(getOldSchemeObject())
                    schemeGroupId = getOldSchemeObject().optString("schemeGroupId")
                    if (!getOldSchemeObject().has("schemeGroupName")) {
                        schemeNameKey = "schemeName"
                    }
                    schemeName = getOldSchemeObject().optString(schemeNameKey)
                    if (getOldSchemeObject().has("lumpsumMinAmount")) {
                        binding.content.amountInput.setText(getOldSchemeObject().optString("lumpsumMinAmount"))
                    }
                    binding.content.fundNameView.text = schemeName
                    binding.content.submitButton.visibility = View.VISIBLE
                    // checkProfileAndFetch calls fetchFolios again when a profile is selected and
                    // mfuid is usable, so in that case the same request is queued twice.
                    fetchFolios()
                    fetchFrequencies()
                    checkProfileAndFetch()
                }
            } catch (e: Exception) {
                println(e.localizedMessage)
            }
        }

        // Dropdowns keep their key listener in the tag and stay non-editable
        binding.content.folioDropdown.tag = binding.content.folioDropdown.keyListener
        binding.content.folioDropdown.keyListener = null
        binding.content.frequencyDropdown.tag = binding.content.frequencyDropdown.keyListener
        binding.content.frequencyDropdown.keyListener = null
        binding.content.dayDropdown.tag = binding.content.dayDropdown.keyListener
        binding.content.dayDropdown.keyListener = null
        binding.content.arnDropdown.tag = binding.content.arnDropdown.keyListener
        binding.content.arnDropdown.keyListener = null
        binding.content.startMonthDropdown.tag = binding.content.startMonthDropdown.keyListener
        binding.content.startMonthDropdown.keyListener = null
        binding.content.startDayDropdown.tag = binding.content.startDayDropdown.keyListener
        binding.content.startDayDropdown.keyListener = null
        binding.content.dayDisplay.tag = binding.content.dayDisplay.keyListener
        binding.content.dayDisplay.keyListener = null
        binding.content.endMonthDropdown.tag = binding.content.endMonthDropdown.keyListener
        binding.content.endMonthDropdown.keyListener = null
        binding.content.endYearDropdown.tag = binding.content.endYearDropdown.keyListener
        binding.content.endYearDropdown.keyListener = null

        // Each handler gets this activity plus a number that the handler class uses to choose its
        // action.
        binding.toolbar.backButton.setOnClickListener(MfuBackClickListener(this, 0))
        binding.content.transactButton.setOnClickListener(ClickHandler(7, this))
        binding.content.addToCartButton.setOnClickListener(CartClickListener(1, this))
        binding.content.investmentModeGroup.setOnCheckedChangeListener(checkedChangeListener)
        binding.content.paymentGroup.setOnCheckedChangeListener(RadioGroupListener(7, this))
        binding.content.schemeTypeGroup.setOnCheckedChangeListener(SchemeTypeChangeListener(11, this))
        binding.content.resetButton.setOnClickListener(ClickRouter(6, this))
        binding.content.fundNameView.setOnClickListener(MfuBackClickListener(this, 1))

        // Runs whether or not extras were present. Its query carries exchange=3 together with the
        // investor identity.
        if (!MintUtils.isSessionInvalid(this, userSession!!)) {
            var url = ""
            try {
                val (uid, levelNo) = if (userSession!!.isLoggedIn && userSession!!.userType == "broker") {
                    MintUtils.getUserJson(userSession!!).optString("uid") to MintUtils.getUserJson(
                        userSession!!
                    ).optString("levelNo")
                } else {
                    userSession!!.uid to userSession!!.levelNo
                }
                val userInfo = JSONObject()
                userInfo.put("uid", uid)
                userInfo.put("levelNo", levelNo)
                JSONObject().put("componentName", "investOnline")
                url = "https://" + userSession!!.hostName + userSession!!.basePath + ApiConstants.PROFILE_LIST_PATH +
                        "exchange=3&investorUid=" + uid + "&selectedUser=" + userInfo
                url = MintUtils.buildSignedUrl(userSession!!, url)
                url = URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
            } catch (e: JSONException) {
            }
            // ProgressDialog.show is indeterminate and not cancelable. Its content is replaced by
            // progress_layout on a transparent window, and the same dialog is handed to both
            // listeners.
            val dialog: Dialog = ProgressDialog.show(this, null, null, true, false)
            dialog.setContentView(R.layout.progress_layout)
            val dialogWindow = dialog.window!!
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val listener = DialogResponseListener(dialog, this, url, 4)
            val errorListener = DialogErrorListener(dialog, 20, this)
            val request = ProfileListRequest(url, this, listener, errorListener)
            // Uses MfuRetryPolicy, imported here under the ProfileRetryPolicy alias.
            request.setRetryPolicy(ProfileRetryPolicy(this))
            val queue = MintUtils.getRequestQueue(this)
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    /**
     * Refreshes the session, then toggles on the button's current label. "add to cart" hides the
     * transact button and relabels to "go to cart"; any other label shows it again and restores
     * "add to cart". The comparison ignores case.
     */
    fun updateCartButton() {
        SessionUtils.refreshSession(this)
        if (binding.content.addToCartButton.text.toString().equals(
                getString(R.string.add_to_cart),
                true
            )
        ) {
            binding.content.transactButton.visibility = View.GONE
            binding.content.addToCartButton.text = getString(R.string.go_to_cart)
        } else {
            binding.content.transactButton.visibility = View.VISIBLE
            binding.content.addToCartButton.text = getString(R.string.add_to_cart)
        }
    }

    /**
     * Re-requests the folio data only when a profile is selected and mfuid is present. Without a
     * profile it shows a hard-coded toast and sends nothing.
     */
    fun checkProfileAndFetch() {
        if (profileSelected) {
            // Both an empty mfuid and the literal text "null", in any case, count as missing.
            if (!TextUtils.isEmpty(mfuid) && !mfuid.equals("null", true)) {
                fetchFolios()
            }
        } else {
            Toast.makeText(this, "Please select an applicant", Toast.LENGTH_SHORT).show()
        }
    }

    fun getOldSchemeObject(): JSONObject {
        return oldSchemeObject
    }

    /**
     * Marks the transaction type as "scheme" and opens SearchFundsActivity with that type and the
     * current fundId. The result returns through folioLauncher's registered handler.
     */
    fun openFundSearch() {
        transactionType = "scheme"
        val intent = Intent(this@MfuTransactionActivity, SearchFundsActivity::class.java)
        intent.putExtra("type", transactionType)
        intent.putExtra("fundid", fundId)
        folioLauncher.launch(intent)
    }

    fun logEvent(
        eventName: String,
        journey: String,
        flow: String,
        bottomNavItemName: String,
        item_id: String
    ) {
        // The screen name is fixed to "New Purchase Screen"; every other field comes from the
        // caller.
        val event = AnalyticsEvent(
            eventName,
            journey,
            flow,
            "New Purchase Screen",
            bottomNavItemName,
            item_id
        )
        // The UiRunnable (mode 16) runs on the disk IO executor, off the main thread.
        AppExecutors.getInstance().diskIO
            .execute(UiRunnable(this, 16, event))
    }

    /**
     * Inserts "Select ARN" at index 0 of the caller's own list, so every dropdown position is one
     * ahead of the names passed in. Visibility is decided by arnList, which must already hold the
     * ARNs when this runs.
     */
    fun setArnList(arnNames: ArrayList<String>) {
        try {
            arnNames.add(0, "Select ARN")
            val arnAdapter = ArrayAdapter(this, R.layout.list_item, arnNames)

            binding.content.arnDropdown.setAdapter(arnAdapter)

            binding.content.arnDropdown.onItemClickListener = ItemClickHandler(arnNames, this, 2)
            if (userSession!!.userType == "broker" && arnList.size > 1) {
                binding.content.arnLayout.visibility = View.VISIBLE
            } else {
                binding.content.arnLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    fun setFrequencies(availableFreqs: List<String>) {
        try {
            binding.content.dividendFreqLayout.visibility = View.VISIBLE
            val frequencyAdapter = ArrayAdapter(this, R.layout.spinner_dropdown, availableFreqs)
            dividendFreqIndex = -1
            binding.content.dividendFreqDropdown.setText("", false)
            binding.content.dividendFreqDropdown.setAdapter(frequencyAdapter)

            binding.content.dividendFreqDropdown.onItemClickListener =
                DropdownItemListener(this, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Inserts "New Folio" at index 0 of the caller's list, which is why folioIndex 0 means a new
     * folio and k > 0 maps to folioList[k - 1].
     */
    fun setFolioList(folioList: ArrayList<String>) {
        folioList.add(0, "New Folio")
        try {
            val folioAdapter = ArrayAdapter(this, R.layout.list_item, folioList)
            binding.content.folioDropdown.setAdapter(folioAdapter)

            binding.content.folioDropdown.onItemClickListener = DropdownClickListener(folioList, 4, this)
        } catch (e: Exception) {
        }
    }

    /**
     * Fills startDayDropdown with the candidate start years, not days, and selects the year of
     * selectedDate. If that year is missing, getPosition returns -1, getItem throws, and startYear
     * is left unchanged.
     */
    fun setupMonthDropdown() {
        //Set adapter to dropdown
        try {
            val startDateAdapter = ArrayAdapter(this, R.layout.list_item, startYears!!)
            binding.content.startDayDropdown.setAdapter(startDateAdapter)

            //Select the year of the selected date
            val endDatePos = startDateAdapter.getPosition(selectedDate.split("-").toTypedArray()[0])
            binding.content.startDayDropdown.setText(
                binding.content.startDayDropdown.adapter.getItem(
                    endDatePos
                ).toString(), false
            )
            startYear = binding.content.startDayDropdown.adapter.getItem(endDatePos).toString()

            // With a single candidate year there is nothing to choose, so the dropdown is locked.
            if (startYears!!.size == 1) {
                binding.content.startDayDropdown.isEnabled = false
                binding.content.startDayDropdown.isClickable = false
            }
            binding.content.startDayDropdown.onItemClickListener = DayItemClickListener(this, 1)
            // Still uses the startMonth from before populateDropdowns refreshed it;
            // populateDropdowns rebuilds startDate once the month is set.
            startDate = "$startYear-$startMonth-$selectedDay"
        } catch (ee: Exception) {
        }
    }

    /**
     * Refreshes the session, then switches from "TransactNow" to "place order", showing payment
     * options and hiding add-to-cart. Switching back to cart mode happens only when
     * feature1048Enabled is true; otherwise the method returns with nothing changed.
     */
    fun updateSubmitButton() {
        SessionUtils.refreshSession(this)
        if (binding.content.transactButton.text.toString().equals(
                getString(R.string.TransactNow),
                true
            )
        ) {
            binding.content.addToCartButton.visibility = View.GONE
            binding.content.paymentOptionsLayout.visibility = View.VISIBLE
            binding.content.transactButton.text = getString(R.string.place_order)
        } else {
            if (!feature1048Enabled) {
                return
            }
            binding.content.addToCartButton.visibility = View.VISIBLE
            binding.content.paymentOptionsLayout.visibility = View.GONE
            binding.content.transactButton.text = getString(R.string.TransactNow)
        }
    }

    /** Set when the scheme picked has no investment option on MFU (ResponseCallback2 mode 15). */
    var isSchemeUnavailable = false

    /** Set when the scheme offers no investment type (ApiResponseHandler's investment-type answer). */
    var noInvestmentType = false

    fun getUserSession(): UserSession? = userSession
}
