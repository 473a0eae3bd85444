package app.dashboard

import lorvabex.activity.AppApplication
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Labels only the axis ends. The first entry of axis.mEntries gets a date, and so does the last one (the
 * second-to-last once axis.mEntryCount exceeds 6). Every other value gets "".
 */
class DateAxisFormatter: com.github.mikephil.charting.formatter.ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String {

        // Any failure, such as an empty navChartData, an index out of range or an unparsable
        // date, ends in the catch and returns "".
        return try {
            // Dates are stored as yyyy-MM-dd and shown as dd MMM yyyy. Output month names follow
            // the device default locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val targetFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")

            // Exact float equality with the stored entries decides which values get a label.
            val date: Date? = if (axis.mEntries.get(0) == value) {
                sdf.parse(AppApplication.navChartData.get(0).optString("date"))
            } else if (axis.mEntryCount <= 6) {
                if (axis.mEntries.get(axis.mEntryCount - 1) == value) {
                    sdf.parse(
                        AppApplication.navChartData.get(AppApplication.navChartData.size - 1).optString("date")
                    )
                } else {
                    return ""
                }
            } else if (axis.mEntryCount > 6) {
                if (axis.mEntries.get(axis.mEntryCount - 2) == value) {
                    sdf.parse(
                        AppApplication.navChartData.get(AppApplication.navChartData.size - 1).optString("date")
                    ) ?: return ""
                } else {
                    return ""
                }
            } else {
                if (axis.mEntries.get(axis.mEntryCount - 1) == value) {
                    sdf.parse(
                        AppApplication.navChartData.get(AppApplication.navChartData.size - 1).optString("date")
                    )
                } else {
                    return ""
                }
            }

            var dateFormatted: String = targetFormat.format(date)
            dateFormatted
        } catch (e: Exception) {
            ""
        }
    }
}
