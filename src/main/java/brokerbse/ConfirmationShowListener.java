/*
 * Each time the dialog shows, the given view starts fully transparent and fades to opaque over 300
 * ms, so showing the dialog again replays the fade.
 */
package brokerbse;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Fades the BSE profile confirmation in as it shows. */
public final class ConfirmationShowListener implements DialogInterface.OnShowListener {
    public final Context context;
    public final View view;
    public final Dialog dialog;

    public ConfirmationShowListener(Context context, View view, Dialog dialog) {
        this.context = context;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Setting alpha to 0 first makes the fade start from invisible even if the view was
        // visible before.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }
}
