/*
 * A Volley GET string request for a DashboardScreen that sends the headers MintUtils builds from
 * the screen's session. The response and error go to the listeners passed at construction.
 */
package app.dashboard;

import androidx.annotation.NonNull;

import app.core.MintUtils;

import java.util.Map;

final class ProfileRequest extends com.android.volley.toolbox.StringRequest {
    private final DashboardScreen host;

    ProfileRequest(DashboardScreen host, String url, NavDateResponseListener listener, EmptyErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.host = host;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // Headers are built on each call from host.session as it stands then, not at construction.
        return MintUtils.getHeaders(host.session);
    }
}
