/*
 * Text watcher for the first joint holder's date-of-birth field: after each edit it clears any
 * error on that field's TextInputLayout, so a validation message disappears as soon as the user
 * types. The before and on-change callbacks do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;

public final class JointDobWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    public JointDobWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The binding is fetched through the fragment's static getBinding accessor on every edit
        // rather than kept in the watcher.
        TextInputLayout textInputLayout = JointHolderPersonalInfoFragment.getBinding(this.fragment).tilDobJoint1;
        DateUtilsKt.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }
}
