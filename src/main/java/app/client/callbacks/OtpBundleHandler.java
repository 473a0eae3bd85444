/*
 * Forwards an OTP entered by the user to the transfer-holding screen. It resubmits the transfer it
 * was built with, using the "otp" value from the bundle and a flag set to true.
 */
package app.client.callbacks;

import android.os.Bundle;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpBundleHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;
    public final String transferRef;

    /**
     * The transfer reference is held so the same transfer can be resubmitted once the OTP arrives.
     */
    public OtpBundleHandler(TransferHoldingActivity transferHoldingActivity, String transferRef) {
        super(1);
        this.activity = transferHoldingActivity;
        this.transferRef = transferRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle.getString returns null when "otp" is absent, so submitTransfer then gets a null
        // OTP.
        this.activity.submitTransfer(this.transferRef, bundle.getString("otp"), true);
        return Unit.INSTANCE;
    }
}
