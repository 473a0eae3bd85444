/*
 * Removes the validation error from the nominee address-line-1 field in the owner fragment's
 * pop-up once its text changes, handing the clearing to DateUtilsKt.clearError. Only
 * afterTextChanged acts; the before and on-change callbacks are empty.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.NomineePopUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeAddressErrorWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The pop-up binding must be set before any text is entered. When it is null, the call
        // throws instead of ignoring the edit.
        NomineePopUpBinding nomineePopUpBinding = owner.popUpBinding;
        if (nomineePopUpBinding != null) {
            TextInputLayout tilNomineeAddressLine1 = nomineePopUpBinding.tilNomineeAddressLine1;
            Intrinsics.checkNotNullExpressionValue(tilNomineeAddressLine1, "tilNomineeAddressLine1");
            DateUtilsKt.clearError(tilNomineeAddressLine1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
    }

    public NomineeAddressErrorWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
