package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.logging.AppLogger;

/** A request failure that the screen does not show: it only goes to the app's log. */
public final class ErrorCallback implements Response.ErrorListener {
    private final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.log("Request " + kind, String.valueOf(error));
    }
}
