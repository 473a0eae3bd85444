/*
 * Success and error listener for a Volley JSON request made from ClientActivity with a progress
 * dialog. Both paths first close the dialog if it is showing and the activity is not finishing. A
 * response whose statusCode is "400" only shows its message. Any other response saves auth_token
 * in the session's preferences under voltAuthToken and calls onVoltAuthenticated.
 */
package app.client.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.MintUtils;
import app.core.UserSession;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoltAuthListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {

    public final ClientActivity activity;
    public final ProgressDialog progressDialog;
    
    public VoltAuthListener(final ClientActivity activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
    
    @Override
    public final void onErrorResponse(final com.android.volley.VolleyError error) {
        final ClientActivity act = activity;
        final ProgressDialog pd = progressDialog;
        // Only the error path allows a null progress dialog; onResponse uses it without a null check.
        if (!act.isFinishing() && pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        MintUtils.handleVolleyError(error, act.session, act.getApplicationContext(), "");
    }
    
    @Override
    public final void onResponse(final Object response) {
        final ClientActivity act = activity;
        final ProgressDialog pd = progressDialog;
        final JSONObject jsonObject = (JSONObject) response;
        if (!act.isFinishing() && pd.isShowing()) {
            pd.dismiss();
        }
        try {
            // The response is copied through its string form. optString gives empty text for a
            // missing statusCode, so such a response takes the success path.
            final JSONObject jsonObject2 = new JSONObject(jsonObject.toString());
            final String statusCode = jsonObject2.optString("statusCode");
            final String message = jsonObject2.optString("message");
            if (statusCode.equalsIgnoreCase("400")) {
                Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
                return;
            }
            final UserSession session = act.session;
            final String authToken = jsonObject2.optString("auth_token");
            final android.content.SharedPreferences.Editor editor = session.prefs.edit();
            editor.putString("voltAuthToken", authToken);
            editor.apply();
            act.onVoltAuthenticated();
        }
        catch (JSONException ex) {
            // A JSONException is rethrown unchecked and propagates out of onResponse.
            throw new RuntimeException(ex);
        }
    }
}
