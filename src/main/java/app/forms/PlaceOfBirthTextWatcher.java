/*
 * Clears the error on the place of birth input of a FactaBrokerMfuFragment after each edit; the
 * before- and on-change callbacks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;
import app.core.DateUtilsKt;

public final class PlaceOfBirthTextWatcher implements TextWatcher {
    public final FactaBrokerMfuFragment fragment;

    public PlaceOfBirthTextWatcher(FactaBrokerMfuFragment factaBrokerMfuFragment) {
        this.fragment = factaBrokerMfuFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FactaBrokerMfuFragment factaBrokerMfuFragment = this.fragment;
        // The error is cleared on any change, including one that empties the field.
        DateUtilsKt.clearError(FactaBrokerMfuFragment.bindingOf(factaBrokerMfuFragment).tilPlaceOfBirth);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
