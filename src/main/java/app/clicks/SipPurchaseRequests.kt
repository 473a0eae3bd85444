/*
 * Supports the SIP purchase screen with a date limiter for its picker and two Volley requests.
 * DateSelectionConstraints reads shared Ref holders for the current year, month and day, plus the
 * owner's frequency and availableDates. It writes the first allowed day it meets into a shared
 * Calendar, guarded by a shared flag. Both request classes take their headers from the owner
 * fragment's session. Both also pass each raw network response to MintUtils.handleNetworkResponse
 * before the standard parsing.
 */
package app.clicks

import android.os.Parcel
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import app.callbacks2.StringResponseListener
import app.core.MintUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Date limits for the SIP date picker: past days of the current month and days not offered
 * for the chosen frequency are out of range. The first selectable day is stored in [calendar].
 */
class DateSelectionConstraints(
    private val yearRef: Ref.IntRef,
    private val selectedRef: Ref.ObjectRef<Calendar>,
    private val dateFormat: SimpleDateFormat,
    private val monthRef: Ref.IntRef,
    private val dayRef: Ref.IntRef,
    private val owner: SipPurchaseFragment,
    private val changedFlag: Ref.BooleanRef,
    private val calendar: Calendar
) : DateRangeLimiter {
    /**
     * The earliest date is whatever Calendar selectedRef holds at call time, so replacing that
     * element moves the start date.
     */
    override fun getStartDate(): Calendar {
        return this.selectedRef.element
    }

    /**
     * Dates come back unchanged, with no snapping to an allowed day.
     */
    override fun setToNearestDate(day: Calendar): Calendar {
        return day
    }

    /**
     * month is zero-based as in Calendar, so one is added before formatting. DecimalFormat("00")
     * pads both parts, so day 5 with month index 2 gives "05-03-" followed by the year, which
     * dateFormat must parse.
     */
    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        val decimalFormat: NumberFormat = DecimalFormat("00")
        val monthText = decimalFormat.format((month + 1).toLong())
        val dayNumber = day.toLong()
        val parse = this.dateFormat.parse("${decimalFormat.format(dayNumber)}-$monthText-$year")

        val cal = Calendar.getInstance()
        cal.time = parse!!
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Weekly availableDates hold these
        // numbers, and the other frequencies hold two-digit days such as "05".
        val searchTxt = cal.get(Calendar.DAY_OF_WEEK).toString()
        // Every day starts out of range and is let in only by the checks below.
        var outOfRange = true

        // Only earlier days of the current month are skipped. With dayRef 10 in the current year
        // and month, day 9 stays out of range while day 10 is checked against availableDates. Days
        // in any other month or year are always checked.
        if (this.yearRef.element != year || this.monthRef.element != month || day >= this.dayRef.element) {
            // The frequency match ignores case. For weekly plans the weekday number is looked up,
            // so a Monday must appear as "2".
            if (this.owner.sipFrequency.equals("Once a Week", true)) {
                outOfRange = !this.owner.availableDates.contains(searchTxt)
                // While changedFlag is set, the first allowed day checked is copied into calendar
                // and the flag is cleared, so later allowed days do not overwrite it.
                if (!outOfRange && this.changedFlag.element) {
                    this.calendar.time = parse
                    this.changedFlag.element = false
                    this.dateFormat.format(this.calendar.time)
                }
            } else {
                val format = DecimalFormat("00").format(dayNumber)
                // Other frequencies match the padded day of the month, so day 5 must appear as
                // "05".
                outOfRange = !this.owner.availableDates.contains("" + format)
                if (!outOfRange && this.changedFlag.element) {
                    this.calendar.time = parse
                    this.dateFormat.format(this.calendar.time)
                    this.changedFlag.element = false
                }
            }
        }
        return outOfRange
    }

    override fun getMinYear(): Int {
        return this.yearRef.element
    }

    override fun getMaxYear(): Int {
        // The year range runs from the year in yearRef to 40 years after it.
        return this.yearRef.element + 40
    }

    override fun getEndDate(): Calendar {
        val endDate = Calendar.getInstance()
        // The end date is 40 years from now.
        endDate.add(Calendar.YEAR, 40)
        return endDate
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written, so a parceled limiter carries none of these fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}

// GET request that sends the session headers and checks the session on the response.
class AuthenticatedStringRequest(
    url: Ref.ObjectRef<String>,
    private val owner: SipPurchaseFragment,
    responseListener: StringResponseListener,
    errorListener: PaymentResponseListener
) : StringRequest(
    Request.Method.GET,
    url.element,
    responseListener as Response.Listener<String>,
    errorListener
) {
    /**
     * The header map comes from the session. hostActivity!! throws NullPointerException when the
     * fragment has no host, before any header is built.
     */
    override fun getHeaders(): Map<String, String> {
        val session = this.owner.session!!
        this.owner.hostActivity!!
        return MintUtils.getHeaders(session)
    }

    /**
     * The response goes to MintUtils.handleNetworkResponse before the body is decoded as a string.
     * Volley calls this off the main thread.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        val session = this.owner.session!!
        val activity = this.owner.hostActivity!!
        MintUtils.handleNetworkResponse(session, response, activity)
        return super.parseNetworkResponse(response)
    }
}

// POST JSON request that sends the session headers and checks the session on the response.
class AuthenticatedJsonRequest(
    url: String,
    body: JSONObject,
    private val owner: SipPurchaseFragment,
    listener: PaymentResponseListener,
    errorListener: PaymentBindingListener
) : JsonObjectRequest(
    Request.Method.POST,
    url,
    body,
    listener,
    errorListener
) {
    override fun getHeaders(): Map<String, String> {
        val session = this.owner.session!!
        this.owner.hostActivity!!
        return MintUtils.getHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        val session = this.owner.session!!
        // requireActivity throws IllegalStateException when the fragment is not attached, whereas
        // the string request reads hostActivity instead.
        MintUtils.handleNetworkResponse(session, response, this.owner.requireActivity())
        return super.parseNetworkResponse(response)
    }
}
