/*
 * Volley GET request that returns the reply body as a string, with its headers and response
 * handling taken from the owning StpFragment. The URL comes from a Kotlin ObjectRef, the parser
 * receives the result and the RefreshErrorListener receives failures. Both overrides read the
 * owner's investorProfile and activity, so both must be set before the queue runs the request.
 */
package app.invest;

import android.app.Activity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActivityBoundRequest extends StringRequest {
    public final StpFragment owner;

    public ActivityBoundRequest(Ref.ObjectRef url, StpFragment owner, ResponseParser parser, RefreshErrorListener error) {
        // The URL is read from the ref once, here, so later changes to
        // url.element do not reach this request.
        super(Request.Method.GET, (String) url.element, parser, error);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are built from the session alone. The activity check only makes a fragment
        // without an activity fail early with a NullPointerException.
        UserSession userSession = owner.investorProfile;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = owner.investorProfile;
        Intrinsics.checkNotNull(userSession);
        Activity activity = owner.activity;
        Intrinsics.checkNotNull(activity);
        // MintUtils sees the raw NetworkResponse first, and only then does the base class decode
        // the body into a string.
        MintUtils.handleNetworkResponse(userSession, response, activity);
        return super.parseNetworkResponse(response);
    }
}
