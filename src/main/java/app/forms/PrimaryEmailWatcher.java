/*
 * After every edit to the primary holder's email, removes any error shown on its TextInputLayout
 * in PanKycStep1Fragment. Nothing is checked while typing because beforeTextChanged and
 * onTextChanged are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class PrimaryEmailWatcher implements TextWatcher {
    public final PanKycStep1Fragment fragment;

    public PrimaryEmailWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Any edit clears the error, including one that empties the field.
        TextInputLayout textInputLayout = PanKycStep1Fragment.getBinding(this.fragment).tilPrimaryHolderEmail;
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }
}
