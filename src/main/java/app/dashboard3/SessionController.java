package app.dashboard3;

import android.content.Context;

/** A screen's request owner as the result handlers read it: the context their dialogs show in. */
public class SessionController {
    public final Context context;

    public SessionController(Context context) {
        this.context = context;
    }
}
