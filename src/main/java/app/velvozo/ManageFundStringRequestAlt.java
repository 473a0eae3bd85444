/*
 * A GET StringRequest issued for ManageFundPickActivity whose headers come from that activity's
 * session. The URL is taken from a Kotlin ObjectRef. The ApiResponseHandler is passed through a
 * raw Response.Listener cast to receive the body, and a dialog-package CallbackDispatcher receives
 * errors.
 */
package app.velvozo;

import app.dialog.CallbackDispatcher;

import app.callback3.ApiResponseHandler;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.velvozo.ManageFundPickActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.Request;

public final class ManageFundStringRequestAlt extends StringRequest {
    public final ManageFundPickActivity activity;

    public ManageFundStringRequestAlt(Ref.ObjectRef<String> url, ManageFundPickActivity activity, ApiResponseHandler listener, CallbackDispatcher errorListener) {
        // url.element is copied at construction, so reassigning it afterwards leaves this
        // request's URL unchanged.
        super(Request.Method.GET, url.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // This runs whenever Volley gathers headers, which may be well after construction. The
        // activity's session must be non-null by then, or UninitializedPropertyAccessException is
        // raised.
        UserSession session = activity.session;
        if (session != null) {
            activity.getApplicationContext();
            return MintUtils.getHeaders(session);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is unchanged from StringRequest; the override only makes the method final.
        return super.parseNetworkResponse(networkResponse);
    }
}
