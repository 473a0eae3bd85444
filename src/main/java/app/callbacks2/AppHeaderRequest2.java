package app.callbacks2;

import app.core.UserSession;
import app.core.MintUtils;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.AppApplication;

import java.util.Map;

public final class AppHeaderRequest2 extends StringRequest {
    public final AppApplication application;

    public AppHeaderRequest2(AppApplication application, String url, StringResponseListener listener, AppErrorListener errorListener) {
        // Method 0 is Volley's GET; headers come from the application session, not an activity.
        super(0, url, listener, errorListener);
        this.application = application;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return MintUtils.getHeaders(UserSession.getInstance(application));
    }
}
