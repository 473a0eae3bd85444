/*
 * GET string request for ProfileFragment whose success and error callbacks are dispatcher objects;
 * each header lookup fetches the UserSession for the fragment's activity and passes it to
 * MintUtils.getHeaders.
 */
package ui.broker;

import java.util.Map;

import app.callback2.CallbackDispatcher2;
import app.callbacks3.CallbackDispatcher;
import app.core.MintUtils;
import com.android.volley.Request;
import com.android.volley.Response;
import app.core.UserSession;
import com.android.volley.toolbox.StringRequest;

/**
 * Profile request; it does not override parseNetworkResponse, so headers are not passed to
 * MintUtils.handleNetworkResponse.
 */
public final class ProfileRequest extends StringRequest {
    public final ProfileFragment fragment;

    public ProfileRequest(ProfileFragment fragment, String url, CallbackDispatcher2 listener, CallbackDispatcher errorListener) {
        // The CallbackDispatcher2 is cast to Response.Listener, so construction throws
        // ClassCastException if it does not implement that interface.
        super(Request.Method.GET, url, (Response.Listener) listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(UserSession.getInstance(this.fragment.activity));
    }
}
