/*
 * Success listener that closes the progress dialog, parses the reply as JSON and, when status is
 * 0, shows result.fhEmail in the fragment's emailText.
 */
package ui.broker;

import android.app.ProgressDialog;

import org.json.JSONObject;

import com.android.volley.Response;

public final class EmailResponseListener implements Response.Listener {
    public final BrokerFragment fragment;
    public final ProgressDialog dialog;

    public EmailResponseListener(BrokerFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String)response;
        this.dialog.dismiss();

        // Invalid JSON or a missing result object throws inside the try; the catch drops it and
        // leaves emailText unchanged.
        try {
            JSONObject json = new JSONObject(responseText);
            // optInt returns 0 when status is absent, so a reply without status is treated like
            // status 0.
            if (json.optInt("status") == 0) {
                String email = json.optJSONObject("result").optString("fhEmail");
                this.fragment.emailText.setText(email);
            }
        } catch (Exception e) {
        }
    }
}
