package app.callback2;

import android.widget.Button;

import app.dialogs.AlertDialogBuilder;

/**
 * Button callback of an alert dialog, chosen by kind. Kind 18 is the purchase-not-allowed notice:
 * its only button closes the dialog, so a click does nothing more.
 */
public final class ActionCallback implements AlertDialogBuilder.TaskCallback {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onButtonClicked(Button button) {
        button.getId();
    }
}
