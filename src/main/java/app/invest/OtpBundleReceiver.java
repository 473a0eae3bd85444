/*
 * Forwards the bundle's otp string to the fund details fragment's submitWithOtp, with persist true
 * and the stored number.
 */
package app.invest;

import android.os.Bundle;

public final class OtpBundleReceiver implements kotlin.jvm.functions.Function1 {
    public final FundDetailsFragment fragment;
    public final String number;
    public final boolean persist;

    public OtpBundleReceiver(FundDetailsFragment fundDetailsFragment, String number) {
        this.fragment = fundDetailsFragment;
        this.persist = true;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any exception, such as a non-Bundle argument, is swallowed and null is returned. A
        // missing otp is passed on as null.
        try {
            this.fragment.submitWithOtp(this.persist, ((Bundle) obj).getString("otp"), true, this.number);
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
