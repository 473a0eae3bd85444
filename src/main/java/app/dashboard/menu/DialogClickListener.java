/*
 * A click listener for BrokerPaymentFragment whose behavior comes from the type given at
 * construction. Type 0 closes the fragment's dialog, and any other value refreshes the fragment's
 * refresh view.
 */
package app.dashboard.menu;

import android.app.Dialog;
import android.view.View;

import app.databinding.DashboardBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final BrokerPaymentFragment owner;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BrokerPaymentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The owner's dialog must already exist; a null dialog fails the null check
                // instead of being skipped.
                Dialog dialog = fragment.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
            }
            default: {
                BrokerPaymentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DashboardBaseBinding binding = fragment.binding;
                // A binding that has not been set raises an uninitialized-property error rather
                // than being ignored, so this branch needs the fragment's view to be bound before
                // the click.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.refreshView.refresh();
                break;
            }
        }
    }

    public DialogClickListener(BrokerPaymentFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
