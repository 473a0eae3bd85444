package app.fixeddeposit

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Hands the "result" of a successful (status 0) server envelope on as its JSON text: the rows of a list's "data". */
fun Fragment.emitDebountBackgroundResult(response: String, onResult: (String) -> Unit) {
    val envelope = JSONObject(response)
    if (envelope.optInt("status", -1) == 0) {
        val result = envelope.opt("result")
        onResult(((result as? JSONObject)?.optJSONArray("data") ?: result).toString())
    }
}

/**
 * A date picker opened on existingDate ("dd MMM yyyy"; today when it does not parse). The chosen
 * day comes back with the format, the date and its text in that format.
 */
fun <T> Fragment.showDatePicker(
    existingDate: String,
    onDateSelected: (SimpleDateFormat, Date, String) -> T,
    onCancel: () -> T
) {
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val calendar = Calendar.getInstance()
    runCatching { sdf.parse(existingDate) }.getOrNull()?.let { calendar.time = it }
    val dialog = DatePickerDialog(
        requireContext(),
        { _, year, month, day ->
            calendar.set(year, month, day)
            onDateSelected(sdf, calendar.time, sdf.format(calendar.time))
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    dialog.setOnCancelListener { onCancel() }
    dialog.show()
}
