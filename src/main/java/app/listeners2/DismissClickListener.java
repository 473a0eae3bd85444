package app.listeners2;

import android.app.Dialog;
import android.view.View;

/** Closes a dialog from one of its buttons: the nominee form's cancel (kind 1), the PDF options' close (kind 2). */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
