/*
 * Volley GET request for the document-submit screen that attaches headers built from the
 * activity's client session and lets MintUtils inspect each raw response before the body is
 * decoded as a string.
 */
package app.onboarding;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import app.core.MintUtils;
import app.core.UserSession;
import lorvabex.common.onboarding.DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

/**
 * GET string request for DocSubmitActivity. The URL is taken from the ObjectRef at construction.
 * Replies go to DocSubmitResponseHandler and errors go to DocSubmitErrorListener.
 */
public final class DocSubmitStringRequest
extends StringRequest {
    /**
     * Source of the client session and the application context for each request this instance
     * makes.
     */
    public final DocSubmitActivity activity;

    public DocSubmitStringRequest(Ref.ObjectRef objectRef, DocSubmitActivity docSubmitActivity, DocSubmitResponseHandler responseCallback, DocSubmitErrorListener docSubmitErrorListener) {
        super(Method.GET, (String) objectRef.element, responseCallback, docSubmitErrorListener);
        this.activity = docSubmitActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // client must be non-null when Volley builds the headers; checkNotNull throws
        // NullPointerException otherwise.
        UserSession userSession = this.activity.client;
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.client;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // handleNetworkResponse runs on the raw response first; StringRequest then decodes the
        // body using the charset from the response headers.
        MintUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
