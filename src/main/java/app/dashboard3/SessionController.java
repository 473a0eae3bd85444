package app.dashboard3;

import android.content.Context;

/** A screen's request owner as the result handlers read it: the context their dialogs show in. */
public class SessionController {
    public final Context context;

    public SessionController(Context context) {
        this.context = context;
    }

    /** A row of the owner's list, watched while the list scrolls. */
    public static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
