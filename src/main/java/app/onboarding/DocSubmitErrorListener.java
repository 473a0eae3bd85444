/*
 * Volley error listener for DocSubmitActivity that forwards the error, the client session and the
 * application context to MintUtils.handleVolleyError. Mode 0 hides the list's progress bar first.
 * Other modes touch no UI before forwarding, unlike DocSubmitErrorHandler, which dismisses a
 * dialog at that point.
 */
package app.onboarding;

import android.content.Context;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.core.AppUtils;
import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.RecyclerPageBinding;
import lorvabex.common.onboarding.DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitErrorListener
implements Response.ErrorListener {
    /**
     * Zero selects the path that hides the progress bar; any other value forwards the error alone.
     */
    public final int mode;
    public final DocSubmitActivity activity;

    public DocSubmitErrorListener(DocSubmitActivity docSubmitActivity, int mode) {
        this.mode = mode;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        if (this.mode == 0) {
            DocSubmitActivity docSubmitActivity = this.activity;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            // An unset binding raises UninitializedPropertyAccessException, so in mode 0 the error
            // is not forwarded until binding exists.
            RecyclerPageBinding recyclerPageBinding = docSubmitActivity.binding;
            if (recyclerPageBinding != null) {
                recyclerPageBinding.progressBar.setVisibility(View.GONE);
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = docSubmitActivity.client;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = docSubmitActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                MintUtils.handleVolleyError(errorResponse, userSession, applicationContext, "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DocSubmitActivity docSubmitActivity = this.activity;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            // checkNotNull on the error and on client throws NullPointerException if either is
            // null, which ends the call before MintUtils is reached.
            Intrinsics.checkNotNull(errorResponse);
            UserSession userSession = docSubmitActivity.client;
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = docSubmitActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The empty last argument is passed the same way in both modes.
            MintUtils.handleVolleyError(errorResponse, userSession, applicationContext, "");
        }
    }
}
