/*
 * Builds a GET string request whose headers come from the application-wide UserSession rather than
 * from an activity; the body and any error go to the listener objects passed in.
 */
package app.callbacks2;

import app.core.UserSession;
import app.core.MintUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.AppApplication;

import java.util.Map;

public final class AppHeaderRequest2 extends StringRequest {
    public final AppApplication application;

    public AppHeaderRequest2(AppApplication application, String url, StringResponseListener listener, AppErrorListener errorListener) {
        // Headers come from the application session, not an activity.
        super(Request.Method.GET, url, listener, errorListener);
        this.application = application;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The header map is rebuilt from the current session on each call, so it reflects the
        // session as it stands when Volley sends the request.
        return MintUtils.getHeaders(UserSession.getInstance(application));
    }
}
