/*
 * Builds a Volley GET whose string body goes to a NavDateResponseListener and whose errors go to
 * an EmptyErrorListener. Its headers come from the UserSession of the held application.
 */
package app.callbacks2;

import app.core.UserSession;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import lorvabex.activity.AppApplication;

import java.util.Map;

/**
 * A Volley GET request. Its headers are rebuilt from the application's preferences on
 * every call.
 */
public final class AppHeaderRequest extends StringRequest {
    public final AppApplication application;

    public AppHeaderRequest(AppApplication appApplication, String url, NavDateResponseListener navDateResponseListener, EmptyErrorListener emptyErrorListener) {
        super(Request.Method.GET, url, navDateResponseListener, emptyErrorListener);
        this.application = appApplication;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Volley reads headers when it performs the request, so the session state at send time is
        // used, not the state at construction.
        return MintUtils.getHeaders(UserSession.getInstance(this.application));
    }
}
