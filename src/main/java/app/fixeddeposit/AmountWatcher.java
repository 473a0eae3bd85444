/*
 * Clears the validation error on the amount input layout after every edit, so an error set earlier
 * disappears as soon as the user changes the text.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

/**
 * Clears the amount field error as the text changes.
 */
public final class AmountWatcher implements TextWatcher {
    public final AddFixedDepositFragment fragment;

    public AmountWatcher(AddFixedDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts; the other two are empty, so each edit clears the error once.
     */
    @Override
    public void afterTextChanged(Editable s) {
        TextInputLayout tilAmount = AddFixedDepositFragment.bindingOf(fragment).tilAmount;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilAmount, "tilAmount");
        DateUtilsKt.clearError(tilAmount);
    }
}
