package app.forms;

import android.content.DialogInterface;

/**
 * Dialog button listener chosen by type. Only type 2 acts on the click: it cancels the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                // Only type 2 cancels the dialog. The other types do nothing more with it.
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }

    public DialogClickListener(int type) {
        this.type = type;
    }
}
