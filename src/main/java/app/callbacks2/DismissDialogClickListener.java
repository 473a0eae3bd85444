/*
 * Closes a given AlertDialog when the view is clicked; the type code is stored, but every value,
 * including any outside 0 to 5, leads to the same dismiss call.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.View;

/**
 * DismissDialogClickListener dismiss opened dialog
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    /**
     * Only picks a switch branch; its value never changes behaviour.
     */
    private final int type;

    public DismissDialogClickListener(AlertDialog alertDialog, int type) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
