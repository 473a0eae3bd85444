/*
 * Sends a GET for ManageFundPickActivity using the URL held in a Kotlin ObjectRef, with headers
 * derived from the activity's session. The body string is delivered to a ResponseCallback2 through
 * a raw Response.Listener cast, and errors go to the profile-package CallbackDispatcher. Parsing
 * stays with StringRequest.
 */
package app.velvozo;

import app.callbacks3.ResponseCallback2;

import app.profile.CallbackDispatcher;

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

public final class ManageFundStringRequestB extends StringRequest {
    public final ManageFundPickActivity activity;

    public ManageFundStringRequestB(Ref.ObjectRef<String> url, ManageFundPickActivity activity, ResponseCallback2 listener, CallbackDispatcher errorListener) {
        // The URL is taken from url.element once; changing the reference later has no effect
        // here.
        super(Request.Method.GET, url.element, (com.android.volley.Response.Listener) listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers depend on the session at send time rather than at construction. A null session
        // produces UninitializedPropertyAccessException instead of a header map.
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
        // This delegates straight to StringRequest; only the final modifier is added.
        return super.parseNetworkResponse(networkResponse);
    }
}
