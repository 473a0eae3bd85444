/*
 * Clears the price field's error on AddTransactionFragment as soon as its text changes. A
 * validation message therefore vanishes on the first edit, including deletions. The before and
 * after hooks do nothing.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class PriceTextWatcher implements TextWatcher {
    public final AddTransactionFragment fragment;
    public PriceTextWatcher(AddTransactionFragment fragment) { this.fragment = fragment; }
    /**
     * Runs on every text change, so the error is cleared before the user finishes typing, not
     * after.
     */
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextInputLayout til = AddTransactionFragment.bindingOf(fragment).tilPrice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(til, "tilPrice");
        DateUtilsKt.clearError(til);
    }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public final void afterTextChanged(Editable s) { }
}
