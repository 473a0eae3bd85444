package app.profile;

import app.callbacks.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Map;

/**
 * The URL is read from objectRef.element once, at construction. Headers are rebuilt from the activity's
 * session on every getHeaders() call, so that session must be non-null.
 */
public final class BseProfileRequest extends com.android.volley.toolbox.StringRequest {
    public final BseProfileActivity activity;

    public BseProfileRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, BseProfileActivity activity, ProfileResponseListener responseListener, MultiCallback error) {
        super(Method.GET, (String) objectRef.element, responseListener, error);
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
