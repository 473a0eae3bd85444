package app.onboarding;

import app.core.MintUtils;

/**
 * Passes request errors to handleVolleyError with the fragment's session and context. No progress
 * dialog is closed here.
 */
public final class ResponseErrorListener implements g3.q.a_2 {
    public final PeltaRenFragment owner;

    public ResponseErrorListener(PeltaRenFragment peltaRenFragment) {
        this.owner = peltaRenFragment;
    }

    @Override
    public final void g(g3.v_2 errorResponse) {
        MintUtils.handleVolleyError(errorResponse, this.owner.session, this.owner.Q0(), "");
    }
}
