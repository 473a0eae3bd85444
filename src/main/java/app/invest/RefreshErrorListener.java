package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import nf.j_2;

/**
 * All three mode branches do the same thing. Only when p0() returns true is the progress dismissed
 * and the error passed on. Otherwise the progress is left open.
 */
public final class RefreshErrorListener
        implements g3.q.a_2 {

    @Override
    public final void g(g3.v_2 obj) {
        StpFragment stpFragment = owner;
        Activity activity;
        g3.v_2 errorResponse;
        switch (hashCode) {
            case 0: {
                j_2.e(stpFragment, "this$0");
                if (stpFragment.p0()) {
                    ProgressDialogHelper.dismissProgress();
                    errorResponse = obj;
                    j_2.b(errorResponse);
                    UserSession session = stpFragment.investorProfile;
                    j_2.b(session);
                    activity = stpFragment.activity;
                    j_2.b(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
                return;
            }
            case 1: {
                j_2.e(stpFragment, "this$0");
                if (stpFragment.p0()) {
                    ProgressDialogHelper.dismissProgress();
                    errorResponse = obj;
                    j_2.b(errorResponse);
                    UserSession session = stpFragment.investorProfile;
                    j_2.b(session);
                    activity = stpFragment.activity;
                    j_2.b(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
                return;
            }
            default: {
                j_2.e(stpFragment, "this$0");
                if (stpFragment.p0()) {
                    ProgressDialogHelper.dismissProgress();
                    errorResponse = obj;
                    j_2.b(errorResponse);
                    UserSession session = stpFragment.investorProfile;
                    j_2.b(session);
                    activity = stpFragment.activity;
                    j_2.b(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
            }
        }
    }

    public RefreshErrorListener(StpFragment owner, int mode) {
        // hashCode holds the mode given here. It is unrelated to Object.hashCode(), and every
        // value leads to the same handling.
        this.hashCode = mode;
        this.owner = owner;
    }

    public final StpFragment owner;

    public final int hashCode;

}
