/*
 * After each edit of the watched text, removes the error on the fragment's tilMinorMobileNo field,
 * whatever the value is, so a shown error goes away once the user types.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MinorMobileWatcher implements TextWatcher {
    public MinorMobileWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A missing field in the binding makes the check below throw inside the text callback.
        TextInputLayout tilMinorMobileNo = PanKycStep1Fragment.panKycBindingOf(this.fragment).tilMinorMobileNo;
        Intrinsics.checkNotNullExpressionValue(tilMinorMobileNo, "tilMinorMobileNo");
        DateUtilsKt.clearError(tilMinorMobileNo);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final PanKycStep1Fragment fragment;
}
