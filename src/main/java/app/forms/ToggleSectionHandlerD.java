package app.forms;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second joint holder's switch. It follows the first holder's flow, plus an error reset.
 */
public final class ToggleSectionHandlerD extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public final Unit invoke(Object p) {
        boolean panRequired = ((Boolean) p).booleanValue();
        // The edit button is hidden before anything else changes.
        JointHolderPersonalInfoFragment.getBinding(this.fragment).pan2EditButton.setVisibility(View.GONE);
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = this.fragment;
        jointHolderPersonalInfoFragment.panRequiredJoint2 = panRequired;
        JointHolderPersonalInfoFragment.getBinding(jointHolderPersonalInfoFragment).joint2Field.setText("");
        // Joint errors are reset when TextRoutines.textLength gives 0 for pan2Input, whatever the switch value.
        if (androidx.activity.TextRoutines.textLength(JointHolderPersonalInfoFragment.getBinding(this.fragment).pan2Input) == 0) {
            JointHolderPersonalInfoFragment.resetJointErrors(this.fragment);
        }
        if (panRequired) {
            // The threshold here is more than 9 characters of the trimmed PAN, where the first
            // holder needs exactly 10.
            if (kotlin.text.StringsKt.trim(String.valueOf(JointHolderPersonalInfoFragment.getBinding(this.fragment).pan2Input.getText())).toString().length() > 9) {
                JointHolderPersonalInfoFragment.sendPanRequest(this.fragment, String.valueOf(JointHolderPersonalInfoFragment.getBinding(this.fragment).pan2Input.getText()), "jh2");
            }
        } else {
            // Switching off re-enables the field and resets the KYC flag to "N".
            JointHolderPersonalInfoFragment.getBinding(this.fragment).joint2Field.setEnabled(true);
            this.fragment.jh2Kyc = "N";
        }
        return Unit.INSTANCE;
    }

    public ToggleSectionHandlerD(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }
}
