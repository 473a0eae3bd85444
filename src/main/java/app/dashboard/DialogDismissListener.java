/*
 * Dismisses the stored dialog on click. Both branches run the same null check and dismiss, so
 * every kind value gives the same result, and a null dialog makes the click fail before anything
 * is dismissed.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {

            case 0:
                Dialog d = dialog;
                Intrinsics.checkNotNullParameter(d, "$d");
                d.dismiss();

                break;

            default:

                Dialog d2 = dialog;
                Intrinsics.checkNotNullParameter(d2, "$d");
                d2.dismiss();

        }
    }

}
