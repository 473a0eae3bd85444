/*
 * Shows the typed amount spelled out in words. On each text change, onTextChanged trims the text,
 * converts it with DateUtils.convertToWords and writes the result into amountInWordsText in the
 * header of the activity's viewBinding. The binding is read on every change, so it must be
 * initialized before the first edit. The before and after hooks do nothing.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.databinding.DualIncludeBinding;
import app.core.MintUtils;
import app.core.AppUtils;
import app.text.StringUtils2;
import app.time.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher implements TextWatcher {
    public final NseTransactionActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public AmountTextWatcher(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String amountInWords;
        // Null or empty text skips conversion and shows AppUtils.capitalize applied to an empty
        // string.
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() != 0) {
                    amountInWords = DateUtils.convertToWords(StringUtils2.trim(charSequence.toString()).toString());
                } else {
                    amountInWords = AppUtils.capitalize("");
                }
            } catch (Exception unused) {
                amountInWords = "";
            }
        } else {
            amountInWords = AppUtils.capitalize("");
        }
        // The binding is read only after the words are computed; if it is null here, the method
        // throws UninitializedPropertyAccessException.
        DualIncludeBinding dualIncludeBinding = this.activity.viewBinding;
        if (dualIncludeBinding != null) {
            dualIncludeBinding.headerInclude.amountInWordsText.setText(amountInWords);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
