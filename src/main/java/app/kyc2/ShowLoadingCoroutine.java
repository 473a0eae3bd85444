/*
 * Coroutine body that switches the KYC screen between its loading and idle states. When show is
 * set, it opens the shared progress dialog on the broker activity and hides the Generate button.
 * Otherwise it dismisses the dialog only if one exists and is showing, then shows the button
 * again. It has no suspension points, so each run finishes in one step.
 */
package app.kyc2;

import android.app.Dialog;
import android.view.View;

import app.core.ProgressDialogHelper;
import app.databinding.CancelSearchBinding;
import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "lorvabex.broker.kyc.FragKycGenerate$showLoading$1",
        f = "FragKycGenerate.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean show;
    public final FragKycGenerate fragment;

    public ShowLoadingCoroutine(boolean show, FragKycGenerate fragment, kotlin.coroutines.Continuation<? super ShowLoadingCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.show = show;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each run gets a fresh copy carrying the same flag and fragment.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowLoadingCoroutine(this.show, this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowLoadingCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows before doing any work if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure($result);
        if (this.show) {
            ProgressDialogHelper.showProgress(this.fragment.brokerActivity);
        } else {
            Dialog dialog = ProgressDialogHelper.dialog;
            // Skips the dismiss when no dialog was ever created or the dialog is already hidden.
            if (dialog != null ? dialog.isShowing() : false) {
                ProgressDialogHelper.dismissProgress();
            }
        }

        View generateButton = this.fragment.getBinding().btGenerateKyc;
        // This touches views, so callers must run it on the main thread.
        generateButton.setVisibility(this.show ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
