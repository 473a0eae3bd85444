/*
 * Handles a dialog button press by kind: kind 0 ignores it, and every other kind dismisses the
 * dialog that raised the event.
 */
package app.listeners2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                return;
            case 1:
                // The dialog is null-checked only in the dismissing branches; kind 0 accepts a
                // null dialog.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
        }
    }

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }
}
