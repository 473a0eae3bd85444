/*
 * Click handler shared by two controls on the fact sheet screen, chosen by the mode given at
 * construction: mode 0 triggers back navigation and any other mode calls openProfileOrLogin.
 */
package app.factsheet;

import android.view.View;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FactSheetClickListener implements View.OnClickListener {
    /**
     * 0 means back; every other value means profile or login.
     */
    public final int mode;
    public final FactSheetActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FactSheetActivity activity2 = this.activity;
                // Only guards against a null activity; the check is the same in both branches.
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.onBackPressed();
                return;
            default:
                FactSheetActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.openProfileOrLogin();
                return;
        }
    }

    public FactSheetClickListener(FactSheetActivity factSheetActivity, int mode) {
        this.mode = mode;
        this.activity = factSheetActivity;
    }
}
