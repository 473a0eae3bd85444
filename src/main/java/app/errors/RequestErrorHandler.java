/*
 * Turns two Kotlin function callbacks into the Volley error listener of a failed request.
 */
package app.errors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.ApiClient;

/** ApiClient's GET error: loading ends, then the error goes to onError. */
public final class RequestErrorHandler implements Response.ErrorListener {
    private final Function1<? super Boolean, Unit> onLoading;
    private final Function1<? super VolleyError, Unit> onError;

    public RequestErrorHandler(Function1<? super Boolean, Unit> onLoading, Function1<? super VolleyError, Unit> onError, ApiClient client, int kind) {
        this.onLoading = onLoading;
        this.onError = onError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Loading is switched off before the error callback runs, so the error handler already
        // sees the loader closed.
        onLoading.invoke(false);
        onError.invoke(error);
    }
}
