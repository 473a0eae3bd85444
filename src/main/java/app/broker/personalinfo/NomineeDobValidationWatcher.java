/*
 * Clears the error on the nominee pop-up's tilNomineeDob layout after every text change, using the
 * shared DateUtilsKt.clearError helper.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.DateUtilsKt;
import app.databinding.NomineePopUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeDobValidationWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding is read at each change. If the pop-up binding was never set,
        // UninitializedPropertyAccessException is thrown instead.
        NomineePopUpBinding nomineePopUpBinding = this.owner.popUpBinding;
        if (nomineePopUpBinding != null) {
            DateUtilsKt.clearError(nomineePopUpBinding.tilNomineeDob);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Keeps the fragment rather than the binding, so the binding in place at edit time is the one
     * used.
     */
    public NomineeDobValidationWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
