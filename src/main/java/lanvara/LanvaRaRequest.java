/*
 * Volley GET string request tied to a LanvaRaFragment. It adds headers built from the fragment's
 * session and passes each raw response to MintUtils.handleNetworkResponse before the normal string
 * parsing.
 */
package lanvara;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.Response.ErrorListener;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;


import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.Request;

public final class LanvaRaRequest extends StringRequest {
    public final LanvaRaFragment fragment;

    public LanvaRaRequest(ObjectRef url, LanvaRaFragment lanvaRaFragment, Response.Listener<String> responseListener, ErrorListener errorListener) {
        // The URL is read from the ref once, here. Later writes to the ref do not
        // affect this request, and the element must be a String.
        super(Request.Method.GET, (String) url.element, responseListener, errorListener);
        this.fragment = lanvaRaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // getSession throws if the session is unset, and the activity check throws if activity is
        // null, even though only the session goes into the headers.
        UserSession mSession = this.fragment.getSession();
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        return MintUtils.getHeaders(mSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession mSession = this.fragment.getSession();
        Activity activity = this.fragment.activity;
        Intrinsics.checkNotNull(activity);
        // Runs before super, so the response is handled even though super then decodes the body
        // into a String.
        MintUtils.handleNetworkResponse(mSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
