package popups;

import android.app.Dialog;
import android.view.View;

/** Cancel buttons of popups; kind 12 dismisses the popup given. */
public final class PopupClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopupClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) target).dismiss();
    }
}
