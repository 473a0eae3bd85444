package app.goal

import android.text.Editable
import android.text.TextWatcher
import app.databinding.GeneratedNewGoalFormBinding

/** The retirement goal's monthly expense in words, as its field's helper text. */
class ExpenseWatcher(private val fragment: GoalFormFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (fragment.getBinding() as GeneratedNewGoalFormBinding).retirement.txtExpense.helperText = amountInWords(s)
    }
}
