package app.goal

import android.text.Editable
import android.text.TextWatcher
import app.databinding.GeneratedNewGoalFormBinding

/** The goal's inflation rate is a percentage: above 100 its field shows an error. */
class ExpectedReturnWatcher(private val fragment: GoalFormFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (fragment.getBinding() as GeneratedNewGoalFormBinding).txtInflationRate.error = rateError(s)
    }
}

/** "Enter a rate up to 100" for a percentage above 100, else null (no error). */
fun rateError(text: CharSequence?): String? =
    if ((text.toString().toDoubleOrNull() ?: 0.0) > 100.0) "Enter a rate up to 100" else null
