/*
 * Acts for MfuTransactionActivity as a Volley error listener and as an AlertDialogBuilder button
 * callback. A failed request hides the activity's progress bar. It then passes the error, the
 * activity's user session and its application context to MintUtils.handleVolleyError, with an
 * empty final argument. A click on the btDone button calls submitPurchase(true) on the activity.
 * Both paths act through the activity given at construction.
 */
package app.listeners3;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.core.MintUtils;
import app.core.UserSession;
import app.databinding.MfuTransactionBinding;
import app.dialogs.AlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MfuTransactionCallbacks implements Response.ErrorListener, AlertDialogBuilder.TaskCallback {
    public final MfuTransactionActivity activity;

    public MfuTransactionCallbacks(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
        MfuTransactionBinding mfuTransactionBinding = mfuTransactionActivity.binding;
        if (mfuTransactionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress bar is hidden before the null checks and the error handling, so it is gone
        // even if one of them throws.
        mfuTransactionBinding.content.progressBar.setVisibility(View.GONE);
        Intrinsics.checkNotNull(errorResponse);
        // userSession must be set by now; checkNotNull throws NullPointerException if it is null.
        UserSession userSession = mfuTransactionActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = mfuTransactionActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.handleVolleyError(errorResponse, userSession, applicationContext, "");
    }

    @Override
    public final void onButtonClicked(Button button) {
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
        Intrinsics.checkNotNullParameter(button, "view");
        // Clicks from any other button id do nothing.
        if (button.getId() == R.id.btDone) {
            mfuTransactionActivity.submitPurchase(true);
        }
    }
}
