/*
 * Clears the validation error on the commission-in-rate input layout after every edit, so an
 * earlier error disappears once the text changes.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

/**
 * Clears the commission-in-rate field error as the text changes.
 */
public final class CommissionInRateWatcher implements TextWatcher {
    public final AddFixedDepositFragment fragment;

    public CommissionInRateWatcher(AddFixedDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback does work; beforeTextChanged and onTextChanged are empty, so one edit
     * means one clear.
     */
    @Override
    public void afterTextChanged(Editable s) {
        TextInputLayout tilComInRate = AddFixedDepositFragment.bindingOf(fragment).tilComInRate;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilComInRate, "tilComInRate");
        DateUtilsKt.clearError(tilComInRate);
    }
}
