/*
 * A GET StringRequest for SearchSchemeActivity, with headers built from that activity's mSession
 * and the URL read from a Kotlin ObjectRef. A CallbackDispatcher2 receives the response string and
 * a PanResponseListener receives errors. Parsing is inherited unchanged.
 */
package app.velvozo;

import app.callbacks.CallbackDispatcher2;

import peltaren.PanResponseListener;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.velvozo.SearchSchemeActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.Request;

public final class SearchSchemeStringRequest extends StringRequest {
    public final SearchSchemeActivity activity;

    public SearchSchemeStringRequest(Ref.ObjectRef<String> url, SearchSchemeActivity activity, CallbackDispatcher2 listener, PanResponseListener errorListener) {
        // The URL is captured from url.element here; later reassignments don't reach this
        // request.
        super(Request.Method.GET, url.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // This class reads the field named mSession, not session as the fund-pick requests do. The
        // field must be set before Volley builds headers, or UninitializedPropertyAccessException
        // is thrown.
        UserSession session = activity.mSession;
        if (session != null) {
            activity.getApplicationContext();
            return MintUtils.getHeaders(session);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Only the final modifier is added here; StringRequest does the parsing.
        return super.parseNetworkResponse(networkResponse);
    }
}
