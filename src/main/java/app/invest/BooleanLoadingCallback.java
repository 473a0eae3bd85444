/*
 * Drives the shared progress dialog from a loading flag: true shows it on the STP fragment's
 * context, and false dismisses it.
 */
package app.invest;

import app.core.ProgressDialogHelper;

public final class BooleanLoadingCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final StpFragment2 fragment;

    public BooleanLoadingCallback(StpFragment2 stpFragment2) {
        super(1);
        this.fragment = stpFragment2;
    }

    @Override
    public final kotlin.Unit invoke(Boolean bool) {
        // Unboxing means a null flag throws instead of choosing a branch.
        if (bool.booleanValue()) {
            ProgressDialogHelper.showProgress(this.fragment.requireContext());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
        return kotlin.Unit.INSTANCE;
    }
}
