/*
 * Validates the primary holder name of PanKycStep1Fragment as it is typed, using the fragment's
 * panPattern and switching the error on tilPrimaryHolderName on or off. Only afterTextChanged does
 * any work, and it fetches the binding through bindingOf on each call.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the primary holder name on every edit. When panPattern rejects the text, an error is
 * shown; otherwise any error is cleared.
 */
public final class PrimaryHolderNameWatcher implements TextWatcher {
    public final PanKycStep1Fragment fragment;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Android passes a non-null Editable here; a null would throw before any validation.
        Intrinsics.checkNotNull(editable);
        // The full current text goes to panPattern on every change, so the result reflects the
        // field as it stands now and not only the characters just added.
        boolean valid = this.fragment.panPattern.matches(editable);
        PanKycStep1Fragment panKycStep1Fragment = this.fragment;
        if (!valid) {
            TextInputLayout tilPrimaryHolderName = PanKycStep1Fragment.bindingOf(panKycStep1Fragment).tilPrimaryHolderName;
            Intrinsics.checkNotNullExpressionValue(tilPrimaryHolderName, "tilPrimaryHolderName");
            String message = this.fragment.getString(R.string.special_characters_allowed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            DateUtilsKt.showError(tilPrimaryHolderName, message);
            return;
        }
        // On valid input any earlier error is removed, so fixing the text clears the message
        // straight away.
        TextInputLayout tilPrimaryHolderName2 = PanKycStep1Fragment.bindingOf(panKycStep1Fragment).tilPrimaryHolderName;
        Intrinsics.checkNotNullExpressionValue(tilPrimaryHolderName2, "tilPrimaryHolderName");
        DateUtilsKt.clearError(tilPrimaryHolderName2);
    }

    public PrimaryHolderNameWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
