package app.usersearch;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iw.jksecurities.R;

import app.listeners.ClickDispatcher2;
import app.ui.click.ClickDispatcher;
import lorvabex.broker.activity.BrokerActivity;

/**
 * The broker home's "enjoying the app?" prompt: yes records IsThumbUp and asks for a store review
 * (app.ui.click.ClickDispatcher kind 0), no records IsThumbDown, later (ClickDispatcher2 kind 18)
 * only closes it.
 */
public class ReviewDialogFragment {
    public final BrokerActivity activity;
    public final BottomSheetDialog reviewDialog;

    public ReviewDialogFragment(BrokerActivity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_review, null, false);
        reviewDialog = new BottomSheetDialog(activity);
        reviewDialog.setContentView(view);
        view.findViewById(R.id.btnThumbUp).setOnClickListener(new ClickDispatcher(activity, 0, reviewDialog));
        view.findViewById(R.id.btnThumbDown).setOnClickListener(v -> {
            activity.appSession.prefs.edit().putBoolean("IsThumbDown", true).apply();
            reviewDialog.dismiss();
        });
        view.findViewById(R.id.btnReviewClose).setOnClickListener(new ClickDispatcher2(18, this));
    }

    public void show() {
        reviewDialog.show();
    }
}
