package listeners;

import android.app.Activity;
import android.view.View;

import app.core.AppUtils;

/**
 * Focus listener of the pending-onboarding lists' search boxes (kind 2: the MFU list, kind 3: the
 * NSE list; target is the list activity): when the box loses focus, the keyboard goes away.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard((Activity) target, view);
        }
    }
}
