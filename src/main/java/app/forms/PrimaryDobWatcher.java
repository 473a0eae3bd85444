/*
 * Clears the error on PanKycStep1Fragment's primary-holder date-of-birth layout after each edit,
 * so a validation message goes away as soon as the user changes the date. The other TextWatcher
 * callbacks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class PrimaryDobWatcher implements TextWatcher {
    public final PanKycStep1Fragment fragment;

    public PrimaryDobWatcher(PanKycStep1Fragment panKycStep1Fragment) {
        this.fragment = panKycStep1Fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The binding is fetched from the fragment on each edit through its static getBinding
        // accessor.
        TextInputLayout textInputLayout = PanKycStep1Fragment.getBinding(this.fragment).tilPrimaryHolderDob;
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }
}
