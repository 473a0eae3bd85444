/*
 * Kotlin function object that forwards a loading flag to BseOrderOTP.toggleLoading for the screen
 * it holds.
 */
package app.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpLoadingToggle extends Lambda implements Function1 {
    public final BseOrderOTP otpScreen;

    @Override
    public final Object invoke(Object loading) {
        // Unboxing means a null argument throws instead of reaching the screen.
        boolean booleanValue = (Boolean) loading;
        BseOrderOTP.toggleLoading(this.otpScreen, booleanValue);
        return Unit.INSTANCE;
    }

    public OtpLoadingToggle(BseOrderOTP otpScreen) {
        super(1);
        this.otpScreen = otpScreen;
    }
}
