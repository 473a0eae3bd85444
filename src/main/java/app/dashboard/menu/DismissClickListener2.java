/*
 * Closes one dialog on click: the constructor stores the dialog and a kind code, and onClick
 * branches on the kind, but every branch ends by calling dismiss() on that same dialog. Kind 0
 * dismisses directly, while kinds 1, 2 and any other value first run a null check that throws if
 * the dialog is null.
 */
package app.dashboard.menu;

import android.app.Dialog;
import android.view.View;

import app.invest.SwpFragment;
import app.dashboard.HomeFragment2;
import app.invest.StpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {

    /**
     * Only selects the branch; any value other than 0, 1 or 2 falls to the innermost branch and
     * behaves like kind 2.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if ((kind != 0)) {
            if ((kind != 1)) {
                if ((kind != 2)) {
                    final Dialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    dialog.dismiss();
                    return;
                }
                final Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            final Dialog dialog = this.dialog;
            Intrinsics.checkNotNullParameter(dialog, "$d");
            dialog.dismiss();
            return;
        }
        final Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
