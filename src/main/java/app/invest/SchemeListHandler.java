/*
 * Volley listener for a FundDetailsFragment scheme-data request. It logs the URL, response and a
 * timestamp through sendAnalyticsEvent, then closes the optional progress dialog. On status 0 it
 * appends each entry of result.data to the fragment's schemeList and calls updateSchemeList.
 */
package app.invest;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;

import app.time.DateUtils;

public final class SchemeListHandler implements Response.Listener {
    public final ProgressDialog dialog;
    public final FundDetailsFragment owner;

    public final String url;

    public SchemeListHandler(FundDetailsFragment fundDetailsFragment, String url, ProgressDialog progressDialog) {
        this.owner = fundDetailsFragment;
        this.url = url;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        // This raw listener receives an Object, so a response that is not a String throws
        // ClassCastException before anything is logged.
        String responseText = (String) response;
        FundDetailsFragment fundDetailsFragment = this.owner;
        String url = this.url;
        String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
        String api = ApiConstants.GET_SCHEME_DATA;
        fundDetailsFragment.sendAnalyticsEvent(url, "GET REQ CONTAINS URL IN REQ", responseText, timestamp, api);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(responseText);
            if (json.optInt("status") == 0) {
                // A missing result makes optJSONObject return null, so the call on it throws. A
                // missing data array throws too. Both end in the silent catch, and entries are
                // appended to whatever schemeList already holds.
                JSONArray data = json.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    this.owner.schemeList.add(data.optJSONObject(i));
                }
                this.owner.updateSchemeList();
            }
        } catch (Exception e) {
        }
    }
}
