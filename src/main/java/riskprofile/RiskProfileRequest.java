/*
 * Sends the given body by POST and hands the listener the reply parsed as a JSONObject. The
 * activity is used to look up the session, both for the headers and for handling each reply.
 */
package riskprofile;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.core.MintUtils;
import app.core.UserSession;

import kotlin.jvm.internal.Ref;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.Map;

import org.json.JSONObject;

/** POST of the answered questionnaire with the session's headers; the session sees each response. */
public final class RiskProfileRequest extends JsonObjectRequest {
    public final RiskProfileQuestionnaireClientActivity activity;

    public RiskProfileRequest(Ref.ObjectRef<String> url, JSONObject body, RiskProfileQuestionnaireClientActivity activity,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL is read from the ref once, here, so a later change to url.element does not
        // change this request.
        super(Method.POST, url.element, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The activity serves as the Context for UserSession.getInstance, which is called again
        // each time the request is sent.
        return MintUtils.getHeaders(UserSession.getInstance(activity));
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // The session hook runs on Volley's worker thread before the JSON parse, so it also sees
        // replies whose body is not valid JSON.
        MintUtils.handleNetworkResponse(UserSession.getInstance(activity), response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
