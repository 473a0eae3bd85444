package app.invest;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import nf.j_2;

/**
 * Both modes behave the same. The progress is dismissed before the p0() check, so it closes even
 * when the error is not reported.
 */
public final class ResultErrorListener
        implements g3.q.a_2 {

    @Override
    public final void g(g3.v_2 res) {
        SwpFragment swpFragment = owner;
        g3.v_2 errorResponse;
        switch (hashCode) {
            case 0: {
                j_2.e(swpFragment, "this$0");
                ProgressDialogHelper.dismissProgress();

                if (swpFragment.p0()) {
                    errorResponse = res;
                    j_2.b(errorResponse);
                    UserSession session = swpFragment.userProfile;
                    j_2.b(session);
                    Activity activity = swpFragment.activity;
                    j_2.b(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
                return;
            }
            default: {
                j_2.e(swpFragment, "this$0");
                ProgressDialogHelper.dismissProgress();
                if (swpFragment.p0()) {
                    errorResponse = res;
                    j_2.b(errorResponse);
                    UserSession session = swpFragment.userProfile;
                    j_2.b(session);
                    Activity activity = swpFragment.activity;
                    j_2.b(activity);
                    MintUtils.handleErrorResponse(errorResponse, session, activity, "");
                }
            }
        }
    }

    public ResultErrorListener(SwpFragment owner, int mode) {
        // hashCode holds the mode. It is unrelated to Object.hashCode().
        this.hashCode = mode;
        this.owner = owner;
    }

    public final SwpFragment owner;

    public final int hashCode;

}
