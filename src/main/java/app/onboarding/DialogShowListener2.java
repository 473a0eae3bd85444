/*
 * Lets the onboarding activity reveal a dialog from the anchor view once that dialog has appeared
 * on screen.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final OnBoardingActivity activity;
    public final View anchor;
    public final Dialog dialog;

    public DialogShowListener2(OnBoardingActivity activity, View anchor, Dialog dialog) {
        this.activity = activity;
        this.anchor = anchor;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        OnBoardingActivity activity = this.activity;
        View anchor = this.anchor;
        Dialog dialog = this.dialog;
        // The three null checks run first, so a missing activity, dialog or anchor throws here and
        // never reaches revealDialog; the dialog is checked but not passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNull(anchor);
        activity.revealDialog(anchor);
    }
}
