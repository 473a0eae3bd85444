/*
 * Clears the validation error on the first country field of a FactaBrokerMfuFragment as soon as
 * its text changes, so an error set during form checking disappears once the user edits the value.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Country1TextWatcher implements TextWatcher {
    public Country1TextWatcher(FactaBrokerMfuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The layout is fetched from the fragment's current binding on each change, so the watcher
        // keeps no view reference of its own.
        TextInputLayout countryLayout = FactaBrokerMfuFragment.bindingOf(this.fragment).tilCountry1;
        Intrinsics.checkNotNullExpressionValue(countryLayout, "tilCountry1");
        DateUtilsKt.clearError(countryLayout);
    }

    public final FactaBrokerMfuFragment fragment;
}
