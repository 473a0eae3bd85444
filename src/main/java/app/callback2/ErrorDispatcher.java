package app.callback2;

import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.forms.PendingOnboardFragment;

/**
 * A request's error listener, chosen by kind. Kind 22 is the pending onboarding's CAN details
 * request: its progress closes, and the error is reported while the screen is still attached.
 */
public class ErrorDispatcher implements com.android.volley.Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        PendingOnboardFragment fragment = (PendingOnboardFragment) target;
        ProgressDialogHelper.dismissProgress();
        if (fragment.isAdded()) {
            MintUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "");
        }
    }
}
