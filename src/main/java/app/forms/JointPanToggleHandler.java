/*
 * Reacts to a Boolean for one joint holder chosen by jointTag: "jh1" picks the first holder's PAN
 * views, and any other tag picks the second. On true it shows the PAN group and sets the PAN
 * input's enabled state from the group's visibility. It also clears the layout's error and helper
 * text, hides the edit button, and disables submit with a btn_disable background. On false it
 * hides the group, enables the PAN input and re-enables submit with a background_blue background.
 */
package app.forms;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.textfield.TextInputLayout;
import app.core.DateUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JointPanToggleHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Compared with "jh1" by value; null or any other text falls through to the second holder's
     * views.
     */
    public final String jointTag;
    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public final Unit invoke(Object p) {
        androidx.appcompat.widget.AppCompatButton submitButton;
        FragmentActivity activity;
        int drawableRes;
        // The argument must be a Boolean; null or another type throws here before any view
        // changes.
        if (((Boolean) p).booleanValue()) {
            View editIcon;
            if (Intrinsics.areEqual(this.jointTag, "jh1")) {
                JointHolderPersonalInfoFragment.getBinding(fragment).pan1Group.setVisibility(View.VISIBLE);
                // isShown is true only when the group and all its ancestors are visible and
                // attached to a window. So the input is disabled when the group is really on
                // screen, and left enabled if a parent is hidden.
                JointHolderPersonalInfoFragment.getBinding(fragment).pan1Input.setEnabled(!JointHolderPersonalInfoFragment.getBinding(fragment).pan1Group.isShown());
                TextInputLayout textInputLayout = JointHolderPersonalInfoFragment.getBinding(fragment).tilPanJoint1;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPanJoint1");
                DateUtilsKt.clearError(textInputLayout);
                TextInputLayout textInputLayout2 = JointHolderPersonalInfoFragment.getBinding(fragment).tilPanJoint1;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilPanJoint1");
                DateUtilsKt.clearHelperText(textInputLayout2);
                editIcon = JointHolderPersonalInfoFragment.getBinding(fragment).pan1EditButton;
            } else {
                TextInputLayout textInputLayout3 = JointHolderPersonalInfoFragment.getBinding(fragment).tilPanJoint2;
                Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilPanJoint2");
                DateUtilsKt.clearError(textInputLayout3);
                TextInputLayout textInputLayout4 = JointHolderPersonalInfoFragment.getBinding(fragment).tilPanJoint2;
                Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilPanJoint2");
                DateUtilsKt.clearHelperText(textInputLayout4);
                // Same order as the first holder: the group is made visible before isShown is
                // read.
                JointHolderPersonalInfoFragment.getBinding(fragment).pan2Group.setVisibility(View.VISIBLE);
                JointHolderPersonalInfoFragment.getBinding(fragment).pan2Input.setEnabled(!JointHolderPersonalInfoFragment.getBinding(fragment).pan2Group.isShown());
                editIcon = JointHolderPersonalInfoFragment.getBinding(fragment).pan2EditButton;
            }
            // The edit button disappears for either holder.
            editIcon.setVisibility(View.GONE);
            // Submit is disabled here, but its background is set once after the branch, so both
            // branches share the final drawable call.
            JointHolderPersonalInfoFragment.getBinding(fragment).submitButton.setEnabled(false);
            submitButton = JointHolderPersonalInfoFragment.getBinding(fragment).submitButton;
            activity = fragment.requireActivity();
            drawableRes = com.iw.jksecurities.R.drawable.btn_disable;
        } else {
            View panInput;
            if (Intrinsics.areEqual(this.jointTag, "jh1")) {
                JointHolderPersonalInfoFragment.getBinding(fragment).pan1Group.setVisibility(View.GONE);
                panInput = JointHolderPersonalInfoFragment.getBinding(fragment).pan1Input;
            } else {
                JointHolderPersonalInfoFragment.getBinding(fragment).pan2Group.setVisibility(View.GONE);
                panInput = JointHolderPersonalInfoFragment.getBinding(fragment).pan2Input;
            }
            // On false the PAN input is enabled for either holder, whatever the group's earlier
            // state.
            panInput.setEnabled(true);
            JointHolderPersonalInfoFragment.getBinding(fragment).submitButton.setEnabled(true);
            submitButton = JointHolderPersonalInfoFragment.getBinding(fragment).submitButton;
            activity = fragment.requireActivity();
            drawableRes = com.iw.jksecurities.R.drawable.background_blue;
        }
        // The drawable comes from the activity chosen in the branch; requireActivity has already
        // thrown if the fragment was detached.
        submitButton.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(activity, drawableRes));
        return Unit.INSTANCE;
    }

    public JointPanToggleHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment, String jointTag) {
        super(1);
        this.jointTag = jointTag;
        this.fragment = jointHolderPersonalInfoFragment;
    }
}
