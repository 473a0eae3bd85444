package app.profile;

import app.callbacks.MultiCallback;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.util.Map;

/**
 * The URL is taken from objectRef.element at construction. Headers come from the activity's session each
 * time getHeaders() is called, so that session must be non-null.
 */
public final class MfuProfileRequest extends com.android.volley.toolbox.StringRequest {
    public final MfuProfileActivity activity;

    public MfuProfileRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, MfuProfileActivity activity, ProfileResponseListener responseListener, MultiCallback error) {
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
