/*
 * Removes the error from the guardian name layout of a NomineeFragment's pop-up binding after
 * every edit, using DateUtilsKt.clearError. The binding is read from the owner on each change
 * rather than stored, and the two other callbacks do nothing.
 */
package app.broker.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianNameTextWatcher implements TextWatcher {

    public final NomineeFragment owner;
    @Override
    public void afterTextChanged(Editable s) {
        TextInputLayout tilGuardianName = owner.getPopUpBinding().guardianNameLayout;
        // This throws if the pop-up binding has no guardianNameLayout, instead of passing null to
        // clearError.
        Intrinsics.checkNotNullExpressionValue(tilGuardianName, "tilGuardianName");
        DateUtilsKt.clearError(tilGuardianName);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public GuardianNameTextWatcher(NomineeFragment owner) {
        this.owner = owner;
    }
}
