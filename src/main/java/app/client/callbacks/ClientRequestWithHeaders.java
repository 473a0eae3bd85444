/*
 * Makes a Volley POST request with a JSON body and a fixed set of headers that do not depend on
 * the session. A requestReferenceId made from the current time is added to each request.
 */
package app.client.callbacks;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import app.callback3.ApiResponseHandler2;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class ClientRequestWithHeaders extends JsonObjectRequest {
    public final ClientActivity activity;

    /**
     * Success goes to the auth listener and failure to the response handler, as in
     * JsonObjectRequest.
     */
    public ClientRequestWithHeaders(ClientActivity clientActivity, String url, JSONObject body, VoltAuthListener voltAuthListener, ApiResponseHandler2 apiResponseHandler2) {
        super(Method.POST, url, body, voltAuthListener, apiResponseHandler2);
        this.activity = clientActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A new map is built on each call, so every send gets a fresh requestReferenceId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("X-AppPlatform", "SDK_LORVABEX");
        hashMap.put("accept", "application/json");
        hashMap.put("Content-Type", "application/json");
        ClientActivity clientActivity = this.activity;
        clientActivity.getClass();
        // Epoch milliseconds are multiplied by 1000; the UTC zone does not change this count. For
        // example, 1234 ms becomes 1234000, sent as "1234000".
        long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() * 1000;
        StringBuilder sb = new StringBuilder();
        sb.append(timeInMillis);
        String requestReferenceId = sb.toString();
        hashMap.put("requestReferenceId", requestReferenceId.toString());
        return hashMap;
    }
}
