package brokerbse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

/**
 * The button of the BSE profile confirmation: closes it and goes back to the broker's BSE
 * profiles, where the new account (bseId) waits for the investor's authentication.
 */
public final class ConfirmationClickListener implements View.OnClickListener {
    public final Context context;
    public final View view;
    public final Dialog dialog;
    public final String bseId;
    public final int type;

    public ConfirmationClickListener(Context context, View view, Dialog dialog, String bseId, int type) {
        this.context = context;
        this.view = view;
        this.dialog = dialog;
        this.bseId = bseId;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(context, BrokerBse_ProfileBrokerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
