/*
 * Handles two SipPurchaseFragment2 replies chosen by type. Type 0 is the ARN list: it dismisses
 * the dialog, rebuilds arnList and the spinner labels from result.data, and shows arnLayout only
 * for two or more ARNs. Any other type dismisses the dialog if present and, on status 0, appends
 * the scheme list to schemes and opens the scheme dialog.
 */
package app.clicks;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.databinding.SchemeBaseBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SipResponseListener implements com.android.volley.Response.Listener {
    public final int type;
    public final ProgressDialog dialog;
    public final SipPurchaseFragment2 owner;

    public SipResponseListener(ProgressDialog progressDialog, SipPurchaseFragment2 sipPurchaseFragment2, int type) {
        this.type = type;
        this.dialog = progressDialog;
        this.owner = sipPurchaseFragment2;
    }

    @Override
    public final void onResponse(Object response) {
        if (this.type != 0) {
            ProgressDialog progressDialog = this.dialog;
            SipPurchaseFragment2 sipPurchaseFragment2 = this.owner;
            String body = (String) response;
            // A null dialog is tolerated on this path, while the type-0 path dismisses without a
            // check.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                JSONObject json = new JSONObject(body);
                if (json.optInt("status") == 0) {
                    // getJSONArray throws when data is missing, and the catch then skips the
                    // dialog.
                    JSONArray data = json.optJSONObject("result").getJSONArray("data");
                    int length = data.length();
                    int index = 0;
                    while(index<length)
                    {
                        // schemes is appended to and never cleared here, so repeated replies
                        // accumulate.
                        sipPurchaseFragment2.schemes.add(data.optJSONObject(index));
                        index++;
                    }
                    sipPurchaseFragment2.showSchemeDialog();
                }
            } catch (Exception e10) {
            }

        } else {
            ProgressDialog progressDialog2 = this.dialog;
            SipPurchaseFragment2 fragment = this.owner;
            int firstIndex = 0;
            String serverResp = (String) response;
            progressDialog2.dismiss();
            // Reset before parsing, so a failed reply leaves arnList empty and hides arnLayout.
            fragment.arnList = new ArrayList();
            ArrayList<String> arnItemList = new ArrayList<>();
            try {
                JSONObject json = new JSONObject(serverResp);
                if (json.optInt("status") == 0) {
                    JSONArray arr = json.optJSONObject("result").optJSONArray("data");
                    // firstIndex is 0, so every entry is read, and the labels stay index-aligned
                    // with arnList.
                    for (int j = firstIndex; j < arr.length(); j++) {
                        JSONObject arnObj = arr.getJSONObject(j);
                        arnItemList.add(arnObj.optString("arnNo"));
                        fragment.arnList.add(arnObj);
                    }
                } else if (json.optInt("status") == -1) {
                    // Status -1 shows the server message; other statuses show nothing.
                    Toast.makeText(fragment.getActivity(), json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e10) {
                // A malformed response is ignored; the ARN layout is still updated below.
            } finally {
                // Example: three ARNs show the layout with three arnNo labels, while one ARN hides
                // it.
                if (fragment.arnList.size() > 1) {
                    fragment.getBinding().arnLayout.setVisibility(View.VISIBLE);
                    fragment.populateArnSpinner(arnItemList);
                } else {
                    fragment.getBinding().arnLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
