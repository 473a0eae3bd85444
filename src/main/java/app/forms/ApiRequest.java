/*
 * GET StringRequest for PanKycStep1Fragment; its URL, success listener and error listener come
 * from the constructor. Headers are built from the fragment's session. Each network response is
 * first passed to MintUtils.handleNetworkResponse with the session and host activity, then parsed
 * to a string by Volley as usual.
 */
package app.forms;

import app.callbacks3.ActionDispatcher;
import app.callbacks3.MultiCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ApiRequest extends StringRequest {
    public final PanKycStep1Fragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // headers are only built while the fragment is attached.
        this.fragment.requireActivity();

        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        // A null session throws here, before the response is handled or parsed.
        Intrinsics.checkNotNull(userSession);
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.requireActivity());

        return super.parseNetworkResponse(networkResponse);
    }

    public ApiRequest(Ref.ObjectRef objectRef, PanKycStep1Fragment panKycStep1Fragment, MultiCallback multiCallback, ActionDispatcher actionDispatcher) {
        // The URL string is read from the ref once, here.
        super(Request.Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) multiCallback, actionDispatcher);
        this.fragment = panKycStep1Fragment;
    }
}
