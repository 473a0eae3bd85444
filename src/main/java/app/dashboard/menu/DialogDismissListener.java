/*
 * Dismisses the dialog it was built with. Both type branches perform the same dismissal and differ
 * only in the parameter name the null check reports.
 */
package app.dashboard.menu;

import android.app.Dialog;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Dialog dialog = this.dialog;
                // A null dialog given to the constructor only surfaces here, as a null-parameter
                // error on the first click.
                Intrinsics.checkNotNullParameter(dialog, "$d");
                dialog.dismiss();
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
        }
    }

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
