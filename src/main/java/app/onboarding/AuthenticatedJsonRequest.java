/*
 * Sends a JSON body by POST through Volley and attaches headers built from the hosting onboarding
 * activity's user session. The session is read when Volley asks for headers, not when the request
 * is built, so the session the activity holds at send time is the one used. Parsing is left
 * unchanged to the parent JSON request.
 */
package app.onboarding;

import app.callbacks.CallbackDispatcher2;
import app.core.MintUtils;
import app.core.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    /**
     * The listener receives the parsed JSON reply and the error listener receives network or parse
     * failures; the activity is kept only so its session can be read later.
     */
    public AuthenticatedJsonRequest(String url,
                                    JSONObject requestBody,
                                    OnBoardingActivity dashboardActivity,
                                    CallbackDispatcher2 listener,
                                    OnBoardingErrorListener errorListener
    ) {
        super(Method.POST, url, requestBody, listener, errorListener);
        this.activity = dashboardActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.prefs;
        // Throws a NullPointerException while Volley prepares the request if the activity has no
        // session at that moment, because the headers cannot be built without one.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return MintUtils.getHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        return super.parseNetworkResponse(networkResponse);
    }
}
