package brokerbse;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back does not close the BSE profile confirmation: its button has to be pressed. */
public final class ConfirmationKeyListener implements DialogInterface.OnKeyListener {
    public final Context context;

    public ConfirmationKeyListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
