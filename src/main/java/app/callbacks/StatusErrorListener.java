/*
 * Error listener for InvestFragment requests that closes the progress shown through
 * ProgressDialogHelper and then, if the fragment is still attached, passes the error to
 * MintUtils.handleErrorResponse.
 */
package app.callbacks;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StatusErrorListener implements Response.ErrorListener {


    public final InvestFragment fragment;

    public StatusErrorListener(InvestFragment screen) {
        this.fragment=screen;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {

        // Dismissal comes first so the progress also closes when the fragment is detached.
        ProgressDialogHelper.dismissProgress();
        if (!fragment.isAdded()) {
            return;
        }

            MintUtils.handleErrorResponse(errorResponse, fragment.session, fragment.requestTag, "");
    }
}
