package app.dashboard3;

import android.content.Context;

/** A screen's request owner as the result handlers read it: the context their dialogs show in. */
public class ProfileController {
    public final Context context;

    public ProfileController(Context context) {
        this.context = context;
    }
}
