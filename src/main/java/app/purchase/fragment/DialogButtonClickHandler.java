package app.purchase.fragment;

import android.widget.Button;

import alert.AlertDialogBuilder;

/**
 * Alert callback that only reads the button id, so a click does nothing else.
 */
public final class DialogButtonClickHandler implements AlertDialogBuilder.TaskCallback {
    @Override
    public final void onButtonClick(Button button) {
        button.getId();
    }
}
