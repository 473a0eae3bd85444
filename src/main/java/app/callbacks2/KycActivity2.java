/*
 * Volley string listener for the two-factor code check: it closes the activity's dialog, then
 * parses the reply and either hands its result to onVerified or shows the server's message as a
 * toast.
 */
package app.callbacks2;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

/** Reply of the two-factor code check: status 0 logs in, any other shows the server's message. */
public final class KycActivity2 implements Response.Listener<String> {
    public final TwoFactorOTPVerifyActivity activity;

    public KycActivity2(TwoFactorOTPVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The dialog may never have been created, so it is dismissed only when set.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        try {
            JSONObject reply = new JSONObject(response);
            // Status 0 alone is not enough: a reply whose result is missing or not an object goes
            // to the toast branch instead.
            if (reply.optInt("status") == 0 && reply.optJSONObject("result") != null) {
                activity.onVerified(reply.optJSONObject("result"));
            } else {
                Toast.makeText(activity, reply.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
