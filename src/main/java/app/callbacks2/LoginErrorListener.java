/*
 * Handles a login-related server reply. On status 0 it stores the JSON text of the "result" object
 * in the session. Otherwise it shows "message" as a toast, unless the message is "invalid request"
 * in any letter case. Malformed JSON is dropped without any feedback.
 */
package app.callbacks2;

import android.widget.Toast;

import lorvabex.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ResultListener;

public final class LoginErrorListener implements ResultListener {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject jSONObjectOptJSONObject = json.optJSONObject("result");
            // optInt returns 0 when status is missing, so a reply with no status is treated as
            // success.
            if (json.optInt("status") == 0) {
                if (jSONObjectOptJSONObject != null) {
                    // Concatenating with an empty string stores the object's JSON text.
                    this.activity.session.setUserJson("" + jSONObjectOptJSONObject);
                    return;
                }
                return;
            }
            String strOptString = json.optString("message");
            if (strOptString.equalsIgnoreCase("invalid request")) {
                return;
            }
            Toast.makeText(this.activity, strOptString, Toast.LENGTH_SHORT).show();
        } catch (JSONException unused) {
        }
    }
}
