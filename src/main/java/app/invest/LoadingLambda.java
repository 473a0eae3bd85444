/*
 * One-argument Kotlin function for StpFragment2's loading state: true shows the shared progress
 * dialog over the fragment's activity, and false dismisses it. requireActivity throws if true
 * arrives while the fragment is detached.
 */
package app.invest;

import app.core.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingLambda extends Lambda<kotlin.Unit> implements Function1<Boolean, kotlin.Unit> {
    public final StpFragment2 owner;

    public LoadingLambda(StpFragment2 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public kotlin.Unit invoke(Boolean loading) {
        boolean show = loading;
        if (show) ProgressDialogHelper.showProgress(this.owner.requireActivity());
        else ProgressDialogHelper.dismissProgress();

        return Unit.INSTANCE;
    }
}
