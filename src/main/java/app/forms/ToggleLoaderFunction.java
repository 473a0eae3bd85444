/*
 * Kotlin one-argument callback for a JointHolderPersonalInfoFragment that shows a progress dialog
 * through ProgressDialogHelper, using the fragment's context.
 */
package app.forms;

import app.core.ProgressDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleLoaderFunction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final JointHolderPersonalInfoFragment fragment;

    @Override
    public Unit invoke(Object state) {

        ((Boolean)
                        state)
                .booleanValue();
        // The progress dialog is shown for true and false alike; the cast and unboxing above only
        // reject null or non-Boolean input.
        ProgressDialogHelper.showProgress(
                this
                        .fragment
                        .requireContext());
        return Unit.INSTANCE;
    }

    public ToggleLoaderFunction(JointHolderPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
