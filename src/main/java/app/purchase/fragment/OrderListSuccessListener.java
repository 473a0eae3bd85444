/*
 * Success callback for PurchaseRequest. It logs the body with the request tag, a timestamp and
 * SCHEME_LIST_URL, and dismisses the progress dialog if one was given. On status 0 it adds every
 * object from result.data to the fragment's schemeList before calling populateSchemes.
 */
package app.purchase.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.core.ApiConstants;
import com.android.volley.Response;
import app.time.DateUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderListSuccessListener implements Response.Listener {
    public final ScheduleItem fragment;
    public final String requestTag;
    public final ProgressDialog progressDialog;

    public OrderListSuccessListener(ScheduleItem fragment, String requestTag, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.requestTag = requestTag;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;

        ScheduleItem fragment = this.fragment;
        String requestTag = this.requestTag;
        String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
        String url = ApiConstants.SCHEME_LIST_URL;
        // Logging comes before the dialog is closed and before parsing, so malformed bodies are
        // still recorded.
        fragment.logRequest(requestTag, "GET REQ CONTAINS URL IN REQ", body, timestamp, url);
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject object = new JSONObject(body);
            if (object.optInt("status") == 0) {
                // An absent result or data throws here. The catch discards it, and populateSchemes
                // is not called.
                JSONArray jsonArray = object.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries are appended, not replacing earlier ones, and a non-object entry is
                    // added as null.
                    this.fragment.schemeList.add(jsonArray.optJSONObject(i));
                }
                this.fragment.populateSchemes();
            }
        } catch (Exception e) {
        }
    }
}
