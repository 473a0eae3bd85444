/*
 * Volley GET request that delivers the body as a string to the given success and error
 * dispatchers. It adds headers built from the owning fragment's user session and lets MintUtils
 * inspect every network response before the default string parsing runs.
 */
package app.sip;

import android.app.Activity;

import app.broker.personalinfo.ResultDispatcher;
import app.core.MintUtils;
import app.core.UserSession;
import app.dialog.CallbackDispatcher;

import java.util.Map;
import java.util.Objects;

/**
 * String GET request tied to the user session of a {@link SipFragment}.
 */
public final class SipRequest extends com.android.volley.toolbox.StringRequest {

    public final SipFragment owner;

    public SipRequest(kotlin.jvm.internal.Ref.ObjectRef url, SipFragment owner, ResultDispatcher success, CallbackDispatcher error) {
        // The URL is read from the Ref once here, so assigning a new value to the Ref afterwards
        // does not change this request.
        super(Method.GET, (String) url.element, success, error);
        this.owner = owner;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = owner.getUserSession();
        Objects.requireNonNull(owner.activity);
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = owner.getUserSession();
        Activity activity = owner.activity;
        Objects.requireNonNull(activity);
        MintUtils.handleNetworkResponse(userSession, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
