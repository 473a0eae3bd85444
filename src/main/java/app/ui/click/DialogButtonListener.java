/*
 * Dialog button handler whose kind picks between cancelling the dialog, doing nothing, or
 * dismissing it.
 */
package app.ui.click;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind; // 0 = cancel, 1 = no action, otherwise dismiss

    public DialogButtonListener(int kind) { this.kind = kind; }

    /**
     * cancel also fires the dialog's cancel listener before closing, while dismiss only closes.
     * Any kind other than 0 or 1, such as the 2 set by the no-argument constructor, dismisses.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.cancel();
                break;
            case 1:
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    /** A button that only closes its dialog. */
    public DialogButtonListener() { this(2); }
}
