/*
 * Routes Volley success and error callbacks by an int kind, casting the target object to the
 * screen that kind belongs to. Only kind 10 acts on a success. Kinds 20, 8 and 21 act on an error,
 * and any other kind is ignored. Kind 20 hands the error to app.callback2.CallbackDispatcher, kind
 * 8 hands it to MintUtils, and kind 21 builds its own toast.
 */
package dispatch;

import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.iw.jksecurities.R;

import org.json.JSONObject;

import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import lanvara.LanvaRaFragment;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/**
 * Volley callbacks of several screens, chosen by kind: 10 the mobile OTP check of sign-up,
 * 20 the BSE nominee authentication's failure, 21 the capital-gain years request's failure,
 * 8 the MFU order form's folio request's failure.
 */
public final class CallbackDispatcher implements Response.Listener<Object>, Response.ErrorListener {
    /**
     * Must match the target's type, or the cast in the matching branch throws ClassCastException.
     */
    private final int kind;
    private final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        if (kind == 10) {
            // A verified mobile number goes on to the user's details; otherwise the reply's message shows.
            MobileVerificationActivity activity = (MobileVerificationActivity) target;
            try {
                // The reply may arrive as a JSONObject or as text. Text such as {"status":0} is
                // parsed here, and anything that is not JSON falls to the catch.
                JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject(String.valueOf(response));
                // optInt gives 0 when status is missing, so a reply with no status field also goes
                // on to fetchUserDetails.
                if (json.optInt("status") == 0) {
                    activity.fetchUserDetails();
                } else {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // When parsing fails, the raw reply text is shown instead.
                Toast.makeText(activity, String.valueOf(response), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 20:
                // The nominee authentication's failure is handled as the shared dispatcher does.
                new app.callback2.CallbackDispatcher(20, target).onErrorResponse(error);
                return;
            case 8: {
                MfuTransactionActivity activity = (MfuTransactionActivity) target;
                // The application context is passed, with an empty string as the last argument.
                MintUtils.handleErrorResponse(error, activity.userSession, activity.getApplicationContext(), "");
                return;
            }
            case 21: {
                LanvaRaFragment fragment = (LanvaRaFragment) target;
                // The progress dialog is dismissed before the isAdded check, so it goes even when
                // the fragment has left the screen.
                ProgressDialogHelper.dismissProgress();
                if (!fragment.isAdded()) {
                    // A detached fragment would make getString and requireContext throw
                    // IllegalStateException, so nothing is shown.
                    return;
                }
                // Volley's own message is the fallback and may be null.
                String message = error.getLocalizedMessage();
                if (error instanceof NetworkError) {
                    // A NetworkError shows the no-internet string instead.
                    message = fragment.getString(R.string.no_internet);
                } else if (error.networkResponse != null && error.networkResponse.data != null) {
                    try {
                        // The body's "error" field replaces the message. optString gives "" when
                        // the field is absent, and a body that is not JSON keeps the fallback.
                        message = new JSONObject(new String(error.networkResponse.data)).optString("error");
                    } catch (Exception ignored) {
                    }
                }
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return;
            }
            // Other kinds ignore errors.
            default:
        }
    }
}
