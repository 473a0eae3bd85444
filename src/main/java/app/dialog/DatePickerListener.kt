package app.dialog

import app.invest.StpFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.DecimalFormat

/**
 * The STP date pickers: the chosen day becomes the fragment's startDate or endDate as yyyy-MM-dd
 * and shows in its field as dd-MM-yyyy.
 */
class DatePickerListener(
    private val kind: Int,
    private val fragment: StpFragment,
    private val isStartDate: Boolean
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val format = DecimalFormat("00")
        val month = format.format(monthOfYear + 1)
        val day = format.format(dayOfMonth)
        if (isStartDate) {
            fragment.startDate = "$year-$month-$day"
            fragment.binding.tvStartDate.text = "$day-$month-$year"
        } else {
            fragment.endDate = "$year-$month-$day"
            fragment.binding.tvEndDate.text = "$day-$month-$year"
        }
    }
}
