/*
 * Clears the validation error on the commission-out-rate input layout after every edit, so an
 * earlier error disappears once the text changes.
 */
package app.fixeddeposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

/**
 * Clears the commission-out-rate field error as the text changes.
 */
public final class CommissionOutRateWatcher implements TextWatcher {
    public final AddFixedDepositFragment fragment;

    public CommissionOutRateWatcher(AddFixedDepositFragment fragment) {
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
        TextInputLayout tilComOutRate = AddFixedDepositFragment.bindingOf(fragment).tilComOutRate;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilComOutRate, "tilComOutRate");
        DateUtilsKt.clearError(tilComOutRate);
    }
}
