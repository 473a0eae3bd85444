/*
 * Watches the nominee driving licence proof field in the owner's pop-up binding and, after every
 * edit, passes its TextInputLayout to DateUtilsKt.clearError; the other callbacks are empty.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

/**
 * Dynamically clears validation errors as user inputs data
 */
public final class NomineeDlProofWatcher implements TextWatcher {

    public final NomineeFragment owner;

    @Override
    public void afterTextChanged(Editable s) {
        // popUpBinding is read at call time, so it must be set whenever this field can be edited.
        TextInputLayout tilNomineeDLProof = owner.popUpBinding.tilNomineeDLProof;
        DateUtilsKt.clearError(tilNomineeDLProof);
    }

    public NomineeDlProofWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }
}
