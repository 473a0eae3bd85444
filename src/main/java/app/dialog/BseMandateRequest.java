/*
 * Sends a JSON POST for the mandate form screen, taking its auth headers and its response handling
 * from that screen's user session. Volley calls getHeaders while sending and parseNetworkResponse
 * once bytes arrive. Both read the session from the activity at that moment, so the request uses
 * whatever session the activity holds then.
 */
package app.dialog;

import android.content.Context;

import app.callback3.ApiResponseHandler2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;


public final class BseMandateRequest extends JsonObjectRequest {
    public final BseMandateFormActivity activity;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public BseMandateRequest(String url, JSONObject body, BseMandateFormActivity bseMandateFormActivity, Response.Listener response, ApiResponseHandler2 errorListener) {
        // The JSON body becomes the request body.
        super(Request.Method.POST, url, body, response, errorListener);
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A null session makes checkNotNull throw a NullPointerException, so the request fails
        // before any headers are built.
        UserSession session = this.activity.userSession;
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.userSession;
        Intrinsics.checkNotNull(session);
        BseMandateFormActivity bseMandateFormActivity = this.activity;
        Context applicationContext = bseMandateFormActivity.getApplicationContext();
        // The shared session hook sees the raw response first, and only then is the body parsed
        // into a JSONObject for the listener.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
