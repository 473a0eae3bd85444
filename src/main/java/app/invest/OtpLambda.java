/*
 * Receives a Bundle carrying the entered OTP and passes it to SwpFragment.submitTransaction,
 * together with the mobile number given at construction.
 */
package app.invest;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpLambda extends Lambda<kotlin.Unit> implements Function1<android.os.Bundle, kotlin.Unit> {

    public final String mobile;
    public final boolean isOtpRequired;
    public final SwpFragment owner ;

    public OtpLambda(SwpFragment owner ,String mobile){
        super(1);
        this.owner=owner;
        // The constructor fixes this at true, so every submission from this callback marks the OTP
        // as required.
        this.isOtpRequired=true;
        this.mobile=mobile;
    }

    @Override
    public kotlin.Unit invoke(android.os.Bundle bundleObj) {
        Bundle bundle = bundleObj;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        try {
            String otp = bundle.getString("otp");
            SwpFragment fragment = owner;
            // A bundle without an "otp" string throws here and the catch ends the call, so no
            // transaction is submitted.
            Intrinsics.checkNotNull(otp);
            fragment.submitTransaction(isOtpRequired, otp, true, mobile);
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }
}
