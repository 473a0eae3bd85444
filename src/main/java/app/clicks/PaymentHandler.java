package app.clicks;

import android.os.Bundle;

/** Hands an order's completed payment on: orderid, mode, paymentDetails (JSON text) and loopbackUrl. */
public final class PaymentHandler {
    private PaymentHandler() {
    }

    public interface PaymentCallback {
        void onPaymentSuccess(Bundle bundle);
    }
}
