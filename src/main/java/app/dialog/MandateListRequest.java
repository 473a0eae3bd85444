/*
 * Fetches the mandate list as a string with a GET. Headers are built from the list screen's
 * session, and every raw response passes through the shared session hook before the default string
 * parsing.
 */
package app.dialog;

import android.content.Context;

import app.callback3.ApiResponseHandler2;
import app.callback3.ResponseCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import kotlin.jvm.internal.Ref;

public final class MandateListRequest extends StringRequest {
    public final MandateListActivity activity;

    public MandateListRequest(Ref.ObjectRef url, MandateListActivity mandateListActivity, ApiResponseHandler2 apiResponseHandler2, ResponseCallback responseCallback) {
        // The holder's element is read and cast to String once here, so later changes to the
        // holder do not reach this request, and an element that is not a String fails
        // construction.
        super(Request.Method.GET, (String) url.element, apiResponseHandler2, responseCallback);
        this.activity = mandateListActivity;
    }

    @Override 
    public Map<String, String> getHeaders() {
        // The session is passed straight through with no null check, and it is fetched again each
        // time headers are built.
        return MintUtils.getHeaders(this.activity.getSession());
    }

    @Override 
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = this.activity.getSession();
        MandateListActivity mandateListActivity = this.activity;
        Context applicationContext = mandateListActivity.getApplicationContext();
        MintUtils.handleNetworkResponse(session, networkResponse, applicationContext);
        // The base class decodes the body using the charset from the response headers after the
        // hook has run.
        return super.parseNetworkResponse(networkResponse);
    }
}
