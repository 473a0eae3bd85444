/*
 * Sends an onboarding step's JSON body by POST, adding the session's headers each time Volley asks
 * for them and passing each raw reply through MintUtils before Volley parses it. The activity
 * supplies both the preferences and the application context.
 */
package app.onboarding;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

import app.core.MintUtils;
import kotlin.jvm.internal.Ref;
import lorvabex.common.onboarding.OnBoardingActivity;

/** POST of an onboarding step's JSON to the URL held in the reference, with the session's headers. */
public final class OnBoardingJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest(Ref.ObjectRef urlRef, JSONObject body, OnBoardingActivity activity,
                                 Response.Listener listener, Response.ErrorListener errorListener) {
        // The URL is read from the reference once, here, so setting urlRef.element later does not
        // change where this request goes.
        super(Method.POST, (String) urlRef.element, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return MintUtils.getHeaders(activity.prefs);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        MintUtils.handleNetworkResponse(activity.prefs, response, activity.getApplicationContext());
        // The body is parsed as JSON only after MintUtils has seen the raw reply; a body that is
        // not JSON reaches the error listener instead.
        return super.parseNetworkResponse(response);
    }
}
