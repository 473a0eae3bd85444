/*
 * Handles the ARN list reply for BrokerDashboard. It dismisses the progress dialog, rebuilds the
 * owner's arnJsonList from result.data, and shows the ARN spinner only when more than one entry
 * arrived. The list is reset before parsing, so a failed reply or a non-zero status leaves it
 * empty and hides the layout.
 */
package app.clicks;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener implements com.android.volley.Response.Listener {
    public final BrokerDashboard owner;
    public final ProgressDialog progressDialog;

    public ArnListResponseListener(BrokerDashboard brokerDashboard, ProgressDialog progressDialog2) {
        owner = brokerDashboard;
        progressDialog = progressDialog2;
    }

    @Override
    public final void onResponse(Object response) {
        String serverResp = (String) response;
        // Dismissed first, so the dialog closes whatever the reply contains.
        progressDialog.dismiss();
        // A fresh list replaces any earlier one. arnItemList is filled in step with it, one arnNo
        // per object, so spinner index i names arnJsonList entry i.
        owner.arnJsonList = new ArrayList<>();
        ArrayList<String> arnItemList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(serverResp);
            if (json.optInt("status") == 0) {
                JSONArray arr = json.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject arnObj = arr.getJSONObject(i);
                    arnItemList.add(arnObj.optString("arnNo"));
                    owner.arnJsonList.add(arnObj);
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 shows the server message. Other non-zero statuses fall through without
                // a message.
                Toast.makeText(owner.requireActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A malformed response is ignored; the ARN layout is still updated below.
        } finally {
            // A choice needs at least two entries. With zero or one, for example a single ARN, the
            // layout is hidden and the spinner is not set.
            if (owner.arnJsonList.size() > 1) {
                owner.arnLayout.setVisibility(View.VISIBLE);
                BrokerDashboard.setArnSpinner(owner, arnItemList);
            } else {
                owner.arnLayout.setVisibility(View.GONE);
            }
        }
    }
}
