/*
 * Volley GET request for a dashboard screen. It takes its URL from an ObjectRef when built, and it
 * reads the host's user session and activity later, while the request runs. getHeaders builds the
 * request headers from the session through MintUtils. parseNetworkResponse passes each response to
 * MintUtils.handleNetworkResponse before the normal string parsing.
 */
package app.dashboard.menu;

import android.app.Activity;

import app.core.MintUtils;
import app.core.UserSession;
import app.dashboard.DashboardFragment;
import app.dashboard.DashboardScreen;

import java.util.Map;

import app.callback2.CallbackDispatcher2;
import app.callbacks3.CallbackDispatcher;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRequest extends StringRequest {

    public final DashboardScreen host;

    public SessionRequest(ObjectRef apiUrl, DashboardScreen host, CallbackDispatcher2 responseListener, CallbackDispatcher errorListener) {
        // The URL is read from the ObjectRef once, here; later changes to the reference do not
        // affect this request.
        super(Method.GET, (String) apiUrl.element, responseListener, errorListener);
        this.host = host;
    }

    @Override
    public final Map<String, String> getHeaders() {
        final UserSession userSession = host.userSession;
        Intrinsics.checkNotNull(userSession);
        // The host must still have its session and activity when headers are built, or these checks
        // throw.
        Intrinsics.checkNotNull(host.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = host.userSession;
        Intrinsics.checkNotNull(userSession);
        Activity activity = host.activity;
        Intrinsics.checkNotNull(activity);
        // Runs before super decodes the body, so every response that reaches parsing passes
        // through the session handling first.
        MintUtils.handleNetworkResponse(userSession, response, activity);
        return super.parseNetworkResponse(response);
    }
}
