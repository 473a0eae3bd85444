/*
 * Handles a failed request from the PanKycStep1Fragment form by passing the Volley error, the
 * fragment's session and its activity to MintUtils.handleVolleyError with an empty string
 * argument.
 */
package app.forms;

import com.android.volley.VolleyError;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VolleyErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public VolleyErrorHandler(PanKycStep1Fragment panKycStep1Fragment) {
        super(1);
        this.fragment = panKycStep1Fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-VolleyError argument throws ClassCastException, and null fails the parameter check
        // below.
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // Errors that arrive after the fragment is detached are dropped, which also keeps
        // requireActivity below from throwing.
        if (!this.fragment.isAdded()) return Unit.INSTANCE;
        UserSession session = this.fragment.session;
        // session must already be set when a request fails.
        Intrinsics.checkNotNull(session);
        MintUtils.handleVolleyError(volleyError, session, this.fragment.requireActivity(), "");
        return Unit.INSTANCE;
    }

    public final PanKycStep1Fragment fragment;
}
