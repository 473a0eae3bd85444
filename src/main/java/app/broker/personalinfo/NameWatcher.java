/*
 * Checks the name field's whole text with the owner's name validator after every edit, so the
 * error appears or goes while the user types. An empty field is judged by the same validator. The
 * error is shown as a fixed English text.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

/** The PAN/KYC step's name field: text outside the allowed characters shows the error on its layout. */
public final class NameWatcher implements TextWatcher {
    public final PanKycFragment owner;

    public NameWatcher(PanKycFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!owner.getNameValidator().matches(s)) {
            owner.binding.tilName.setErrorEnabled(true);
            owner.binding.tilName.setError("Special characters allowed (' & . () )");
        } else {
            // Clearing the message alone would keep the layout's error space; disabling the error
            // removes that space as well.
            owner.binding.tilName.setError(null);
            owner.binding.tilName.setErrorEnabled(false);
        }
    }
}
