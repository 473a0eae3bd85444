/*
 * Validates the first joint holder's name on every edit: text that matches the fragment's
 * PAN_ALPHANUMERIC_PATTERN clears the field's error, and any other text shows the
 * special-characters message from string resources. Only afterTextChanged acts.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.iw.jksecurities.R;

import java.util.Objects;

import app.core.DateUtilsKt;

public final class JointNameWatcher implements TextWatcher {
    public final JointHolderPersonalInfoFragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null Editable throws NullPointerException before any matching.
        Objects.requireNonNull(editable);
        // Empty text is passed to the pattern as well, so whether an empty name shows the error
        // depends on that pattern.
        if (this.fragment.PAN_ALPHANUMERIC_PATTERN.matches(editable)) {
            TextInputLayout tilNameJoint1 = JointHolderPersonalInfoFragment.getBinding(this.fragment).tilNameJoint1;
            DateUtilsKt.clearError(tilNameJoint1);
        } else {
            TextInputLayout tilNameJoint1 = JointHolderPersonalInfoFragment.getBinding(this.fragment).tilNameJoint1;
            DateUtilsKt.showError(tilNameJoint1, this.fragment.getString(R.string.special_characters_allowed));
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence source, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence source, int start, int before, int count) {
    }

    public JointNameWatcher(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }
}
