/*
 * Button callback for the alert dialog; it reads the button id and takes no other action.
 */
package app.purchase.fragment;

import android.widget.Button;

import app.dialogs.AlertDialogBuilder;

public final class DialogButtonClickHandler implements AlertDialogBuilder.TaskCallback {
    @Override
    public final void onButtonClicked(Button button) {
        button.getId();
    }
}
