/*
 * A Volley GET string request whose URL is read once from the Ref holder at construction. Its
 * headers come from the HomeFragment2 session each time getHeaders is called.
 */
package app.dashboard;

import app.core.MintUtils;
import app.core.UserSession;
import app.listener.RetirementItem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

final class SummaryRequest extends com.android.volley.toolbox.StringRequest {
    private final HomeFragment2 fragment;

    SummaryRequest(Ref.ObjectRef<String> url, HomeFragment2 fragment, NavCallback listener, RetirementItem errorListener) {
        super(Method.GET, url.element, listener, errorListener);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public Map<String, String> getHeaders() {
        UserSession session = fragment.mSession;
        // A null mSession makes getHeaders throw rather than return an empty header map.
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }
}
