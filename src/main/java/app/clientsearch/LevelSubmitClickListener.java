/*
 * Click handler that logs the broker into a client's account. After a tap debounce it sets levelNo
 * in levelJson from familyHead, sends a GET through ApiClient with uid and level as a JSON query,
 * and wires progress, success, error and status callbacks to the same adapter before hiding the
 * keyboard.
 */
package app.clientsearch;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.core.ApiConstants;

import network.ApiClient;

import org.json.JSONObject;

public final class LevelSubmitClickListener implements View.OnClickListener {
    public final ClientListAdapter adapter;
    public final String clientCode;
    public final String clientName;
    public final JSONObject levelJson;

    public LevelSubmitClickListener(ClientListAdapter clientListAdapter, String clientCode, String clientName, JSONObject levelJson) {
        this.adapter = clientListAdapter;
        this.clientCode = clientCode;
        this.clientName = clientName;
        this.levelJson = levelJson;
    }

    @Override
    public final void onClick(View view) {
        ClientListAdapter clientListAdapter = this.adapter;
        String clientCode = this.clientCode;
        String clientName = this.clientName;
        JSONObject levelJson = this.levelJson;
        long currentTimeMillis = System.currentTimeMillis();
        // ignore taps that follow the previous one too quickly
        if (currentTimeMillis - clientListAdapter.lastClickTime >= clientListAdapter.clickInterval) {
            clientListAdapter.lastClickTime = currentTimeMillis;
            JSONObject params = new JSONObject();
            String url = "";
            try {
                String uid = levelJson.optString("uid");
                String familyHead = levelJson.optString("familyHead");
                // familyHead "self" maps to 98, anything else, including a missing field, to 100;
                // levelJson itself is changed, so LoginResponseHandler sees the same value.
                if (familyHead.equals("self")) {
                    levelJson.put("levelNo", 98);
                } else {
                    levelJson.put("levelNo", 100);
                }
                // Read back as a string, so params carries "98" or "100".
                String levelId = levelJson.optString("levelNo");
                params.put("uid", uid);
                params.put("levelNo", levelId);
                // The JSONObject is appended as its JSON text. If any step above throws, url stays
                // empty and the request is still sent.
                url = "https://" + clientListAdapter.session.getDomain() + clientListAdapter.session.getApiPath() + ApiConstants.CLIENT_LOGIN_PATH + params;
            } catch (Exception e) {
            }
            new ApiClient(clientListAdapter.context, clientListAdapter.session).sendGetRequest(url, new ResultHandler(0, clientListAdapter), new LoginResponseHandler(clientListAdapter, clientCode, clientName, levelJson), new ErrorHandler(0, clientListAdapter), new ResponseHandler(0, clientListAdapter));
            ((InputMethodManager) clientListAdapter.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
