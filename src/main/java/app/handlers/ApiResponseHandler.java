/*
 * Adapts two Kotlin callbacks to Volley's error listener. The loading callback is always told
 * false first, so whatever it shows is closed before onError runs.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ApiClient's upload error: loading ends, then the error goes to onError. */
public final class ApiResponseHandler implements Response.ErrorListener {
    private final Function1<? super Boolean, Unit> onLoading;
    private final Function1<? super VolleyError, Unit> onError;

    public ApiResponseHandler(Function1<? super Boolean, Unit> onLoading, int kind, Function1<? super VolleyError, Unit> onError) {
        this.onLoading = onLoading;
        this.onError = onError;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Order matters: onError sees loading already ended.
        onLoading.invoke(false);
        onError.invoke(error);
    }
}
