package app.listeners3;

import android.widget.Button;

import com.iw.jksecurities.R;

import app.dialogs.AlertDialogBuilder;
import lorvabex.common.alltransactions.NseTransactionActivity;

/** The "order already placed" question of an NSE order: "Place again" sends the order once more. */
public final class PaymentCallback implements AlertDialogBuilder.TaskCallback {
    public final NseTransactionActivity activity;

    public PaymentCallback(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Button button) {
        if (button.getId() == R.id.btDone) {
            activity.placeOrderAgain();
        }
    }
}
