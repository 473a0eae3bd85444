/*
 * Success callback for ArnOrderStatusRequest. It logs the body under SCHEME_LIST_URL and closes
 * the optional progress dialog. On status 0 it appends every entry of result.data to the
 * fragment's schemeList, then calls populateSchemes.
 */
package app.purchase.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.ApiConstants;
import com.android.volley.Response;
import app.time.DateUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnOrderListSuccessListener implements Response.Listener {
    public final ScheduleItem fragment;
    public final String requestTag;
    public final ProgressDialog progressDialog;

    public ArnOrderListSuccessListener(ScheduleItem fragment, String requestTag, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.requestTag = requestTag;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        ScheduleItem.logRequest(fragment, requestTag, "GET REQ Contains REQ in URL", responseText, DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.SCHEME_LIST_URL);
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
        JSONObject object = new JSONObject(responseText);
            if (object.optInt("status") == 0) {
                // getJSONArray throws when data is absent, and a missing result throws too. Either
                // way populateSchemes is skipped and the error is discarded.
                JSONArray jsonArray = object.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries are appended to whatever schemeList already holds. optJSONObject
                    // adds null for an entry that is not an object.
                    this.fragment.schemeList.add(jsonArray.optJSONObject(i));
                }
                this.fragment.populateSchemes();
            }
        } catch (Exception e) {
        }
    }
}
