/*
 * Handles the broker profile call's raw string reply. An unparsable reply ends silently, and only
 * a nonzero status produces a toast.
 */
package app.lorvabex.dispatch;

import android.widget.Toast;

import app.core.ProgressDialogHelper;
import app.dashboard.menu.BrokerPaymentFragment;

import com.android.volley.Response;

import org.json.JSONObject;

/** The broker profile's reply (ProfileRequest): closes the progress and shows a refusal's message. */
public final class ProfileResponseHandler implements Response.Listener<String> {
    public final BrokerPaymentFragment owner;

    public ProfileResponseHandler(BrokerPaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String reply) {
        // Runs before parsing, so the progress closes even when the reply is not JSON.
        ProgressDialogHelper.dismissProgress();
        JSONObject json;
        try {
            json = new JSONObject(reply);
        } catch (Exception e) {
            return;
        }
        // owner.activity is null once the fragment is detached, and then the message is dropped.
        if (json.optInt("status") != 0 && owner.activity != null) {
            Toast.makeText(owner.activity, json.optString("message"), Toast.LENGTH_LONG).show();
        }
    }
}
