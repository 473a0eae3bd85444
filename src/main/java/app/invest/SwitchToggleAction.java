/*
 * One-argument Kotlin function for StpFragment. When invoked while the fragment is attached, it
 * shows the shared progress dialog on the fragment's activity, and it always returns Unit.
 */
package app.invest;

import app.core.ProgressDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final StpFragment fragment;

    public SwitchToggleAction(final StpFragment stpFragment) {
        super(1);
        this.fragment = stpFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // A detached fragment has no activity for requireActivity to return, so the call returns
        // early.
        if (!this.fragment.isAdded()) return Unit.INSTANCE;
        bool.booleanValue();
        ProgressDialogHelper.showProgress(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
