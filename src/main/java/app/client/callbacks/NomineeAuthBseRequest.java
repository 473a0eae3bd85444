/*
 * Volley POST request with a JSON body for the nominee authentication screen. URL and body are
 * read from the two Ref holders once, at construction, so later changes to those refs do not
 * affect this request. Headers come from the activity's appSession on each fetch, and every raw
 * response passes through MintUtils.handleNetworkResponse before standard JSON parsing; results go
 * to the ResultDispatcher and errors to the ApiResponseHandler.
 */
package app.client.callbacks;

import android.content.Context;

import app.broker.personalinfo.ResultDispatcher;
import app.callbacks3.ApiResponseHandler;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.activity.NomineeAuthBseActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class NomineeAuthBseRequest extends JsonObjectRequest {

    public final NomineeAuthBseActivity activity;

    public NomineeAuthBseRequest(Ref.ObjectRef urlRef, Ref.ObjectRef bodyRef, NomineeAuthBseActivity nomineeAuthBseActivity, ResultDispatcher resultDispatcher, ApiResponseHandler apiResponseHandler) {
        super(Method.POST, (String) urlRef.element, (JSONObject) bodyRef.element, resultDispatcher, apiResponseHandler);
        this.activity = nomineeAuthBseActivity;
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.appSession;
        // checkNotNull throws when appSession is null, so the session must be set before the
        // request is queued and stay set until the response is parsed.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.appSession;
        // Same null rule as parsing; a missing session fails while the request is being built.
        Intrinsics.checkNotNull(userSession);
        return MintUtils.getHeaders(userSession);
    }
}
