/*
 * Android dismiss listener that carries an int type fixed at construction; onDismiss branches on
 * it, and codes 0 to 3 and the default each return immediately.
 */
package app.forms;

import android.content.DialogInterface;

/**
 * Dismiss listener chosen by type. No type acts on the dismissal.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Any int is accepted; values outside 0 to 3 reach the default branch.
     */
    public final int type;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    public DialogDismissListener(int type) {
        this.type = type;
    }
}
