/*
 * Forwards Volley errors from the STP fragment's requests to MintUtils.handleVolleyError, but only
 * while the fragment is attached.
 */
package app.invest;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;

public final class ErrorDialogHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.android.volley.VolleyError, kotlin.Unit> {
    public final StpFragment2 fragment;

    public ErrorDialogHandler(StpFragment2 stpFragment2) {
        super(1);
        this.fragment = stpFragment2;
    }

    @Override
    public final kotlin.Unit invoke(com.android.volley.VolleyError obj) {
        com.android.volley.VolleyError errorResponse = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorResponse, "it");
        // A detached fragment returns before requireContext(), which throws IllegalStateException
        // when there is no context; the error is then dropped.
        if (!this.fragment.isAdded()) return kotlin.Unit.INSTANCE;
        UserSession userSession = this.fragment.session;
        // The session must be set by now; a null session fails before the shared handler runs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        StpFragment2 stpFragment2 = this.fragment;
        Context context = stpFragment2.requireContext();
        // The session is read from the fragment on each call, together with its requireContext() context and
        // an empty final argument.
        MintUtils.handleVolleyError(errorResponse, userSession, context, "");
        return kotlin.Unit.INSTANCE;
    }
}
