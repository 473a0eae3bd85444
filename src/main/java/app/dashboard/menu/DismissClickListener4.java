/*
 * A click listener holding one AlertDialog and a type code. Every type, including values outside 0
 * to 4, dismisses that same dialog, so the type does not change the outcome.
 */
package app.dashboard.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;


public final class DismissClickListener4 implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // No null check guards these branches, so a null dialog throws a NullPointerException on
        // the first click instead of being skipped.
        switch (type) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 1: {
                this.dialog.dismiss();
                break;
            }
            case 2: {
                this.dialog.dismiss();
                break;
            }
            case 3: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            case 4: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
        }
    }

    public DismissClickListener4(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
