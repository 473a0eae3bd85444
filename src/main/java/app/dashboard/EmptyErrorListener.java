/*
 * Volley error listener that discards every error, so a failed request produces no callback or
 * message.
 */
package app.dashboard;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // No-op
    }
}
