/*
 * Dismisses the stored AlertDialog on any click; all kind values, 0, 1 and the rest, do exactly
 * the same thing.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;


public final class DialogCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DialogCloseClickListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        // The dialog is fixed here and is not null-checked, so a null one fails only at the first
        // click.
        this.dialog = alertDialog;
    }
}
