package app.callbacks2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener that closes the given AlertDialog; the index passed in is kept as buttonType and
 * chooses a branch in onClick.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int buttonType;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int index) {
        this.buttonType = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Whether buttonType is 0, 1 or any other value, the branch taken dismisses the dialog, so
        // the index does not change the visible result.
        switch (this.buttonType) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
