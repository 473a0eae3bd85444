/*
 * Volley error listener for the document-submit screen. Both modes pass the error to
 * MintUtils.handleVolleyError with the client session, the application context and an empty
 * string. Mode 0 first hides the list's progress bar; other modes first dismiss the dialog held by
 * dataHolder.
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

public final class DocSubmitErrorHandler
implements Response.ErrorListener {
    /**
     * Zero selects the progress-bar path; any other value selects the dialog path.
     */
    public final int mode;
    public final DocSubmitActivity activity;

    public DocSubmitErrorHandler(DocSubmitActivity docSubmitActivity, int mode) {
        this.mode = mode;
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        if (this.mode == 0) {
            DocSubmitActivity docSubmitActivity = this.activity;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            // binding must be set before this runs; if not,
            // throwUninitializedPropertyAccessException throws and handleVolleyError is skipped.
            RecyclerPageBinding recyclerPageBinding = docSubmitActivity.binding;
            if (recyclerPageBinding != null) {
                recyclerPageBinding.progressBar.setVisibility(View.GONE);
                // The error must be non-null; checkNotNull throws NullPointerException otherwise,
                // before any handling.
                Intrinsics.checkNotNull(errorResponse);
                UserSession userSession = docSubmitActivity.client;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = docSubmitActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The client session must be non-null as well.
                MintUtils.handleVolleyError(errorResponse, userSession, applicationContext, "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DocSubmitActivity docSubmitActivity = this.activity;
            Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
            // Dismissal comes before the error handling, so a failure inside handleVolleyError
            // still leaves the dialog closed.
            docSubmitActivity.dataHolder.getDialog().dismiss();
            Intrinsics.checkNotNull(errorResponse);
            UserSession userSession = docSubmitActivity.client;
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = docSubmitActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            MintUtils.handleVolleyError(errorResponse, userSession, applicationContext, "");
        }
    }
}
