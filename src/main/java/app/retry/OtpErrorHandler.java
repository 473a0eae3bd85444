/*
 * Kotlin function object that reports a Volley error on the BseOrderOTP screen, passing the
 * screen's tag and an empty extra string.
 */
package app.retry;

import app.core.AppUtils;
import kotlin.Unit;
import com.android.volley.VolleyError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorvabex.common.allorderstatus.BseOrderOTP;

public final class OtpErrorHandler extends Lambda implements Function1 {
    public final BseOrderOTP otpScreen;

    @Override
    public final Object invoke(Object error) {
        VolleyError volleyError = (VolleyError) error;
        // A null error throws here before any message is shown.
        Intrinsics.checkNotNullParameter(volleyError, "it");
        AppUtils.showErrorMessage(volleyError, this.otpScreen.getTag(), this.otpScreen, "");
        return Unit.INSTANCE;
    }

    public OtpErrorHandler(BseOrderOTP otpScreen) {
        // Arity 1, meaning the function takes one argument.
        super(1);
        this.otpScreen = otpScreen;
    }
}
