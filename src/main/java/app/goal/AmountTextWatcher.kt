package app.goal

import android.text.Editable
import android.text.TextWatcher
import app.databinding.GeneratedNewGoalFormBinding
import app.time.DateUtils

/** The goal's present cost in words below its field ("1500" shows "One Thousand Five Hundred"). */
class AmountTextWatcher(private val fragment: GoalFormFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.getBinding() as GeneratedNewGoalFormBinding
        binding.tvWordPresentCost.text = amountInWords(s)
    }
}

/** An amount field's text in words; empty or unreadable text gives "". */
fun amountInWords(text: CharSequence?): String =
    runCatching { DateUtils.convertToWords(text.toString().trim()) }.getOrDefault("")
