package app.volt;

import com.android.volley.Response;

import org.json.JSONObject;

import app.logging.AppLogger;

/** Stand-in for the Volt Money SDK's reply to the SSO token check: the SDK is not served, so the reply is logged. */
public class SsoValidationListener implements Response.Listener<JSONObject> {
    public final VoltSdkClient client;

    public SsoValidationListener(VoltSdkClient client) {
        this.client = client;
    }

    @Override
    public void onResponse(JSONObject response) {
        AppLogger.log("volt", String.valueOf(response));
    }
}
