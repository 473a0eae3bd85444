/*
 * After any change to the watched text, removes the error shown on the fragment's tilEmailJoint2
 * field, without checking the new text; only afterTextChanged does any work.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.core.DateUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JointEmailWatcher2 implements TextWatcher {
    public JointEmailWatcher2(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        this.fragment = jointHolderPersonalInfoFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // If the binding has no tilEmailJoint2, the check below throws from within the text
        // callback.
        TextInputLayout tilEmailJoint2 = JointHolderPersonalInfoFragment.jointHolderBindingOf(this.fragment).tilEmailJoint2;
        Intrinsics.checkNotNullExpressionValue(tilEmailJoint2, "tilEmailJoint2");
        DateUtilsKt.clearError(tilEmailJoint2);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int before, int count) {
    }

    public final JointHolderPersonalInfoFragment fragment;
}
