package app.goal

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.databinding.GeneratedNewGoalFormBinding
import java.util.Locale

/**
 * The goal form's picked date, as dd-MM-yyyy: the start date when isDate (the retirement
 * layout's own start date for a retirement goal), else the target date.
 */
class DateSetListener(private val isDate: Boolean, private val fragment: GoalFormFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year)
        val binding = fragment.getBinding() as GeneratedNewGoalFormBinding
        when {
            !isDate -> binding.edtTargetDate.setText(date)
            fragment.isRetirementGoal -> binding.retirement.edtAuditYear.setText(date)
            else -> binding.edtAuditYear.setText(date)
        }
    }
}
