/*
 * Closes an alert dialog when a view is clicked, whatever type value it was built with.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;


/**
 * Closes the given dialog; the type tells which screen created it.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss in the same way, so type never changes the outcome and unknown
        // values fall to the default branch.
        switch (type) {
            case 0: {
                Dialog dialogToClose = dialog;
                dialogToClose.dismiss();
                return;
            }
            default: {
                Dialog dialogToClose = dialog;
                dialogToClose.dismiss();
                return;
            }
        }
    }

}
