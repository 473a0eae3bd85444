/*
 * Kotlin function object that takes a numeric status code and hands the screen to
 * BseOrderOTP.handleUnauthorized only for 401.
 */
package app.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpUnauthorizedHandler extends Lambda implements Function1 {
    public final BseOrderOTP otpScreen;

    @Override
    public final Object invoke(Object statusCode) {
        // Every other code, other 4xx errors included, is ignored, and a non-Number argument
        // throws.
        if (((Number) statusCode).intValue() == 401) {
            BseOrderOTP.handleUnauthorized(this.otpScreen);
        }
        return Unit.INSTANCE;
    }

    public OtpUnauthorizedHandler(BseOrderOTP otpScreen) {
        super(1);
        this.otpScreen = otpScreen;
    }
}
