/*
 * Watches the nominee state field in the owner's pop-up binding and, after every edit, passes its
 * TextInputLayout to DateUtilsKt.clearError; the before and on-change callbacks are empty.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

/**
 * Dynamically clears validation errors as user inputs data
 */
public final class NomineeStateWatcher implements TextWatcher {

    public final NomineeFragment owner;

    @Override
    public void afterTextChanged(Editable s) {
        // popUpBinding is read at call time, so it must be set whenever this field can be edited.
        TextInputLayout tilNomineeState = owner.popUpBinding.tilNomineeState;
        DateUtilsKt.clearError(tilNomineeState);
    }

    public NomineeStateWatcher(NomineeFragment owner) {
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
