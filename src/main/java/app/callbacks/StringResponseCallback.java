/*
 * Wraps two Kotlin callbacks as a Volley string listener: each reply first reports loading as
 * finished, then passes the reply text on.
 */
package app.callbacks;

import com.android.volley.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ApiClient's GET reply: loading ends, then the reply text goes to onResponse. */
public final class StringResponseCallback implements Response.Listener<String> {
    private final Function1<? super Boolean, Unit> onLoading;
    private final Function1<? super String, Unit> onResponse;

    public StringResponseCallback(Function1<? super Boolean, Unit> onLoading, int kind, Function1<? super String, Unit> onResponse) {
        this.onLoading = onLoading;
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(String response) {
        // Loading is switched off before onResponse runs, so an exception thrown by the handler
        // still leaves loading off.
        onLoading.invoke(false);
        onResponse.invoke(response);
    }
}
