/*
 * Serves ClientActivity as both a Volley error listener and a Play Services task completion
 * listener, with mode choosing what onComplete does. A network error dismisses the shared progress
 * dialog and hands the error to MintUtils along with the activity's session. In mode 1, a
 * successful request for review info launches the review flow. That flow's completion comes back
 * to a new instance in mode 2, which calls onReviewFlowFailed when the task did not succeed.
 */
package app.client.callbacks;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;

import lorvabex.client.activity.ClientActivity;

public final class ClientActivityCallback implements com.android.volley.Response.ErrorListener, com.google.android.gms.tasks.OnCompleteListener {

    public final int mode;
    public final ClientActivity activity;

    public ClientActivityCallback(final ClientActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final com.android.volley.VolleyError error) {
        final ClientActivity act = activity;
        act.getClass();
        // Dismissed before the error is handled so the progress dialog does not stay open after a
        // failed request.
        ProgressDialogHelper.dismissProgress();
        MintUtils.handleVolleyError(error, act.session, act.getApplicationContext(), "");
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task result) {
        switch (mode) {
            // Every mode other than 1, including the mode 2 callback created below, ends here and
            // never reaches result.getException().
            default:
                final ClientActivity activity = this.activity;
                activity.getClass();
                if (!result.isSuccessful()) {
                    activity.onReviewFlowFailed();
                }
                return;
            // Mode 1 starts the review flow with a mode 2 callback. When result.isSuccessful() is false it
            // falls through to result.getException().
            case 1:
                final ClientActivity act2 = this.activity;
                act2.getClass();
                if (result.isSuccessful()) {
                    // getResult is read only after isSuccessful returned true, so the cast to
                    // ReviewInfo sees a completed result.
                    final com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) result.getResult();
                    act2.reviewManager.launchReviewFlow(act2, reviewInfo).addOnCompleteListener(new ClientActivityCallback(act2, 2));
                    return;
                }
                break;
        }
        result.getException();
    }
}
