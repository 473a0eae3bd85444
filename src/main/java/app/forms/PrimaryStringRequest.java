/*
 * Volley GET used by PanKycStep1Fragment: headers come from the fragment's session, and each
 * response is passed with the fragment's context to MintUtils.handleNetworkResponse before
 * StringRequest decodes the body. The URL is fixed from the ObjectRef when the request is built.
 */
package app.forms;

import java.util.Map;
import java.util.Objects;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Ref;

public final class PrimaryStringRequest extends StringRequest {
    public final PanKycStep1Fragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // requireContext throws IllegalStateException for a detached fragment, and a null session
        // throws NullPointerException.
        UserSession userSession = this.fragment.session;
        Objects.requireNonNull(userSession);
        this.fragment.requireContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.fragment.session;
        Objects.requireNonNull(userSession);
        MintUtils.handleNetworkResponse(userSession, response, this.fragment.requireContext());
        return super.parseNetworkResponse(response);
    }

    public PrimaryStringRequest(Ref.ObjectRef<String> objectRef, PanKycStep1Fragment panKycStep1Fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, objectRef.element, listener, errorListener);
        this.fragment = panKycStep1Fragment;
    }
}
