/*
 * Removes the validation error from the nominee city field in the owner fragment's pop-up after
 * each edit, using DateUtilsKt.clearError. The before and on-change callbacks are empty, so
 * clearing happens only once the text has changed.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.NomineePopUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeCityErrorWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The pop-up binding is read on every edit. If it has not been assigned, the call throws
        // rather than leaving the error in place.
        NomineePopUpBinding nomineePopUpBinding = owner.popUpBinding;
        if (nomineePopUpBinding != null) {
            TextInputLayout tilNomineeCity = nomineePopUpBinding.tilNomineeCity;
            Intrinsics.checkNotNullExpressionValue(tilNomineeCity, "tilNomineeCity");
            DateUtilsKt.clearError(tilNomineeCity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
    }

    public NomineeCityErrorWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
