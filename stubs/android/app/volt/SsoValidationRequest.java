package app.volt;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

/** Stand-in for the Volt Money SDK's SSO token check: a POST of the token to Volt's validation URL. */
public class SsoValidationRequest extends JsonObjectRequest {
    public final VoltSdkClient client;

    public SsoValidationRequest(Ref.ObjectRef<String> url, JSONObject body, VoltSdkClient client,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url.element, body, listener, errorListener);
        this.client = client;
    }
}
