/*
 * Handles error and status callbacks for the fund details fragment, one kind per instance. Kind 0
 * forwards a VolleyError to MintUtils.handleVolleyError with the fragment's session and context.
 * Kind 1 and all other kinds take an HTTP status code, and for 401 they show the application's
 * session-expired alert tagged sessionExpired. Every branch returns null.
 */
package app.invest;

import android.content.Context;

import com.iw.jksecurities.R;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import lorvabex.activity.AppApplication;

public final class SessionExpiryHandler implements kotlin.jvm.functions.Function1 {
    // selects which of the callbacks this instance serves
    public final int kind;
    public final FundDetailsFragment fragment;

    public SessionExpiryHandler(FundDetailsFragment fundDetailsFragment, int i) {
        this.kind = i;
        this.fragment = fundDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind decides how obj is cast: a VolleyError for 0 and an Integer status for any
        // other value. A mismatched argument throws ClassCastException.
        int i = this.kind;
        if (i == 0) {
            FundDetailsFragment fundDetailsFragment = this.fragment;
            UserSession userSession = fundDetailsFragment.userSession;
            Context context = fundDetailsFragment.requireContext();
            // The session and context are read at call time; requireContext() throws
            // IllegalStateException when the fragment has no context.
            MintUtils.handleVolleyError((com.android.volley.VolleyError) obj, userSession, context, "");
            return null;
        } else if (i == 1) {
            FundDetailsFragment fundDetailsFragment = this.fragment;
            Integer statusCode = (Integer) obj;
            // Only 401 continues. A code such as 500 returns null at once, with no alert, and this
            // kind leaves the progress dialog untouched.
            if (!(statusCode.intValue() == 401)) {
                return null;
            }
            AppApplication appApplication = fundDetailsFragment.appApplication;
            Context context = fundDetailsFragment.requireContext();
            String title = fundDetailsFragment.requireContext().getString(R.string.txt_session_expired);
            String message = fundDetailsFragment.requireContext().getString(R.string.txt_please_login_again_for_continue);
            // Both texts are resolved through requireContext() and shown on that same context with
            // the sessionExpired tag.
            appApplication.showAlertDialog(context, title, message, "sessionExpired");
            return null;
        } else {
            FundDetailsFragment fundDetailsFragment = this.fragment;
            Integer statusCode = (Integer) obj;
            // This kind dismisses the progress dialog for every code, before the 401 check, and
            // reads its strings through getResources() rather than the context.
            ProgressDialogHelper.dismissProgress();
            if (!(statusCode.intValue() == 401 && fundDetailsFragment.isAdded())) {
                return null;
            }
            AppApplication appApplication = fundDetailsFragment.appApplication;
            Context context = fundDetailsFragment.requireContext();
            String title = fundDetailsFragment.getResources().getString(R.string.txt_session_expired);
            String message = fundDetailsFragment.getResources().getString(R.string.txt_please_login_again_for_continue);
            appApplication.showAlertDialog(context, title, message, "sessionExpired");
            return null;
        }
    }
}
