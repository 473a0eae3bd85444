/*
 * Text watcher for a FactaBrokerMfuFragment that clears the error shown on the country-of-birth
 * input layout after every change to the text; only afterTextChanged does any work.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CountryOfBirthTextWatcher implements TextWatcher {

    public final FactaBrokerMfuFragment fragment;

    public CountryOfBirthTextWatcher(FactaBrokerMfuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Looked up through the fragment's binding on each edit; if that layout is null, the check
        // below throws NullPointerException and the error stays.
        TextInputLayout tilCountryOfBirth =
                FactaBrokerMfuFragment.getBinding(
                                this
                                        .fragment)
                        .tilCountryOfBirth;
        Intrinsics.checkNotNullExpressionValue(
                tilCountryOfBirth,
                "tilCountryOfBirth");
        DateUtilsKt.clearError(
                tilCountryOfBirth);
    }

    /**
     * Nothing happens before or during a change; the error is cleared only once the edit is
     * complete.
     */
    @Override
    public void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after) {}

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count) {}
}
