/*
 * TextWatcher that clears the nominee pop-up's pincode error after each edit, handing the reset to
 * DateUtilsKt.clearError.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.NomineePopUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineePincodeWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    /**
     * Only afterTextChanged does anything. The other two callbacks are empty.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // popUpBinding must be set before the field is edited. If it is still null, the edit
        // throws UninitializedPropertyAccessException.
        NomineePopUpBinding popUpBinding = this.owner.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout textInputLayout = popUpBinding.tilNomineePincode;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePincode");
        DateUtilsKt.clearError(textInputLayout);
    }
}
