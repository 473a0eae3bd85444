package app.invest;

import android.app.Activity;

import core.AppUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

/**
 * Error callbacks for the STP fragment chosen by kind; each forwards to the shared handler only
 * when p0() is true, and they differ only in when the progress dialog is dismissed.
 */
public final class ErrorResponseListener implements g3.q.a_2 {
    // selects which of the callbacks this instance serves
    public final int kind;
    public final StpFragment fragment;

    public ErrorResponseListener(StpFragment stpFragment, int i) {
        this.kind = i;
        this.fragment = stpFragment;
    }

    @Override
    public final void g(g3.v_2 errorResponse) {
        switch (this.kind) {
            case 0:
                StpFragment stpFragment = this.fragment;
                nf.j_2.e(stpFragment, "this$0");
                // Kind 0 dismisses before the check, so the dialog closes even when the handler is
                // skipped.
                ProgressDialogHelper.dismiss();
                if (stpFragment.p0()) {
                    nf.j_2.b(errorResponse);
                    UserSession userSession = stpFragment.investorProfile;
                    nf.j_2.b(userSession);
                    Activity activity = stpFragment.activity;
                    nf.j_2.b(activity);
                    AppUtils.handleError(errorResponse, userSession, activity, "");
                    return;
                }
                return;
            case 1:
                StpFragment stpFragment2 = this.fragment;
                nf.j_2.e(stpFragment2, "this$0");
                if (stpFragment2.p0()) {
                    // Kinds 1 and 2 behave the same: dismissal happens only inside the check.
                    ProgressDialogHelper.dismiss();
                    nf.j_2.b(errorResponse);
                    UserSession userSession2 = stpFragment2.investorProfile;
                    nf.j_2.b(userSession2);
                    Activity activity2 = stpFragment2.activity;
                    nf.j_2.b(activity2);
                    AppUtils.handleError(errorResponse, userSession2, activity2, "");
                    return;
                }
                return;
            case 2:
                StpFragment stpFragment3 = this.fragment;
                nf.j_2.e(stpFragment3, "this$0");
                if (stpFragment3.p0()) {
                    ProgressDialogHelper.dismiss();
                    nf.j_2.b(errorResponse);
                    UserSession userSession3 = stpFragment3.investorProfile;
                    nf.j_2.b(userSession3);
                    Activity activity3 = stpFragment3.activity;
                    nf.j_2.b(activity3);
                    AppUtils.handleError(errorResponse, userSession3, activity3, "");
                    return;
                }
                return;
            // Any other kind never dismisses the progress dialog.
            default:
                StpFragment stpFragment4 = this.fragment;
                nf.j_2.e(stpFragment4, "this$0");
                if (stpFragment4.p0()) {
                    nf.j_2.b(errorResponse);
                    UserSession userSession4 = stpFragment4.investorProfile;
                    nf.j_2.b(userSession4);
                    Activity activity4 = stpFragment4.activity;
                    nf.j_2.b(activity4);
                    AppUtils.handleError(errorResponse, userSession4, activity4, "");
                    return;
                }
                return;
        }
    }
}
