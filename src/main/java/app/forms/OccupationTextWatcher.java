/*
 * Removes the error message from the occupation field of a FactaBrokerMfuFragment whenever its
 * text changes, so a failed validation is cleared as soon as the user edits the value.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OccupationTextWatcher implements TextWatcher {
    public OccupationTextWatcher(FactaBrokerMfuFragment fragment) {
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
        // Only afterTextChanged acts and the other two callbacks are empty, so the clear happens
        // once per edit.
        TextInputLayout occupationLayout = FactaBrokerMfuFragment.bindingOf(this.fragment).tilOccupation;
        Intrinsics.checkNotNullExpressionValue(occupationLayout, "tilOccupation");
        DateUtilsKt.clearError(occupationLayout);
    }

    public final FactaBrokerMfuFragment fragment;
}
