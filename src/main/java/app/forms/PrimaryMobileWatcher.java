/*
 * Removes the error from the primary holder's mobile-number layout in PanKycStep1Fragment each
 * time its text changes, so old validation messages do not linger. Only afterTextChanged does any
 * work.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class PrimaryMobileWatcher implements TextWatcher {
    public final PanKycStep1Fragment fragment;

    public PrimaryMobileWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The layout is looked up through getBinding on every call rather than cached in the
        // watcher.
        TextInputLayout textInputLayout = PanKycStep1Fragment.getBinding(this.fragment).tilPrimaryHolderMobileNo;
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }
}
