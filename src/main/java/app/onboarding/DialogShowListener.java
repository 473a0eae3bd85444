/*
 * Show listener that, once its dialog is on screen, hands the stored view to the onboarding
 * activity's revealDialog.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener
implements DialogInterface.OnShowListener {
    public final OnBoardingActivity activity;
    public final View view;
    public final Dialog dialog;

    public DialogShowListener(OnBoardingActivity onBoardingActivity, View view, Dialog dialog) {
        this.activity = onBoardingActivity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        OnBoardingActivity onBoardingActivity = this.activity;
        View view = this.view;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A null view stops here with a NullPointerException, so revealDialog is only reached with
        // a real view.
        Intrinsics.checkNotNull(view);
        // This runs on every show of the dialog, not only the first.
        onBoardingActivity.revealDialog(view);
    }
}
