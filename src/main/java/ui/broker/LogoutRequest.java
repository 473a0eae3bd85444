/*
 * GET string request for logging out from ProfileFragment; replies go to LogoutResponseListener
 * and failures to ProfileErrorListener.
 */
package ui.broker;

import java.util.Map;

import app.core.MintUtils;
import app.core.UserSession;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

/**
 * Logout request, sent with the headers of the fragment's session.
 */
public final class LogoutRequest extends StringRequest {
    public final ProfileFragment fragment;

    public LogoutRequest(ProfileFragment fragment, String url, LogoutResponseListener listener, ProfileErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session is looked up through UserSession.getInstance with the fragment's activity on
        // each call, not taken from a fragment field.
        return MintUtils.getHeaders(UserSession.getInstance(this.fragment.activity));
    }
}
