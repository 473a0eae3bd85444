/*
 * Handles the first joint holder's PAN-required switch. It hides pan1EditButton, stores the flag
 * in panRequiredJoint1 and empties joint1Field. On true it may send a PAN request tagged "jh1" for
 * pan1Input. On false it sets jh1Kyc to "N" and re-enables joint1Field.
 */
package app.forms;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleSectionHandlerB extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public final Unit invoke(Object p) {
        boolean panRequired = ((Boolean) p).booleanValue();
        // The edit button is hidden for both switch values, before the flag is stored.
        JointHolderPersonalInfoFragment.getBinding(this.fragment).pan1EditButton.setVisibility(View.GONE);
        JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment = this.fragment;
        jointHolderPersonalInfoFragment.panRequiredJoint1 = panRequired;
        JointHolderPersonalInfoFragment.getBinding(jointHolderPersonalInfoFragment).joint1Field.setText("");
        if (panRequired) {
            // This needs a trimmed PAN of exactly 10 characters, where the second holder's handler
            // accepts anything over 9.
            if (kotlin.text.StringsKt.trim(String.valueOf(JointHolderPersonalInfoFragment.getBinding(this.fragment).pan1Input.getText())).toString().length() == 10) {
                // The untrimmed text is sent; a 10-character PAN with a trailing space passes the
                // trimmed test and is sent with the space.
                JointHolderPersonalInfoFragment.sendPanRequest(this.fragment, String.valueOf(JointHolderPersonalInfoFragment.getBinding(this.fragment).pan1Input.getText()), "jh1");
            }
        } else {
            this.fragment.jh1Kyc = "N";
            JointHolderPersonalInfoFragment.getBinding(this.fragment).joint1Field.setEnabled(true);
        }
        return Unit.INSTANCE;
    }

    public ToggleSectionHandlerB(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }
}
