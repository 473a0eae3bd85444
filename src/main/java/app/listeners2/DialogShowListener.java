/*
 * When its dialog appears, runs the onboarding activity's reveal animation on the stored view. The
 * activity, view and dialog are all captured at construction.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BrokerBseOnBoardingActivity activity;
    public final Dialog dialog;
    public final View view;

    public DialogShowListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, View view, Dialog dialog2) {
        this.activity = brokerBseOnBoardingActivity;
        this.view = view;
        this.dialog = dialog2;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        View view = this.view;
        Dialog dialog2 = this.dialog;
        // The dialog is only null-checked and not used otherwise. A null activity, dialog or view
        // makes onShow throw before the animation starts.
        Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Intrinsics.checkNotNull(view);
        // The same animateReveal call is made again in ActionClickListener kind 0 when that
        // dialog's action is clicked.
        brokerBseOnBoardingActivity.animateReveal(view);
    }
}
