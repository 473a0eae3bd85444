@file:JvmName("DateUtilsKt")

package app.core

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.iw.jksecurities.R
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

fun String.capitalize(): String {

    return if (isNotEmpty())
        replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    else
        this
}

fun getCurrentDate(): String {
    val date = "dd-MM-yyyy"
    val sdf = SimpleDateFormat(date, Locale.getDefault())
    return sdf.format(Date())
}

fun formatCurrentDate(dateFormat: SimpleDateFormat): String {
    return dateFormat.format(Date())
}

// Returns false for "", "n", "nu", "nul" and "null", true for any other value
fun Any.isNullOrPlaceholder(s: String): Boolean {
    return s !in listOf("", "n", "nu", "nul", "null")
}

@JvmField
val isoUtcFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        // The 'Z' in the pattern is a literal, so the UTC zone set here is what fixes the instant,
        // not the text.
        timeZone = TimeZone.getTimeZone("UTC")
    }



/**
 * optString converts non-string elements, so a number 5 in the array matches "5".
 */
fun JSONArray.contains(value: String): Boolean {
    for (i in 0 until length()) {
        if (optString(i) == value) return true
    }
    return false
}

fun String.convertIsoToDisplay(): String {
    val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // The input's 'Z' is only a literal, so UTC must be set explicitly. Asia/Calcutta is UTC+5:30,
    // so a time of 20:00 UTC shows as the next calendar day.
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    // SimpleDateFormat.parse(String) throws ParseException on bad input instead of returning null.
    val date = inputFormat.parse(this)
    return outputFormat.format(date!!)
}

@Throws(ParseException::class)
fun String.convertIsoToDmy(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    val date = inputFormat.parse(this)
    return outputFormat.format(date!!)
}

/**
 * Converts a date (yyyy-MM-dd, read as UTC) to dd-MM-yyyy format
 * in the Asia/Calcutta timezone.
 *
 * @return formatted date string in dd-MM-yyyy format
 */
fun String.convertIsoDateToDmy(): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    // Input midnight UTC is 05:30 in Asia/Calcutta, so the day number never shifts.
    return outputFormat.format(inputFormat.parse(this)!!)
}

/**
 * Converts an ISO 8601 UTC date-time string to dd-MM-yyyy format in the Asia/Calcutta timezone.
 * Returns an empty string on error.
 *
 * Input:  "2026-07-15T00:00:00.000Z"
 * Output: "15-07-2026"
 */
fun Any.convertIsoToDmyOrEmpty(value: String?): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        // Same +5:30 shift as convertIsoToDisplay, so a late-evening UTC time lands on the next
        // day.
        outputFormat.format(inputFormat.parse(value))
    } catch (e: Exception) {
        ""
    }
}


/**
 * Formats a Double value as Indian Rupees currency without decimal digits.
 *
 * Example:
 * 1234.0      -> "₹1,234"
 * 1234567.0   -> "₹12,34,567"
 *
 * @return formatted currency String
 */
fun Double?.formatRupees(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
    format.minimumFractionDigits = 0
    // Rounding is half-even, so 2.5 gives "₹2" and 3.5 gives "₹4". A null receiver reaches
    // NumberFormat.format(Object), which throws IllegalArgumentException.
    format.maximumFractionDigits = 0
    return format.format(this)
}



fun Double?.formatIndianRupees(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
    format.minimumFractionDigits = 0
    format.maximumFractionDigits = 0
    return format.format(this)
}

fun JSONObject.optStringOrEmpty(key: String): String {
    val value = optString(key)
    // optString yields "" for a missing key and "null" for JSONObject.NULL; both become "".
    return if (value.isNullOrEmpty() || value == "null") "" else value
}

/**
 * Reformats a date from dd-MM-yyyy (e.g. 10-07-2026) to yyyy-MM-dd (e.g. 2026-07-10).
 * Throws a RuntimeException when the date cannot be parsed.
 */
fun Any.formatRequestDate(date: String?): String = try {
    // Parsing is lenient and uses the device zone, so "31-02" rolls into March. When the device
    // zone is ahead of UTC+5:30, local midnight is the previous day in Asia/Calcutta.
    val inputFmt = SimpleDateFormat("dd-MM-yyyy")
    val outputFmt = SimpleDateFormat("yyyy-MM-dd").apply {
        timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    }
    outputFmt.format(inputFmt.parse(date))
} catch (e: Exception) {
    throw RuntimeException("Error parsing date: $date", e)
}
fun ImageView.loadLogoImage(filepath: String?) {
    if (!filepath.isNullOrEmpty()) {
        val session = UserSession.getInstance(context)
        val imageUrl = "https://" + session.getDomain() + session.getBasePath() + "logo/CustomImages/" + filepath

        val imageLoader = Picasso.get().load(imageUrl)
        imageLoader.placeholder(R.mipmap.goal)
        imageLoader.into(this, null)
    } else {
        this.setImageResource(R.mipmap.goal)
    }
}

fun TextInputLayout.showError(message: String?) {
    isErrorEnabled = true
    error = message
}

fun TextInputLayout.showHelperText(
    message: String?,
    color: ColorStateList?
) {
    isHelperTextEnabled = true
    helperText = message
    setHelperTextColor(color)
}

fun showDatePicker(
    context: Context,
    minDate: String? = null,
    maxDate: String? = null,
    currentDate: String? = null,
    inputDateFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat? = null,
    onDateSelected: (String) -> Unit
) {

    // The calendar must be set before the dialog is built, because the dialog reads its initial
    // year, month and day at construction.
    val calendar = Calendar.getInstance()

    // Restore current date if provided
    currentDate?.takeIf { it.isNotEmpty() }?.let { input ->
        inputDateFormat.parse(input)?.let { calendar.time = it }
    }

    val datePickerDialog =
        DatePickerDialog(
            context,
            DateSetListener(
                calendar,
                outputFormat,
                inputDateFormat,
                onDateSelected
            ),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

    // Set Minimum Date
    minDate?.let { input ->
        datePickerDialog.datePicker.minDate = inputDateFormat.parse(input)?.time ?: 0L
    }

    // Set Maximum Date
    maxDate?.let { input ->
        datePickerDialog.datePicker.maxDate = inputDateFormat.parse(input)?.time ?: Long.MAX_VALUE
    }

    datePickerDialog.show()
}


fun addToDate(
    inputDate: String,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat,
    days: Int? = null,
    months: Int? = null,
    years: Int? = null
): String {
    val calendar = Calendar.getInstance()
    inputDateFormat.parse(inputDate)?.let { calendar.time = it }

    // Days are added first, then months, then years. Calendar.add clamps to the last day of the
    // month, so adding one month to day 31 gives day 30 in a 30-day month.
    days?.let { calendar.add(Calendar.DAY_OF_MONTH, it) }
    months?.let { calendar.add(Calendar.MONTH, it) }
    years?.let { calendar.add(Calendar.YEAR, it) }

    return outputDateFormat.format(calendar.time)
}

fun parseDmyToYmdOrNull(inputDate: String): String? {
    return try {
        val dmy = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        ymd.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        // Parsed in the device zone and printed in Asia/Calcutta, so zones ahead of UTC+5:30 give
        // the previous day.
        ymd.format(dmy.parse(inputDate)!!)
    } catch (e: Exception) {
       null
    }
}

fun getTodayFormatted(): String {
    // This uses the device zone, unlike the Asia/Calcutta output of the converters above.
    return java.time.LocalDate.now()
        .format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
}

/**
 * Extension functions for the Activity class to simplify Toast usage.
 */
fun Activity.showToast(message: String?) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
}

/**
 * Extension functions for the Fragment class to simplify Toast usage.
 */
fun Fragment.showFragmentToast(message: String?) {
    if (context != null) {
       // The null check avoids the IllegalStateException that requireContext throws when the
       // fragment is detached. A null message shows as "null".
       Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT)
            .show()
    }
}

fun View.hideKeyboard() {
    try {
        // If the view is not attached, windowToken is null. Any failure is ignored.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (_: Exception) {
    }
}

fun SpannableStringBuilder.boldSpan(text: String) {
    // Only the first occurrence is styled, and the span also forces black text.
    val start = this.indexOf(text)
    if (start != -1) {
        this.setSpan(
            object : CharacterStyle() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLACK
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            },
            start,
            start + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun getMaxAdultDob(simpleDateFormat: SimpleDateFormat): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18)
    // This is one day earlier than getAdultBirthDate. Subtracting 18 years from 29 February clamps
    // to the 28th.
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    return simpleDateFormat.format(calendar.time)
}

fun getAdultBirthDate(simpleDateFormat: SimpleDateFormat): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18)
    return simpleDateFormat.format(calendar.time)
}

fun Fragment.isBrokerClientMissing(session: UserSession): Boolean? =
    (session.getUserType() == "broker") && (session.getClientObject().isEmpty())

fun TextInputLayout.clearHelperText() {
    helperText = null
    isHelperTextEnabled = false
}

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}

fun getPanPattern(): Pattern =
    Pattern.compile("(?i)^[a-z]{5}[0-9]{4}[a-z]{1}$")

/** The FeatureStatus of the FeatureList entry named name (ignoring case), or "" when none is. */
fun org.json.JSONArray.getFeatureSetting(name: String): String {
    for (i in 0 until length()) {
        val entry = optJSONObject(i) ?: continue
        if (entry.optString("FeatureName").equals(name, ignoreCase = true)) return entry.optString("FeatureStatus")
    }
    return ""
}

fun UserSession.buildAuthUrl(url: String): String = MintUtils.buildSignedUrl(this, url)

fun String.convertDmyToIso(): String = MintUtils.convertDateToIso(this)
/** The PAN pattern as a property, for the callers that read it so (getPanPattern() is the same). */
@get:JvmName("panPatternProperty")
val panPattern: Pattern
    get() = getPanPattern()

/** The same read as [JSONObject.optStringOrEmpty], in the (key, object) form the nominee screens call. */
fun optStringOrEmpty(key: String, json: JSONObject): String = json.optStringOrEmpty(key)

/** showDatePicker under the argument names the mandate form passes: the earliest, latest and shown day in [datemonthfomat]. */
fun showDatePicker(
    todaydate: String?,
    lastdate: String?,
    presentdate: String?,
    datemonthfomat: SimpleDateFormat,
    maxlength: Int,
    context: Context,
    iProcessor: (String) -> Unit
) = showDatePicker(context, todaydate, lastdate, presentdate, datemonthfomat, null, iProcessor)

/** showDatePicker in the form the Java screens call it: no output format; mask tells which of the
 * optional arguments were left out, and those are passed as null. */
fun showDatePicker(
    context: Context,
    minDate: String?,
    maxDate: String?,
    currentDate: String?,
    inputDateFormat: SimpleDateFormat,
    onDateSelected: (String) -> Unit,
    mask: Int
) = showDatePicker(context, minDate, maxDate, currentDate, inputDateFormat, null, onDateSelected)

/** A short toast on the fragment's screen, as Activity.showToast shows it. */
fun Fragment.showToast(message: String?) = showFragmentToast(message)
