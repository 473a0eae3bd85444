package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. Returning true consumes it, so Back cannot dismiss the
        // dialog.
        return i == 4;
    }
}
