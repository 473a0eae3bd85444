/*
 * Passes the OTP from a result bundle to the ARN fragment's submitWithOtp, with both flags true
 * and the number given at construction.
 */
package app.invest;

import android.os.Bundle;

public final class OtpReceiver implements kotlin.jvm.functions.Function1 {
    public final ArnFragment fragment;
    public final String number;
    public final boolean persist;

    public OtpReceiver(ArnFragment arnFragment, String number) {
        this.fragment = arnFragment;
        this.persist = true;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        ArnFragment arnFragment = this.fragment;
        // There is no exception handling here, so a failure reaches the caller.
        arnFragment.submitWithOtp(this.persist, ((Bundle) obj).getString("otp"), true, this.number);
        return null;
    }
}
