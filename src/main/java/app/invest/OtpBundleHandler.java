/*
 * Submits the OTP carried in a result bundle through the STP fragment's submitWithOtp, using the
 * number given at construction.
 */
package app.invest;

import android.os.Bundle;

public final class OtpBundleHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.os.Bundle, kotlin.Unit> {
    /**
     * Always true, so every call passes true as submitWithOtp's first argument, and true again as
     * its third.
     */
    public final boolean persist = true;
    public final String number;
    public final StpFragment2 fragment;

    public OtpBundleHandler(StpFragment2 stpFragment2, String number) {
        super(1);
        this.fragment = stpFragment2;
        this.number = number;
    }

    @Override
    public final kotlin.Unit invoke(android.os.Bundle obj) {
        Bundle bundle = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        try {
            String string = bundle.getString("otp");
            StpFragment2 stpFragment2 = this.fragment;
            boolean persist = this.persist;
            // A bundle without an otp string fails here and the catch drops the failure, so
            // nothing is submitted and Unit is still returned.
            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
            stpFragment2.submitWithOtp(persist, string, true, this.number);
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
