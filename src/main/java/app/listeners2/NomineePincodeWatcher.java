/*
 * Clears the error on the nominee pincode field (tilField15 of the fragment's pop-up form binding)
 * each time that field's text has been edited, while the other two TextWatcher callbacks do
 * nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.PopUpFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment nomineeFragment;

    public NomineePincodeWatcher(NomineeFragment nomineeFragment2) {
        this.nomineeFragment = nomineeFragment2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding is read at each edit, not at construction, so the watcher can be built
        // before the fragment sets it; if it is still null when text changes, Kotlin's
        // uninitialized-property exception is thrown.
        PopUpFormBinding popUpFormBinding = this.nomineeFragment.popUpBinding;
        if (popUpFormBinding != null) {
            TextInputLayout textInputLayout = popUpFormBinding.tilField15;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePincode");
            DateUtilsKt.clearError(textInputLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        // Never reached, because the call above always throws; it ends the branch.
        throw null;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
