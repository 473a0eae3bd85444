/*
 * HiltInjectCallback casts the activity component to this type to inject a BseOrderOTP.
 */
package app.retry;

import lorvabex.common.allorderstatus.BseOrderOTP;

public interface OtpListener {
    void onOtpVerified(BseOrderOTP otpScreen);
}
