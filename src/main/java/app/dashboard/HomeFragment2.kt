package app.dashboard

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.github.mikephil.charting.components.AxisBase
import com.google.android.material.datepicker.r_2
import com.github.mikephil.charting.formatter.ValueFormatter
import lorvabex.activity.AppApplication
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.squareup.picasso.Callback

open class HomeFragment2 {

    /**
     * Labels only the first entry and the last one (or the second-to-last once there are more than
     * 6 entries); all others get "". Dates come from the first and last chart records, are parsed
     * as yyyy-MM-dd and shown as dd MMM yyyy. Any failure, such as an empty list, gives "".
     */
    class DateAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                // This output format uses the device's default locale.
                val df2 = SimpleDateFormat("dd MMM yyyy")
                val date: Date
                val entries = axis.mEntries
                val entryCount = axis.mEntryCount
                date = if (entries[0] == value) {
                    val invResponse: JSONObject = AppApplication.chartDataList[0]
                    val dateStr = invResponse.optString("date")
                    sdf.parse(dateStr)!!
                } else if (entryCount <= 6) {
                    if (entries[entryCount - 1] == value) {
                        val invResponse: JSONObject =
                            AppApplication.chartDataList[AppApplication.chartDataList.size - 1]
                        val dateStr = invResponse.optString("date")
                        sdf.parse(dateStr)!!
                    } else {
                        return ""
                    }
                } else if (entries[entryCount - 2] == value) {
                    val invResponse: JSONObject =
                        AppApplication.chartDataList[AppApplication.chartDataList.size - 1]
                    val dateStr = invResponse.optString("date")
                    sdf.parse(dateStr) ?: return ""
                } else {
                    return ""
                }
                df2.format(date)
            } catch (e: Exception) {
                ""
            }
        }
    }

    class NumberAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val formatter = r_2.g("en", "in", 0, 0)
            return formatter.format(value.toDouble())
        }
    }

    /**
     * Shows the dialog once the image has loaded; on failure the image is hidden and the dialog is
     * not shown.
     */
    class ShowDialogCallback(
        private val dialog: Dialog,
        private val imageView: ImageView
    ) : Callback {
        override fun onSuccess() {
            dialog.show()
        }

        override fun onError(exception: Exception) {
            imageView.visibility = View.GONE
        }
    }
}
