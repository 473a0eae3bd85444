/*
 * Shows the shared progress dialog, using the SwpFragment's context, when invoked with true.
 * Invoking it with false dismisses the dialog; it is a one-argument Kotlin function.
 */
package app.invest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.ProgressDialogHelper;

public final class LoadingToggleHandler extends Lambda<kotlin.Unit> implements Function1<Boolean, kotlin.Unit> {
    public final SwpFragment owner;

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        // A null argument throws NullPointerException on unboxing. With true, requireContext
        // throws IllegalStateException if the fragment is detached.
        if (obj.booleanValue()) {
            ProgressDialogHelper.showProgress(this.owner.requireContext());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
        return Unit.INSTANCE;
    }

    public LoadingToggleHandler(SwpFragment swpFragment) {
        super(1);
        this.owner = swpFragment;
    }
}
