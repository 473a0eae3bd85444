package listeners

import android.text.Editable
import android.text.TextWatcher
import lorvabex.common.alltransactions.MfuTransactionActivity
import session.SessionUtils

/** Typing an amount on MfuTransactionActivity counts as activity and keeps the session alive, as its buttons do. */
class AmountTextWatcher(private val activity: MfuTransactionActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        SessionUtils.refreshSession(activity)
    }

    override fun afterTextChanged(s: Editable?) {}
}
