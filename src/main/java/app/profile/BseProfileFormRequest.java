package app.profile;

import app.callback3.ApiResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Map;

/**
 * The URL is fixed from objectRef.element when the request is built. getHeaders() requires the activity's session
 * to be non-null, because headers come from it on each call.
 */
public final class BseProfileFormRequest extends com.android.volley.toolbox.StringRequest {
    public final BseProfileActivity activity;

    public BseProfileFormRequest(kotlin.jvm.internal.Ref.ObjectRef objectRef, BseProfileActivity activity, ApiResponseHandler apiResponseHandler, app.dialog.CallbackDispatcher error) {
        super(Method.GET, (String) objectRef.element, (com.android.volley.Response.Listener) apiResponseHandler, error);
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
