/*
 * Click listener that dismisses the dialog it was built with. The type only selects a switch
 * branch, and every branch dismisses. Only type 3 checks the dialog for null first, so with any
 * other type a null dialog throws a NullPointerException on click.
 */
package app.dashboard.menu;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {

    public final Dialog dialogToDismiss;
    /**
     * Branch selector; any value outside 0 to 4 goes to the default branch, which also dismisses.
     */
    public final int type;

    public DismissClickListener3(Dialog dialog, int type) {
        this.type = type;
        this.dialogToDismiss = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialogToDismiss;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialogToDismiss;
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = this.dialogToDismiss;
                dialog.dismiss();
                return;
            }
            case 3: {
                Dialog dialog = this.dialogToDismiss;
                // With type 3 a null dialog is allowed, and the click then does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                Dialog dialog = this.dialogToDismiss;
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialogToDismiss;
                dialog.dismiss();
                return;
            }
        }
    }
}
