/*
 * Handles the JSON reply to an OTP SMS request on the BseOrderOTP screen. A status of 0 counts as
 * accepted and notifies the screen. If the result then carries a non-empty data value, the handler
 * returns there. Otherwise, as with any non-zero status, the reply's message is shown in a
 * snackbar on the verify button for 2,000 ms.
 */
package app.retry;

import android.widget.Button;

import app.core.AppUtils;
import app.databinding.PinEntryBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorvabex.common.allorderstatus.BseOrderOTP;

import org.json.JSONObject;

public final class OtpSmsResponseHandler extends Lambda implements Function1 {
    public final BseOrderOTP otpScreen;

    @Override
    public final Object invoke(Object response) {
        JSONObject responseJson = (JSONObject) response;
        Intrinsics.checkNotNullParameter(responseJson, "it");
        // optInt gives 0 for a missing or non-numeric status, so such a reply takes the accepted
        // branch.
        int status = responseJson.optInt("status");
        Long duration = 2000L;
        PinEntryBinding2 pinEntryBinding2;
        if (status == 0) {
            // A result that is missing or not an object gives null here, so data becomes null and
            // the message path runs.
            JSONObject result = responseJson.optJSONObject("result");
            responseJson.optString("message");
            BseOrderOTP.onOtpAccepted(otpScreen);
            String data;
            if (result != null) {
                // optString returns an empty string for a missing key, which also leads to the
                // message path.
                data = result.optString("data");
            } else {
                data = null;
            }
            // A non-empty "data" value means no message needs to be shown
            if (data != null && data.length() != 0) {
                BseOrderOTP.onOtpAccepted(this.otpScreen);
                return Unit.INSTANCE;
            }
            pinEntryBinding2 = this.otpScreen.binding;
            if (pinEntryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            pinEntryBinding2 = this.otpScreen.binding;
            if (pinEntryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Button button = pinEntryBinding2.btnVerifySms;
        Intrinsics.checkNotNullExpressionValue(button, "btnVerifySms");
        // A missing message shows as an empty snackbar rather than being skipped.
        String message = responseJson.optString("message");
        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
        AppUtils.showTimedSnackbar(button, message, duration, 2);
        return Unit.INSTANCE;
    }

    public OtpSmsResponseHandler(BseOrderOTP otpScreen) {
        super(1);
        this.otpScreen = otpScreen;
    }
}
