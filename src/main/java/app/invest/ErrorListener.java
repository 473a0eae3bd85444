package app.invest;

import android.app.Activity;

import core.AppUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

/**
 * Error callbacks for the SWP fragment chosen by kind; each forwards to the shared handler with
 * the profile session and activity only when p0() is true.
 */
public final class ErrorListener implements g3.q.a_2 {
    // selects which of the callbacks this instance serves
    public final int kind;
    public final SwpFragment fragment;

    public ErrorListener(SwpFragment swpFragment, int i) {
        this.kind = i;
        this.fragment = swpFragment;
    }

    @Override
    public final void g(g3.v_2 errorResponse) {
        switch (this.kind) {
            case 0:
                SwpFragment swpFragment = this.fragment;
                nf.j_2.e(swpFragment, "this$0");
                // Kind 0 dismisses the progress dialog only inside the p0() check.
                if (swpFragment.p0()) {
                    ProgressDialogHelper.dismiss();
                    nf.j_2.b(errorResponse);
                    UserSession userSession = swpFragment.userProfile;
                    nf.j_2.b(userSession);
                    Activity activity = swpFragment.activity;
                    nf.j_2.b(activity);
                    AppUtils.handleError(errorResponse, userSession, activity, "");
                    return;
                }
                return;
            // Kind 1 never dismisses the progress dialog.
            case 1:
                SwpFragment swpFragment2 = this.fragment;
                nf.j_2.e(swpFragment2, "this$0");
                if (swpFragment2.p0()) {
                    nf.j_2.b(errorResponse);
                    UserSession userSession2 = swpFragment2.userProfile;
                    nf.j_2.b(userSession2);
                    Activity activity2 = swpFragment2.activity;
                    nf.j_2.b(activity2);
                    AppUtils.handleError(errorResponse, userSession2, activity2, "");
                    return;
                }
                return;
            default:
                SwpFragment swpFragment3 = this.fragment;
                nf.j_2.e(swpFragment3, "this$0");
                // Other kinds dismiss it before the check, so the dialog closes even when the
                // handler is skipped.
                ProgressDialogHelper.dismiss();
                if (swpFragment3.p0()) {
                    nf.j_2.b(errorResponse);
                    UserSession userSession3 = swpFragment3.userProfile;
                    nf.j_2.b(userSession3);
                    Activity activity3 = swpFragment3.activity;
                    nf.j_2.b(activity3);
                    AppUtils.handleError(errorResponse, userSession3, activity3, "");
                    return;
                }
                return;
        }
    }
}
