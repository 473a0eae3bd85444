/*
 * Casts each Volley response to String and discards it; nothing else happens.
 */
package app.callbacks2;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
    }
}
