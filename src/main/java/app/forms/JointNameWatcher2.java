/*
 * After each change to the watched text, removes any error on the fragment's tilNameJoint2 field,
 * whatever the new value; the before and on change hooks do nothing.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JointNameWatcher2 implements TextWatcher {
    public JointNameWatcher2(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The null check below throws from the text callback if the binding has no tilNameJoint2.
        TextInputLayout tilNameJoint2 = JointHolderPersonalInfoFragment.jointHolderBindingOf(this.fragment).tilNameJoint2;
        Intrinsics.checkNotNullExpressionValue(tilNameJoint2, "tilNameJoint2");
        DateUtilsKt.clearError(tilNameJoint2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final JointHolderPersonalInfoFragment fragment;
}
