/*
 * Clears the validation error on the income-slab field of a FactaBrokerMfuFragment after each text
 * change, so a message shown by form validation goes away once the user picks or types a new
 * value.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

// ==================== TEXTWATCHERS (CLEAR ERRORS) ====================
public final class IncomeSlabsTextWatcher implements TextWatcher {
    public IncomeSlabsTextWatcher(FactaBrokerMfuFragment fragment) {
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
        // checkNotNullExpressionValue throws a NullPointerException if the binding has no such
        // layout; otherwise clearError removes the message.
        TextInputLayout incomeSlabsLayout = FactaBrokerMfuFragment.bindingOf(this.fragment).tilIncomeSlabs;
        Intrinsics.checkNotNullExpressionValue(incomeSlabsLayout, "tilIncomeSlabs");
        DateUtilsKt.clearError(incomeSlabsLayout);
    }

    public final FactaBrokerMfuFragment fragment;
}
