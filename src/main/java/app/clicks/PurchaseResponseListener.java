/*
 * Response and error callbacks for two SipPurchaseFragment requests, selected by type. Type 0
 * dismisses the progress helper and, on status 0, appends the scheme list to the fragment's
 * schemes and opens the scheme dialog. Any other type replaces pendingSchemes with result.data and
 * pushes it to schemeAdapter under "netBanking". Errors are reported only while the fragment is
 * added.
 */
package app.clicks;

import android.app.Activity;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;
import app.dashboard3.BankAccountAdapter2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseResponseListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public PurchaseResponseListener(SipPurchaseFragment sipPurchaseFragment, int type) {
        this.type = type;
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (this.fragment.isAdded()) {
            ProgressDialogHelper.dismissProgress();
            UserSession userSession = this.fragment.userSession;
            Activity activity = this.fragment.activity;
            MintUtils.handleErrorResponse(error, userSession, activity, "");
        }
    }

    @Override
    public final void onResponse(Object response) {
        // This branch neither checks status nor dismisses progress. A missing result or data
        // throws into the empty catch before the adapter update.
        if (this.type != 0) {
            String body = (String) response;
            try {
                JSONObject transactionJson = new JSONObject(body).optJSONObject("result");
                JSONArray optJSONArray = transactionJson.optJSONArray("data");
                // Replaced on each reply, so entries from an earlier reply are dropped.
                this.fragment.pendingSchemes = new ArrayList<>();
                int length = optJSONArray.length();
                for (int index = 0; index < length; index++) {
                    this.fragment.pendingSchemes.add(optJSONArray.optJSONObject(index));
                }
                SipPurchaseFragment sipPurchaseFragment = this.fragment;
                BankAccountAdapter2 bankAccountAdapter2 = sipPurchaseFragment.schemeAdapter;
                bankAccountAdapter2.updateItems("netBanking", sipPurchaseFragment.pendingSchemes);
            } catch (Exception e10) {
            }

        } else {
            String body = (String) response;
            ProgressDialogHelper.dismissProgress();
            try {
                JSONObject json = new JSONObject(body);
                if (json.optInt("status") == 0) {
                    // getJSONArray throws when data is missing, so the scheme dialog is not
                    // opened.
                    JSONArray data = json.optJSONObject("result").getJSONArray("data");
                    int length2 = data.length();
                    int index = 0;
                    while(index<length2)
                    {
                        // schemes is never cleared here; each reply adds to whatever it already
                        // holds.
                        this.fragment.schemes.add(data.optJSONObject(index));
                        index++;
                    }
                    this.fragment.showSchemeDialog();
                }
            } catch (Exception e21) {
            }
        }
    }
}
