/*
 * Handles a successful payment result from PaymentHandler. It reads the mode, loopback URL and
 * payer details from the result bundle and passes them, with the stored order's id, to
 * SessionController.processPayment, then closes the host's progress dialog.
 */
package app.dashboard3;

import android.os.Bundle;

import app.clicks.PaymentHandler;

import org.json.JSONObject;

public final class PaymentSuccessCallback implements PaymentHandler.PaymentCallback {

    public final PaymentFragment owner;

    public final JSONObject orderJson;

    public final SessionController.ViewHolder listener;

    public PaymentSuccessCallback(final PaymentFragment owner, final JSONObject orderJson, final SessionController.ViewHolder listener) {
        this.owner = owner;
        this.orderJson = orderJson;
        this.listener = listener;
    }

    @Override
    public void onPaymentSuccess(final Bundle bundle) {
        PaymentFragment owner = this.owner;
        JSONObject orderJson = this.orderJson;
        SessionController.ViewHolder listener = this.listener;
        try {
            bundle.getString("orderid");
            String loopbackUrl = bundle.getString("loopbackUrl");
            String mode = bundle.getString("mode");
            String paymentDetails = bundle.getString("paymentDetails");
            // paymentDetails must be a JSON object string. Any exception here or later, including
            // one from a null bundle, skips processPayment and the dialog dismissal without any
            // report.
            JSONObject payer = new JSONObject(paymentDetails);
            SessionController.processPayment(owner.host,
                    orderJson.optString("orderid"), mode, payer, loopbackUrl, listener.DEFAULT_VALUE);
            owner.host.progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
