/*
 * Closes the AlertDialog given at construction whenever the view this listener is set on is
 * clicked.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissOnClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
