/*
 * Passes a Volley JSON success reply on to two Kotlin callbacks supplied by ApiClient's caller.
 */
package app.callbacks;

import com.android.volley.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** ApiClient's JSON reply: loading ends, then the reply goes to onResponse. */
public final class JsonResponseCallback implements Response.Listener<JSONObject> {
    private final Function1<? super Boolean, Unit> onLoading;
    private final Function1<? super JSONObject, Unit> onResponse;

    public JsonResponseCallback(Function1<? super Boolean, Unit> onLoading, int kind, Function1<? super JSONObject, Unit> onResponse) {
        this.onLoading = onLoading;
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Loading is reported as false once for each reply.
        onLoading.invoke(false);
        onResponse.invoke(response);
    }
}
