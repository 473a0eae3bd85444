/*
 * Clears the guardian-name field's error after each edit, so a validation message set earlier
 * disappears as soon as the user changes the text.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import app.databinding.PopUpFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianNameWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        // popUpBinding is read on every change rather than cached, so the watcher always targets
        // the current pop-up form.
        PopUpFormBinding popUpFormBinding = this.fragment.popUpBinding;
        if (popUpFormBinding != null) {
            TextInputLayout tilGuardianName = popUpFormBinding.tilGuardianName;
            Intrinsics.checkNotNullExpressionValue(tilGuardianName, "tilGuardianName");
            DateUtilsKt.clearError(tilGuardianName);
            return;
        }
        // A null popUpBinding means the pop-up form was never bound; this throws
        // UninitializedPropertyAccessException instead of failing silently.
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
    }

    public GuardianNameWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    /**
     * Left empty; only afterTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
