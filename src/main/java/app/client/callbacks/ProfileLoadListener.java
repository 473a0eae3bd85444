/*
 * Serves as both success and error listener for a Volley request, with target cast differently on
 * each path: a MemberTypeFragment for responses and a ClientActivity for errors. showProgress
 * decides whether a response is passed on to handleResponse and whether the progress dialog is
 * dismissed on error.
 */
package app.client.callbacks;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.popup.MemberTypeFragment;

import lorvabex.client.activity.ClientActivity;

public final class ProfileLoadListener implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {

    public final Object target;
    public final boolean showProgress;

    public ProfileLoadListener(final Object target, final boolean showProgress) {
        this.target = target;
        this.showProgress = showProgress;
    }

    @Override
    public final void onResponse(final Object response) {
        final MemberTypeFragment fragment = (MemberTypeFragment) target;
        final String text = (String) response;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The text is stored on the fragment even when showProgress is false and handleResponse is
        // skipped.
        fragment.responseText = text;
        if (showProgress) {
            fragment.handleResponse(text);
        }
    }

    @Override
    public final void onErrorResponse(final com.android.volley.VolleyError error) {
        final ClientActivity target = (ClientActivity) this.target;
        if (showProgress) {
            target.getClass();
            ProgressDialogHelper.dismissProgress();
        }
        MintUtils.handleVolleyError(error, target.session, target.getApplicationContext(), "");
    }
}
