/*
 * Runs a GET for the mandate list screen that returns the body as a string, with its own pair of
 * success and error dispatchers. Headers and the response hook use the activity's session, read at
 * call time.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callback2.CallbackDispatcher2;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import app.callbacks3.CallbackDispatcher;

@SuppressLint("SuspiciousIndentation")
public final class MandateListRequestB extends StringRequest {
    public final MandateListActivity activity;

    public MandateListRequestB(String url, MandateListActivity mandateListActivity, CallbackDispatcher2 callbackDispatcher2, CallbackDispatcher callbackDispatcher) {
        super(Request.Method.GET, url, callbackDispatcher2, callbackDispatcher);
        this.activity = mandateListActivity;
    }

    @Override 
    public Map<String, String> getHeaders() {
        // getSession is called each time headers are built, so a retried attempt picks up the
        // session current at that moment.
        return MintUtils.getHeaders(this.activity.getSession());
    }

    @Override 
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.getSession();
        MandateListActivity mandateListActivity = this.activity;
        Context applicationContext = mandateListActivity.getApplicationContext();
        // The hook receives the session, the raw response and the application context before the
        // body is decoded and delivered.
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
