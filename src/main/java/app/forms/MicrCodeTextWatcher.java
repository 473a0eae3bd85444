/*
 * Text watcher for a BankDetailsFragment that clears any error on the MICR-code input layout once
 * the text has changed; the before and during callbacks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MicrCodeTextWatcher implements TextWatcher {

    public final BankDetailsFragment fragment;

    public MicrCodeTextWatcher(BankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Taken from the fragment's binding on every edit; the null check below throws before
        // clearError if the binding yields no layout.
        TextInputLayout tilMicrCode =
                BankDetailsFragment.getBinding(
                                this
                                        .fragment)
                        .tilMicrCode;
        Intrinsics.checkNotNullExpressionValue(
                tilMicrCode,
                "tilMicrCode");
        DateUtilsKt.clearError(
                tilMicrCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
