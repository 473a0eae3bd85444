/*
 * Clears the error on the taxpayer ID input of a FactaBrokerMfuFragment after each edit; the other
 * two TextWatcher callbacks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;
import app.core.DateUtilsKt;

public final class TaxPayerIdTextWatcher implements TextWatcher {
    public final FactaBrokerMfuFragment fragment;

    public TaxPayerIdTextWatcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.fragment = factaBrokerMfuFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FactaBrokerMfuFragment factaBrokerMfuFragment = this.fragment;
        // Runs on every edit, so the error is gone as soon as the field changes, even before the
        // value is valid.
        DateUtilsKt.clearError(FactaBrokerMfuFragment.bindingOf(factaBrokerMfuFragment).tilTaxPayerId3);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
