package androidx.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.core.MintUtils;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.MfuCartWebView;

/**
 * The runnables that the app posts under this name; kind picks the task. 8: the e-mail
 * verification screen focuses its code entry and opens the keyboard; 9: the cart web view reloads
 * and its pull-to-refresh spinner stops; 10 and 13 (after the debug notice): the notice goes.
 */
public final class FocusReloadOrDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public FocusReloadOrDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                EmailVerificationActivity activity = (EmailVerificationActivity) target;
                android.widget.EditText code = activity.binding.pinEntry.getEditText();
                code.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(code, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 9: {
                MfuCartWebView activity = (MfuCartWebView) target;
                activity.webView.reload();
                activity.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default:
                MintUtils.dismissDebugLaunchDialog();
        }
    }
}
