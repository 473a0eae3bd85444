/*
 * Clears the error on the nominee country input layout of a NomineeFragment pop-up after each text
 * change, so a validation message goes away once the user edits. Only afterTextChanged does
 * anything; the other two callbacks are empty.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import app.core.DateUtilsKt;
import app.databinding.PopUpFormBinding;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeCountryTextWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineeCountryTextWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding must be set before the first edit, or UninitializedPropertyAccessException
        // is thrown.
        PopUpFormBinding popUpBinding = owner.popUpBinding;
        if(popUpBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            popUpBinding = null;
        }
        TextInputLayout tilNomineeCountry = popUpBinding.tilNomineeCountry;
        Intrinsics.checkNotNullExpressionValue(tilNomineeCountry, "tilNomineeCountry");
        // Runs for every edit, including ones that leave the field empty.
        DateUtilsKt.clearError(tilNomineeCountry);
    }
}
