/*
 * Handles a JSON reply to an account-switch call. It refreshes the session, logs the endpoint,
 * request and reply with a timestamp, and closes any progress dialog. On success it stores the
 * chosen account as active and refreshes the fragment on screen.
 */
package app.client.callbacks;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.dashboard.RefreshableFragment;
import app.time.DateUtils;

import com.android.volley.Response;
import com.iw.jksecurities.R;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class ClientJsonResponseListener implements Response.Listener {
    public final ClientActivity activity;
    public final String accountId;
    public final String endpoint;
    public final JSONObject requestBody;
    public final ProgressDialog progressDialog;

    public ClientJsonResponseListener(ProgressDialog progressDialog, ClientActivity clientActivity, String endpoint, String accountId, JSONObject requestBody) {
        this.activity = clientActivity;
        this.endpoint = endpoint;
        this.requestBody = requestBody;
        this.progressDialog = progressDialog;
        this.accountId = accountId;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        // The session is refreshed before anything else, so it happens even when the reply reports
        // a failure.
        MintUtils.refreshSession(this.activity.session);
        // Logging happens before the status check, so failed replies are logged too.
        this.activity.logApiCall(this.endpoint, this.requestBody.toString(), json.toString(), DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.API_LOG_TYPE);
        ProgressDialog progressDialog2 = this.progressDialog;
        // The dialog is optional; a caller can pass null to show none.
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        try {
            // optInt gives 0 when "status" is missing, so a reply with no status is treated as
            // success.
            if (json.optInt("status") == 0) {
                this.activity.session.setActiveAccount(this.accountId);
                // Only a fragment in the content frame that implements RefreshableFragment is
                // refreshed. Any other fragment, or none, leaves the screen as it is.
                Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                if (fragment instanceof RefreshableFragment) {
                    ((RefreshableFragment) fragment).refresh(true);
                }
            }
        } catch (Exception unused) {
        }
    }
}
