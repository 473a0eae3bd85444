/*
 * Success listener for an ArnFragment GET request. It logs the raw reply with the request URL
 * under the scheme-list API name, closes the optional dialog, then appends each object of
 * result.data to the fragment's arnList and rebuilds its adapter.
 */
package app.invest;

import android.app.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.ApiConstants;
import app.time.DateUtils;

public final class FrequencyResponseListener
        implements com.android.volley.Response.Listener {

    @Override
    public final void onResponse(Object response) {
        ArnFragment.logArnEvent(this.owner, this.url, "GET REQ CONTAINS REQ IN URL", (String) response,
                DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.GET_SCHEME_LIST);
        if (this.dialog != null) this.dialog.dismiss();
        try {
            JSONObject json = new JSONObject((String) response);
            // Any status other than 0 leaves arnList untouched and skips setupAdapter. New objects
            // are added after earlier entries. A missing result or data, or unparsable text,
            // throws into the empty catch, which also skips setupAdapter.
            if (json.optInt("status") != 0) return;
            JSONArray data = json.optJSONObject("result").getJSONArray("data");
            for (int i = 0; i < data.length(); i++)
                this.owner.arnList.add(data.optJSONObject(i));
            this.owner.setupAdapter();
        } catch (Exception e) {
        }
    }

    public FrequencyResponseListener(ArnFragment owner, String url, ProgressDialog dialog) {
        this.owner = owner;
        this.url = url;
        this.dialog = dialog;
    }
    public final ProgressDialog dialog;
    public final ArnFragment owner;
    public final String url;

}
