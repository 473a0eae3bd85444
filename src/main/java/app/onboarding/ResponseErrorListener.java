/*
 * Error listener for PeltaRenFragment requests without a progress dialog. It passes each
 * VolleyError to MintUtils.handleVolleyError, and requireActivity() throws if the fragment is
 * detached.
 */
package app.onboarding;

import app.core.MintUtils;

public final class ResponseErrorListener implements com.android.volley.Response.ErrorListener {
    public final PeltaRenFragment owner;

    public ResponseErrorListener(PeltaRenFragment peltaRenFragment) {
        this.owner = peltaRenFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError errorResponse) {
        MintUtils.handleVolleyError(errorResponse, this.owner.session, this.owner.requireActivity(), "");
    }
}
