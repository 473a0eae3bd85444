/*
 * Text watcher for the nominee passport proof input that clears the error on its wrapper after
 * each edit; the other two callbacks do nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.DateUtilsKt;
import app.databinding.PopUpFormBinding;

public final class NomineePassportProofWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineePassportProofWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The owner's binding is looked up on every change, so it has to be assigned before the
        // user types.
        PopUpFormBinding binding = owner.popUpBinding;
        DateUtilsKt.clearError(binding.tilNomineePassportProof);
    }
}
