/*
 * Posts the two-factor OTP form for the verification screen, with headers and response handling
 * based on the activity's session. The form holds the selected user as JSON text, the activity's
 * token, the OTP typed so far and a fixed rememberMe of "true"; each raw response passes through
 * MintUtils.handleNetworkResponse before being read as a string.
 */
package app.callbacks2;

import app.core.MintUtils;
import app.core.UserSession;
import app.session.SessionUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

import java.util.HashMap;
import java.util.Map;

public final class TwoFactorOtpRequest extends StringRequest {
    public final TwoFactorOTPVerifyActivity activity;

    public TwoFactorOtpRequest(TwoFactorOTPVerifyActivity activity, String url, KycActivity2 responseListener, TwoFactorErrorListener twoFactorErrorListener) {
        // KycActivity2 is the success listener and TwoFactorErrorListener the error listener.
        super(Request.Method.POST, url, responseListener, twoFactorErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        activity.getApplicationContext();
        // Unlike the other requests here, the session is passed without a null check.
        return MintUtils.getHeaders(session);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The session is turned into JSON by SessionUtils and sent as a string under selectedUser.
        params.put("selectedUser", SessionUtils.sessionToJson(activity.session).toString());
        params.put("token", activity.token);
        // Read when Volley builds the body, so the field's text at send time is what gets posted.
        params.put("otp", activity.otpField.getText().toString());
        params.put("rememberMe", "true");
        return params;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Session handling sees the raw response before the superclass decodes the body as a
        // string.
        MintUtils.handleNetworkResponse(activity.session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
