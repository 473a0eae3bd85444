/*
 * Handles a dialog button press according to a behaviour code. Code 0 checks that the dialog is
 * non-null and dismisses it, code 1 does nothing, and any other value dismisses without the check.
 */
package app.callbacks2;

import android.content.DialogInterface;

import app.dashboard.AppConstants;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener2(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
        case 0:
            // Throws if dialog is null, before dismiss is reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
            dialog.dismiss();
            break;
        case 1:
            break;
        default:
            dialog.dismiss();
            break;
        }
    }
}
