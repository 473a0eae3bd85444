package app.dashboard3;

import android.content.Context;

/** A screen's request owner as the result handlers read it: the context their dialogs show in. */
public class SessionController {
    public final Context context;

    public SessionController(Context context) {
        this.context = context;
        this.progressDialog = new android.app.ProgressDialog(context);
    }

    /** A row of the owner's list, watched while the list scrolls. */
    public static class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    /** Shown while the owner's requests run. */
    public android.app.ProgressDialog progressDialog;

    /**
     * Sends an order's payment (its mode, the payer's details and the page to return to) for the
     * order's payment status; the reply's message is shown.
     */
    public static void processPayment(SessionController host, String orderId, String mode, org.json.JSONObject payer, String loopbackUrl, int kind) throws org.json.JSONException {
        app.core.UserSession session = app.core.UserSession.getInstance(host.context);
        org.json.JSONObject body = new org.json.JSONObject()
                .put("orderid", orderId)
                .put("mode", mode)
                .put("paymentDetails", payer)
                .put("loopbackUrl", loopbackUrl);
        String url = "https://" + session.getServerHost() + session.getBasePath() + app.core.ApiConstants.PAYMENT_STATUS;
        app.core.MintUtils.sendRequest(host.context, session, com.android.volley.Request.Method.POST, url, body,
                reply -> {
                    String message = reply;
                    try {
                        message = new org.json.JSONObject(reply).optString("message");
                    } catch (org.json.JSONException ignored) {
                    }
                    android.widget.Toast.makeText(host.context, message, android.widget.Toast.LENGTH_LONG).show();
                });
    }
}
