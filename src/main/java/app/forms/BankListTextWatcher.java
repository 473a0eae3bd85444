/*
 * Text watcher that removes the error from the bank-list input layout of a BankDetailsFragment
 * after each edit; beforeTextChanged and onTextChanged do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BankListTextWatcher implements TextWatcher {

    public final BankDetailsFragment fragment;

    public BankListTextWatcher(BankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Read through the fragment's binding on every edit; a null layout stops at the check
        // below with a NullPointerException, and clearError never runs.
        TextInputLayout tilBankList =
                BankDetailsFragment.getBinding(
                                this.fragment)
                        .tilBankList;
        Intrinsics.checkNotNullExpressionValue(
                tilBankList,
                "tilBankList");
        DateUtilsKt.clearError(
                tilBankList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
