/*
 * Issues a GET for the mandate form screen whose reply is decoded as a string. Headers and
 * response checks come from the activity's user session, read at call time, exactly as in the JSON
 * POST variant.
 */
package app.dialog;

import android.content.Context;

import app.callback3.ApiResponseHandler;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks3.MultiCallback;

public final class BseMandateStringRequest extends StringRequest {
    public final BseMandateFormActivity activity;

    public BseMandateStringRequest(String url, BseMandateFormActivity bseMandateFormActivity, ApiResponseHandler response, MultiCallback errorListener) {
        // The holder's URL is read once here, so later changes to the holder do
        // not affect this request.
        super(Request.Method.GET, url, (com.android.volley.Response.Listener) response, errorListener);
        this.activity = bseMandateFormActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = this.activity.userSession;
        // Throws NullPointerException when the activity has no session yet.
        Intrinsics.checkNotNull(session);
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.userSession;
        Intrinsics.checkNotNull(session);
        BseMandateFormActivity bseMandateFormActivity = this.activity;
        Context applicationContext = bseMandateFormActivity.getApplicationContext();
        // Volley runs this on its worker thread; the hook sees the response before the base class
        // decodes the body with the charset from the response headers and hands it to the
        // listener.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
