/*
 * Removes the error on the guardian email field of PanKycStep1Fragment whenever its text changes,
 * so an old validation message does not stay while the user corrects the value. Only
 * afterTextChanged acts, and it fetches the binding through PanKycStep1Fragment.bindingOf each
 * time.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianEmailWatcher implements TextWatcher {
    public final PanKycStep1Fragment fragment;

    public GuardianEmailWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout tilGuardianEmail = PanKycStep1Fragment.bindingOf(this.fragment).tilGuardianEmail;
        Intrinsics.checkNotNullExpressionValue(tilGuardianEmail, "tilGuardianEmail");
        DateUtilsKt.clearError(tilGuardianEmail);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
