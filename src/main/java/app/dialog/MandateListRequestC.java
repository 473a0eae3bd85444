/*
 * Performs the same GET-and-string exchange as the other list requests, with action and callback
 * dispatchers as listeners. The activity supplies the headers and the response handling.
 */
package app.dialog;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callback2.CallbackDispatcher;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;


import app.callbacks3.ActionDispatcher;

/**
 * A GET request for the mandate list; the URL is fixed when the request is built.
 */
public final class MandateListRequestC extends StringRequest {
    public final MandateListActivity activity;

    public MandateListRequestC(String url, MandateListActivity mandateListActivity, ActionDispatcher actionDispatcher, CallbackDispatcher errorDispatcher) {
        // The method is fixed to GET, so no body is sent, and any query must already be part of
        // the URL.
        super(Request.Method.GET, url, actionDispatcher, errorDispatcher);
        this.activity = mandateListActivity;
    }

    @Override 
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(this.activity.getSession());
    }

    @Override 
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // The session is read per response and handed to the hook with the raw response and the
        // application context. The base class then decodes the body using the charset from the
        // response headers.
        UserSession session = this.activity.getSession();
        MandateListActivity mandateListActivity = this.activity;
        Context applicationContext = mandateListActivity.getApplicationContext();
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
