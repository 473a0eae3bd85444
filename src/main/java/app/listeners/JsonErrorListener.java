/*
 * Volley error listener for ApiClient that passes a failure to two callbacks; the client and kind
 * given to the constructor are not stored.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.ApiClient;

/** ApiClient's JSON error: loading ends, then the error goes to onError. */
public final class JsonErrorListener implements Response.ErrorListener {
    private final Function1<? super Boolean, Unit> onLoading;
    private final Function1<? super VolleyError, Unit> onError;

    public JsonErrorListener(ApiClient client, Function1<? super Boolean, Unit> onLoading, Function1<? super VolleyError, Unit> onError, int kind) {
        this.onLoading = onLoading;
        this.onError = onError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Loading is reported as finished before onError runs.
        onLoading.invoke(false);
        onError.invoke(error);
    }
}
