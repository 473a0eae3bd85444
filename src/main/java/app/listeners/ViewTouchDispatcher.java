package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.core.PanTextWatcher;

/**
 * Touches by kind. Kind 2 (PanTextWatcher): a touch in the PAN field sets its keyboard for the
 * part of the PAN typed next. The touch is never consumed, so the field still takes focus.
 */
public final class ViewTouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 2) {
            ((PanTextWatcher) target).configureInput();
        }
        return false;
    }
}
