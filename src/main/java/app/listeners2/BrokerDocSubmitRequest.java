/*
 * GET request for the document submission screen. The activity's session supplies the headers when
 * Volley sends the request. Each raw response goes to a shared session handler before the body is
 * decoded as a string and delivered to the listeners given at construction.
 */
package app.listeners2;

import android.content.Context;

import app.core.MintUtils;
import app.core.UserSession;
import app.callback3.ResponseCallback;
import app.callback3.ApiResponseHandler2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class BrokerDocSubmitRequest extends StringRequest {
    /**
     * Held so the session and application context are read at send and parse time rather than
     * copied at construction.
     */
    public final BrokerBse_DocSubmitActivity activity;

    public BrokerDocSubmitRequest(final Ref.ObjectRef url, BrokerBse_DocSubmitActivity activity, ApiResponseHandler2 eidtCategoryResponseHandler, ResponseCallback responseCallback) {
        // The URL is read from the ref once, when the request is built.
        super(Request.Method.GET, (String) url.element, eidtCategoryResponseHandler, responseCallback);
        this.activity = activity;
    }


    // overridden functions
    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.getSession();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.getSession();
        Context applicationContext = this.activity.getApplicationContext();
        // The shared handler runs first on every response; only then does StringRequest decode the
        // body.
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
