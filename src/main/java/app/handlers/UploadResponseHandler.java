/*
 * Adapts two Kotlin callbacks to Volley's raw NetworkResponse listener. Loading is ended first,
 * then the body is decoded as text and handed on as a JSON object.
 */
package app.handlers;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/** ApiClient's upload reply: loading ends, then the reply body, read as JSON, goes to onResponse. */
public final class UploadResponseHandler implements Response.Listener<NetworkResponse> {
    private final Function1<? super Boolean, Unit> onLoading;
    private final Function1<? super JSONObject, Unit> onResponse;

    public UploadResponseHandler(Function1<? super Boolean, Unit> onLoading, int kind, Function1<? super JSONObject, Unit> onResponse) {
        this.onLoading = onLoading;
        this.onResponse = onResponse;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        onLoading.invoke(false);
        try {
            // The bytes are decoded as UTF-8 whatever charset the reply's headers name.
            onResponse.invoke(new JSONObject(new String(response.data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            // A body that is not a JSON object still reaches onResponse, as an empty object, so
            // optString and optInt there return their defaults.
            onResponse.invoke(new JSONObject());
        }
    }
}
