/*
 * Success listener for a HomeFragment request that dismisses the given progress dialog, parses the
 * body as JSON and shows the message field in a short toast when the status is 0.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

public final class ToastResponseListener implements Response.Listener {

    public final HomeFragment fragment;
    public final ProgressDialog progressDialog;

    public ToastResponseListener(HomeFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object reply) {
        // StringRequest delivers a String, so the raw Object is cast to it.
        String response = (String) reply;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Any parse error is swallowed, so a body that is not JSON only closes the dialog.
        try {
            JSONObject object = new JSONObject(response);

            // A missing status also counts as 0 with optInt; a missing message gives an empty
            // toast.
            if (object.optInt("status") == 0) {

                Toast.makeText(fragment.context, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e){

        }

    }
}
