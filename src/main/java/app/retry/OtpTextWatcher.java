/*
 * Forwards the whole current text of an OTP input to BseOrderOTP.updateOtp on every edit.
 */
package app.retry;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpTextWatcher implements TextWatcher {
    public final BseOrderOTP otpScreen;

    public OtpTextWatcher(BseOrderOTP otpScreen) { this.otpScreen = otpScreen; }

    @Override public final void beforeTextChanged(CharSequence s, int st, int c, int a) {}

    @Override public final void onTextChanged(CharSequence s, int st, int b, int c) {
        // Runs on every change, deletions included, so the screen always holds the field's latest
        // full value.
        otpScreen.updateOtp(String.valueOf(s));
    }

    @Override public final void afterTextChanged(Editable s) {}
}
