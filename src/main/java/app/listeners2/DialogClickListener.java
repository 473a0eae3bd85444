/*
 * Handles a dialog button click in one of several ways fixed by the index given at construction: 0
 * dismisses the dialog after a null check, 1 and 2 ignore the click, and 3 or any other index
 * cancels it.
 */
package app.listeners2;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Read on every click to pick the behaviour; the which argument is never consulted.
     */
    public final int index;

    public DialogClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
