package app.retry;

import app.core.AppUtils;
import bf.Unit;
import g3.VolleyError;
import mf.Function1;
import nf.Intrinsics;
import nf.Lambda;

import lorvabex.common.allorderstatus.BseOrderOTP;

/**
 * Sends a failed OTP request to the shared error display, tagged with the screen's tag and an
 * empty extra message.
 */
public final class OtpErrorHandler extends Lambda implements Function1 {
    public final BseOrderOTP otpScreen;

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.e(volleyError, "it");
        AppUtils.showErrorMessage(volleyError, this.otpScreen.getTag(), this.otpScreen, "");
        return Unit.INSTANCE;
    }

    public OtpErrorHandler(BseOrderOTP otpScreen) {
        super(1);
        this.otpScreen = otpScreen;
    }
}
