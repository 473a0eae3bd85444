/*
 * Success callback for the client login request. A non-zero status toasts the server message
 * unless it is "invalid request" in any letter case. Status 0 caches the result text in
 * AppApplication, saves levelJson with its levelNo and the client code and name in the session,
 * empties four client caches and opens ClientActivity marked as coming from the broker. A reply
 * that cannot be parsed ends with no UI.
 */
package app.clientsearch;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class LoginResponseHandler implements kotlin.jvm.functions.Function1 {
    public final ClientListAdapter adapter;
    public final String clientCode;
    public final String clientName;
    public final JSONObject levelJson;

    public LoginResponseHandler(ClientListAdapter clientListAdapter, String clientCode, String clientName, JSONObject levelJson) {
        this.adapter = clientListAdapter;
        this.levelJson = levelJson;
        this.clientCode = clientCode;
        this.clientName = clientName;
    }

    @Override
    public final Object invoke(Object obj) {
        ClientListAdapter clientListAdapter = this.adapter;
        JSONObject levelJson = this.levelJson;
        String clientCode = this.clientCode;
        String clientName = this.clientName;
        String response = (String) obj;
        try {
            JSONObject object = new JSONObject(response);
            JSONObject result = object.optJSONObject("result");
            // Checked before result is used, so an error reply never overwrites clientLoginResult.
            if (object.optInt("status") != 0) {
                String message = object.optString("message");
                if (!message.equalsIgnoreCase("invalid request")) {
                    Toast.makeText(clientListAdapter.context, message, Toast.LENGTH_SHORT).show();
                }
                return null;
            }
            // A success without a result object keeps the earlier clientLoginResult but still
            // opens the client screen.
            if (result != null) {
                AppApplication.clientLoginResult = result.toString();
            }
        } catch (Exception e) {
            return null;
        }
        try {
            String familyHead = levelJson.optString("familyHead");
            if (familyHead.equals("self")) {
                // Repeats the familyHead mapping before levelJson is saved as the session's user
                // JSON.
                levelJson.put("levelNo", 98);
            } else {
                levelJson.put("levelNo", 100);
            }
            clientListAdapter.session.setUserJson(levelJson.toString());
            // Emptied before ClientActivity starts, so nothing cached earlier is left in these
            // four fields.
            AppApplication.clientDataCache = "";
            AppApplication.clientFilterCache = "";
            AppApplication.clientReportCache = "";
            AppApplication.clientProfileCache = "";
            clientListAdapter.session.setClientCode(clientCode);
            clientListAdapter.session.setClientName(clientName);
            Intent intent = new Intent(clientListAdapter.context, ClientActivity.class);
            intent.putExtra("coming_from", "broker");
            clientListAdapter.context.startActivity(intent);
        } catch (Exception e) {
        }
        return null;
    }
}
