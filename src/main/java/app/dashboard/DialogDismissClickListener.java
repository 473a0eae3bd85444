/*
 * Dismisses the stored dialog when the view is clicked. The kind value only picks a branch, and
 * every branch dismisses the same dialog. They differ on null: kinds 0, 1, 3 and any other value
 * fail with an exception for a null dialog, while kind 2 does nothing.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import app.sip.ScheduleSipFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;

            case 1:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$d");
                dialog2.dismiss();
                return;

            case 2:
                Dialog dialog3 = this.dialog;
                // Kind 2 alone treats a null dialog as nothing to do instead of failing the click.
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;

            case 3:
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                dialog4.dismiss();
                return;

            default:
                Dialog d = this.dialog;
                Intrinsics.checkNotNullParameter(d, "$dialog");
                d.dismiss();
                return;
        }
    }
}
