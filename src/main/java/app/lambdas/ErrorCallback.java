package app.lambdas;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.logging.AppLogger;

/** An error listener of several requests; kind picks the request it belongs to, and its failure is logged. */
public final class ErrorCallback implements Response.ErrorListener {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.logError(error);
    }
}
