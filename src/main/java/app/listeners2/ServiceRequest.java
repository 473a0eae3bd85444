package app.listeners2;

import java.util.Map;

import app.callbacks3.ActionDispatcher;
import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Volley GET. The URL is the String held in objectRef at construction; later changes to
 * objectRef do not affect this request.
 */
public final class ServiceRequest extends StringRequest {
    public final BankFragment fragment;

    public ServiceRequest(Ref.ObjectRef objectRef, BankFragment bankFragment, MultiCallback multiCallback, ActionDispatcher actionDispatcher) {
        super(Request.Method.GET, (String) objectRef.element, (Response.Listener) multiCallback, actionDispatcher);
        this.fragment = bankFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws if the bank fragment's session is null. buildRequestData runs before the
        // headers are built.
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        this.fragment.buildRequestData();
        return MintUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        MintUtils.handleNetworkResponse(userSession, networkResponse, this.fragment.buildRequestData());
        return super.parseNetworkResponse(networkResponse);
    }
}
