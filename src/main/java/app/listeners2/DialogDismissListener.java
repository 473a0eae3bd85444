/*
 * Receives dialog-dismiss events and ignores them for every kind value.
 */
package app.listeners2;

import android.content.DialogInterface;


public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
}
