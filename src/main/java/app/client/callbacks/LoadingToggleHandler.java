/*
 * Kotlin one-argument callback that maps a loading flag onto the shared progress dialog: true
 * shows it over the transfer holding activity, false dismisses it.
 */
package app.client.callbacks;

import app.core.ProgressDialogHelper;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingToggleHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public LoadingToggleHandler(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object loading) {
        // Unboxing throws NullPointerException for a null flag and ClassCastException for a
        // non-Boolean argument.
        boolean it = ((Boolean) loading).booleanValue();
        if (it) {
            ProgressDialogHelper.showProgress(activity);
        } else {
            ProgressDialogHelper.dismissProgress();
        }
        return Unit.INSTANCE;
    }
}
