/*
 * Text watcher for a FactaBrokerMfuFragment that clears the error on its citizenship input layout
 * each time the text has changed; beforeTextChanged and onTextChanged are left empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CitizenshipTextWatcher implements TextWatcher {

    public final FactaBrokerMfuFragment fragment;

    public CitizenshipTextWatcher(FactaBrokerMfuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Fetched from the fragment's binding on each call rather than kept in a field; a null
        // result fails the check below before clearError is reached.
        TextInputLayout tilCitizenship =
                FactaBrokerMfuFragment.getBinding(
                                this
                                        .fragment)
                        .tilCitizenship;
        Intrinsics.checkNotNullExpressionValue(
                tilCitizenship,
                "tilCitizenship");
        DateUtilsKt.clearError(
                tilCitizenship);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
