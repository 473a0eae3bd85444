/*
 * A Volley GET request for ManageFundPickActivity that takes its URL from a Kotlin ObjectRef and
 * builds its headers from the activity's session. Successful string bodies go to a ResponseHandler
 * and failures go to a MultiCallback. Response parsing defers entirely to StringRequest.
 */
package app.velvozo;

import app.callbacks.MultiCallback;

import app.callback3.ResponseHandler;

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

public final class ManageFundStringRequest extends StringRequest {

    public final ManageFundPickActivity activity;

    @Override
    public final Map<String, String> getHeaders() {
        // The session is read each time headers are requested. If it is null at that moment,
        // UninitializedPropertyAccessException is thrown with the name mSession.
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
        // This adds nothing to StringRequest's parsing; the override only marks the method final.
        return super.parseNetworkResponse(networkResponse);
    }

    public ManageFundStringRequest(Ref.ObjectRef<String> url, ManageFundPickActivity activity, ResponseHandler listener, MultiCallback errorListener) {
        // The URL is read from the reference once, here, so later changes to url.element don't
        // affect this request.
        super(Request.Method.GET, url.element, listener, errorListener);
        this.activity = activity;
    }
}
