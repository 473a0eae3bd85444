/*
 * Error callback for a SipPurchaseFragment2 request. It forwards the VolleyError, the fragment's
 * userSession and its context to MintUtils.handleVolleyError.
 */
package app.clicks;

import app.core.MintUtils;
import app.core.UserSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveResponseHandler extends Lambda<Unit> implements Function1<com.android.volley.VolleyError, Unit> {

    public final SipPurchaseFragment2 fragment;

    @Override
    public final Unit invoke(com.android.volley.VolleyError volleyError) {
        com.android.volley.VolleyError error = volleyError;
        SipPurchaseFragment2 sipPurchaseFragment2 = this.fragment;
        // A null error or a null fragment session throws here. requireContext below throws
        // IllegalStateException if the fragment is detached when the error arrives.
        Intrinsics.checkNotNull(error);
        UserSession userSession = sipPurchaseFragment2.userSession;
        Intrinsics.checkNotNull(userSession);
        // Passes the fragment's requireContext() result and an empty string along with the error.
        MintUtils.handleVolleyError(error, userSession, sipPurchaseFragment2.requireContext(), "");
        return Unit.INSTANCE;
    }

    public SaveResponseHandler(SipPurchaseFragment2 sipPurchaseFragment2) {
        super(1);
        this.fragment = sipPurchaseFragment2;
    }
}
