package app.client.callbacks;

import android.content.Intent;
import android.os.Bundle;

import app.core.DateUtilsKt;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class OrderStatusHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;
    public final boolean otpValidated;

    public OrderStatusHandler(TransferHoldingActivity transferHoldingActivity, boolean otpValidated) {
        super(1);
        this.activity = transferHoldingActivity;
        this.otpValidated = otpValidated;
    }

    /**
     * Handles a transfer-submit reply. A "status" of 0, or a missing status, since optInt gives 0,
     * counts as success. Any other status shows the reply's "message" as a toast. On success, the
     * screen chosen depends on the session type and exchange code. Non-NSE sessions open the order
     * status screen. NSE sessions with exchange "2" open either the status screen or a popup for a
     * provisional order. Other NSE exchanges open the status screen marked validated. Any
     * exception is swallowed, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object response) {
        JSONObject json = (JSONObject) response;
        Intrinsics.checkNotNullParameter(json, "it");

        try {

            // optInt gives 0 when the key is missing, so a reply with no status follows the
            // success path.
            if (json.optInt("status") == 0) {
                // Non-NSE sessions pass the "result" object as a JSON string, without the
                // "isValidated" extra. A missing result sends a null extra.
                if (!this.activity.mSession.isNseSession()) {
                    JSONObject result = json.optJSONObject("result");
                    if (result != null) {
                        result.optString("message");
                    }
                    if (result != null) {
                        result.optString("status");
                    }
                    Intent intent = new Intent(this.activity, OrderStatusActivity.class);
                    intent.putExtra("resultObject", result != null ? result.toString() : null);
                    this.activity.startActivity(intent);
                } else if (Intrinsics.areEqual(this.activity.exchangeCode, "2")) {
                    JSONObject exchangeResult = json.optJSONObject("result");
                    String provisionalOrderId = exchangeResult != null ? exchangeResult.optString("provisionalOrderid") : null;
                    // An empty value and the literal text "null" both count as absent. For
                    // example, "null" becomes null here and no popup opens. optString also gives
                    // "" for a missing key, so that counts as absent too.
                    boolean hasValue = !(provisionalOrderId == null || provisionalOrderId.length() == 0) && !Intrinsics.areEqual(provisionalOrderId, "null");
                    if (!(hasValue)) {
                        provisionalOrderId = null;
                    }
                    boolean hasProvisionalOrder = provisionalOrderId != null;
                    // Inside this branch isNseSession() is already true, so otpValidated alone
                    // decides it. Once the OTP is validated, the status screen wins over a
                    // provisional order popup.
                    if (this.activity.mSession.isNseSession() && this.otpValidated) {
                        if (exchangeResult != null) {
                            exchangeResult.optString("message");
                        }
                        Bundle bundle = new Bundle();
                        if (exchangeResult != null) {
                            exchangeResult.optString("status");
                        }
                        Intent statusIntent = new Intent(this.activity, OrderStatusActivity.class);
                        statusIntent.putExtra("resultObject", exchangeResult != null ? exchangeResult.toString() : null);
                        statusIntent.putExtra("isValidated", true);
                        this.activity.getIntent().putExtras(bundle);
                        bundle.putBoolean("isOtpValidated", true);
                        this.activity.startActivity(statusIntent);
                    } else if (hasProvisionalOrder) {
                        TransferHoldingActivity.openFullScreenPopup(this.activity, provisionalOrderId);
                    } else {
                        // With neither OTP validation nor a provisional id, the status screen
                        // opens with "isValidated" set to true.
                        if (exchangeResult != null) {
                            exchangeResult.optString("message");
                        }
                        Bundle bundle = new Bundle();
                        if (exchangeResult != null) {
                            exchangeResult.optString("status");
                        }
                        Intent statusIntent = new Intent(this.activity, OrderStatusActivity.class);
                        statusIntent.putExtra("resultObject", exchangeResult != null ? exchangeResult.toString() : null);
                        statusIntent.putExtra("isValidated", true);
                        this.activity.getIntent().putExtras(bundle);
                        bundle.putBoolean("isOtpValidated", true);
                        this.activity.startActivity(statusIntent);
                    }
                } else {
                    // NSE sessions on any exchange other than "2" go straight to the status screen
                    // marked validated.
                    JSONObject nseResult = json.optJSONObject("result");
                    if (nseResult != null) {
                        nseResult.optString("message");
                    }
                    if (nseResult != null) {
                        nseResult.optString("status");
                    }
                    Intent statusIntent = new Intent(this.activity, OrderStatusActivity.class);
                    statusIntent.putExtra("resultObject", nseResult != null ? nseResult.toString() : null);
                    statusIntent.putExtra("isValidated", true);
                    this.activity.startActivity(statusIntent);
                }
            } else {
                // The message is shown as sent; optString gives "" if it is missing, so an empty
                // toast can appear.
                String message = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                DateUtilsKt.showToast(this.activity, message);
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
