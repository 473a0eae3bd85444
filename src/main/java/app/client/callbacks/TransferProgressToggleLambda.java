/*
 * Switches the progress indicator on the transfer screen from a Boolean. True shows it over this
 * activity and false dismisses the one the helper holds.
 */
package app.client.callbacks;

import app.core.ProgressDialogHelper;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferProgressToggleLambda extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public TransferProgressToggleLambda(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object show) {
        // The argument is cast and unboxed, so a null or non-Boolean value throws before any
        // dialog changes.
        if (((Boolean) show).booleanValue()) {
            ProgressDialogHelper.showProgress(this.activity);
        } else {
            // Dismissal is not tied to this activity, so it closes whatever progress dialog the
            // helper currently tracks.
            ProgressDialogHelper.dismissProgress();
        }
        return Unit.INSTANCE;
    }
}
