/*
 * After each change to the watched text, removes the error from the fragment's tilMinorDob field
 * without checking the new text; the before and on change hooks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MinorDobWatcher implements TextWatcher {
    public MinorDobWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Throws inside the text callback, through the check below, if the binding lacks
        // tilMinorDob.
        TextInputLayout tilMinorDob = PanKycStep1Fragment.panKycBindingOf(this.fragment).tilMinorDob;
        Intrinsics.checkNotNullExpressionValue(tilMinorDob, "tilMinorDob");
        DateUtilsKt.clearError(tilMinorDob);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final PanKycStep1Fragment fragment;
}
