package app.lorvabex.clicks

import android.text.Editable
import android.text.TextWatcher

/** Watches the order OTP field: submit is enabled once the typed code is long enough. */
class FragmentHost(private val fragment: BseOrderOtpFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitButton(s?.toString() ?: "")
    }
}
