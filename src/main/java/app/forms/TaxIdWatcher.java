/*
 * Clears the error on FactaBrokerMfuFragment's first taxpayer-ID field after each edit, so a
 * validation message goes away once the user types. The other TextWatcher callbacks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class TaxIdWatcher implements TextWatcher {
    public final FactaBrokerMfuFragment owner;

    public TaxIdWatcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.owner = factaBrokerMfuFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // bindingOf is the fragment's static accessor for its view binding, called again on each
        // edit.
        TextInputLayout textInputLayout = FactaBrokerMfuFragment.bindingOf(this.owner).tilTaxPayerId1;
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }
}
