/*
 * Clears the validation error on the first joint holder's email field after every edit, reaching
 * it through JointHolderPersonalInfoFragment.getBinding. The field is not checked while typing;
 * beforeTextChanged and onTextChanged are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class JointEmailWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public JointEmailWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Any edit clears the error, including one that empties the field.
        TextInputLayout textInputLayout = JointHolderPersonalInfoFragment.getBinding(this.fragment).tilEmailJoint1;
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }
}
