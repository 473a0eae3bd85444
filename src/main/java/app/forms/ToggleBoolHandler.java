/*
 * Function object for JointHolderPersonalInfoFragment that resets the joint-holder errors when
 * given true and does nothing on false.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleBoolHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public final Unit invoke(Object p) {
        // The cast throws for null or for a non-Boolean argument.
        if (((Boolean) p).booleanValue()) {
            JointHolderPersonalInfoFragment.resetJointErrors(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public ToggleBoolHandler(JointHolderPersonalInfoFragment jointHolderPersonalInfoFragment) {
        super(1);
        this.fragment = jointHolderPersonalInfoFragment;
    }
}
