/*
 * Dismisses its dialog on click; every kind does the same, but only kind 1 skips a null dialog,
 * while the others throw NullPointerException on one.
 */
package app.dashboard.menu;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * kind picks the case; any value other than 0 to 3 uses the default case.
     */
    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                if (dialog != null) dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
