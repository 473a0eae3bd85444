/*
 * Holds a ScheduleItem and a PaymentStatusFragment. When invoked, it closes the sheet, and the
 * ScheduleItem then opens MyOrdersActivity from its own activity.
 */
package app.purchase.fragment;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import lorvabex.common.allorderstatus.MyOrdersActivity;
import kotlin.jvm.functions.Function1;
import app.payment.PaymentStatusFragment;

/**
 * Ignores its argument and always returns null. It dismisses the sheet before
 * starting MyOrdersActivity.
 */
public final class OrdersNavigationCallback implements Function1 {
    public final ScheduleItem fragment;
    public final PaymentStatusFragment bottomSheet;

    public OrdersNavigationCallback(ScheduleItem fragment, PaymentStatusFragment bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke(Object result) {
        Fragment fragment = this.fragment;
        DialogFragment bottomSheet = this.bottomSheet;
        bottomSheet.dismiss();
        // requireActivity throws IllegalStateException when the fragment is detached, and by then
        // the sheet is already dismissed.
        fragment.startActivity(new Intent(fragment.requireActivity(), MyOrdersActivity.class));
        return null;
    }
}
