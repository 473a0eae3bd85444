/*
 * Success listener that closes the progress dialog and, when the JSON reply has status 0, shows
 * its message field as a short Toast in the fragment's context.
 */
package ui.broker;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

public final class ToastResponseListener implements Response.Listener {
    public final BrokerFragment fragment;
    public final ProgressDialog dialog;

    public ToastResponseListener(BrokerFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String)response;
        this.dialog.dismiss();

        // A body that is not valid JSON is caught and dropped, so no Toast appears; the dialog has
        // already been closed.
        try {
            JSONObject json = new JSONObject(responseText);
            if (json.optInt("status") == 0) {
                Toast.makeText(this.fragment.context, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
