package app.listeners2

import android.text.Editable
import android.text.TextWatcher

/** Clears the error shown on the nominee form's ID proof choice once it changes. */
class IdProofWatcher(private val fragment: NomineeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.popUpBinding.acIdProof.error = null
    }
}
