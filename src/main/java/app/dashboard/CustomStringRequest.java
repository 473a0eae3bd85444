/*
 * Issues a Volley GET whose headers come from the owning DashboardScreen's user session. Before
 * normal string parsing, the raw response is passed to MintUtils.handleNetworkResponse together
 * with that session and the screen's activity. Parsed success goes to the given ResponseCallback,
 * and errors go to the ResultDispatcher.
 */
package app.dashboard;

import java.util.Map;

import app.callback3.ResponseCallback;
import app.broker.personalinfo.ResultDispatcher;
import app.core.MintUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Custom StringRequest for DashboardScreen network calls.
 */
public final class CustomStringRequest extends StringRequest {
    public final DashboardScreen owner;
    public CustomStringRequest(DashboardScreen owner, String url, ResponseCallback listener, ResultDispatcher errorListener) {
        super(Method.GET, url, (com.android.volley.Response.Listener) listener, errorListener);
        this.owner = owner;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        DashboardScreen fragment = this.owner;
        // Runs on Volley's network thread before delivery, reading the session and activity from
        // the owner at that moment.
        MintUtils.handleNetworkResponse(fragment.userSession, networkResponse, fragment.activity);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Headers are taken from the owner's session when Volley asks for them, not when the
        // request is built.
        return MintUtils.getHeaders(this.owner.userSession);
    }
}
