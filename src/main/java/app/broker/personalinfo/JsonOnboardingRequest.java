/*
 * A Volley POST with a JSON body. Its headers and response pre-processing depend on the session
 * returned by the owning PanKycFragment's getClient(). getHeaders builds the headers from that
 * session, and parseNetworkResponse lets MintUtils see the raw response before the base class
 * parses the body into a JSONObject.
 */
package app.broker.personalinfo;

import java.util.Map;

import org.json.JSONObject;

import app.callbacks3.ActionDispatcher;
import app.callbacks3.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.jvm.internal.Intrinsics;

public final class JsonOnboardingRequest extends JsonObjectRequest {
    public final PanKycFragment fragment;

    @Override
    public final Map<String, String> getHeaders() {
        // Volley calls this when the request is sent. A null session throws NullPointerException,
        // and requireActivity throws IllegalStateException if the fragment is detached. Its return
        // value is not used.
        UserSession userSession = this.fragment.getClient();
        Intrinsics.checkNotNull(userSession);
        this.fragment.requireActivity();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = this.fragment.getClient();
        Intrinsics.checkNotNull(userSession);
        // Runs on Volley's worker thread before delivery. The session hook sees the raw response
        // first, then super turns the body into a JSONObject.
        MintUtils.handleNetworkResponse(userSession, response, this.fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }

    public JsonOnboardingRequest(String url, JSONObject body, PanKycFragment panKycFragment, MultiCallback multiCallback, ActionDispatcher actionDispatcher) {
        // The multi-callback is cast to Response.Listener to act as the success handler. The
        // action dispatcher is passed as the error handler.
        super(Method.POST, url, body, (Response.Listener) multiCallback, actionDispatcher);
        this.fragment = panKycFragment;
    }
}
