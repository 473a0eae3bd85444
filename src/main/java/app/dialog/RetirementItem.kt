package app.dialog

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import java.util.Locale

/**
 * The date-set lambdas of several screens in one class (kind picks the lambda). 0: the NSE mandate form's start (flag
 * true) or end date, stored as yyyy-MM-dd and shown as dd-MM-yyyy.
 */
class RetirementItem(private val kind: Int, private val target: Any, private val flag: Boolean) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val activity = target as NseMandateFormActivity
        val month = String.format(Locale.ENGLISH, "%02d", monthOfYear + 1)
        val day = String.format(Locale.ENGLISH, "%02d", dayOfMonth)
        if (flag) {
            activity.startDate = "$year-$month-$day"
            activity.binding.startDateText.text = "$day-$month-$year"
        } else {
            activity.endDate = "$year-$month-$day"
            activity.binding.endDateText.text = "$day-$month-$year"
        }
    }
}
