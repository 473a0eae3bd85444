/*
 * Clears the unit field's error on AddTransactionFragment whenever its text changes, so the
 * message disappears on the first edit. The other two watcher hooks are empty.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class UnitTextWatcher implements TextWatcher {
    public final AddTransactionFragment fragment;
    public UnitTextWatcher(AddTransactionFragment fragment) { this.fragment = fragment; }
    /**
     * Called for every change, including paste and delete, so any edit to the unit field removes a
     * shown error.
     */
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        TextInputLayout til = AddTransactionFragment.bindingOf(fragment).tilUnit;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(til, "tilUnit");
        DateUtilsKt.clearError(til);
    }
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public final void afterTextChanged(Editable s) { }
}
