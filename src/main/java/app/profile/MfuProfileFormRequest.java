package app.profile;

import app.broker.personalinfo.ResultDispatcher;
import app.callback3.ResponseCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

/**
 * The URL is fixed from objectRef.element when the request is built. getHeaders() requires the activity's session
 * to be non-null, because headers are rebuilt from it on each call.
 */
public final class MfuProfileFormRequest extends com.android.volley.toolbox.StringRequest {
    public final MfuProfileActivity activity;

    public MfuProfileFormRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, MfuProfileActivity activity, ResponseCallback responseCallback, ResultDispatcher error) {
        super(Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) responseCallback, error);
        this.activity = activity;
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }
}
