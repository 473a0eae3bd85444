/*
 * Text watcher that removes the validation error from the owner fragment's inputLayoutP after each
 * edit; the before and on-change callbacks are empty.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormFieldErrorWatcherP implements TextWatcher {

    public final BankDetailsFragment owner;

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including deleting all text, so an emptied field also loses its
        // error.
        owner.binding.inputLayoutP.setErrorEnabled(false);
        owner.binding.inputLayoutP.setError(null);
    }

    public FormFieldErrorWatcherP(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
