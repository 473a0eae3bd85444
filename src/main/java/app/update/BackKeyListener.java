package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning true for KEYCODE_BACK consumes it, so Back cannot dismiss the dialog.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
