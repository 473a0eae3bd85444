/*
 * Clears the error on the fragment's tilDobJoint2 field each time the watched text changes, with
 * no check of the new value; the before and on change hooks are empty.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JointDobWatcher2 implements TextWatcher {
    public JointDobWatcher2(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is looked up on each edit; a null field makes the check below throw inside
        // the callback.
        TextInputLayout tilDobJoint2 = JointHolderPersonalInfoFragment.jointHolderBindingOf(this.fragment).tilDobJoint2;
        Intrinsics.checkNotNullExpressionValue(tilDobJoint2, "tilDobJoint2");
        DateUtilsKt.clearError(tilDobJoint2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final JointHolderPersonalInfoFragment fragment;
}
