/*
 * Discards every Volley error, so a failed request gives no feedback.
 */
package app.callbacks2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
