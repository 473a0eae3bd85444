/*
 * For any Boolean it receives, disables inputLayout5 and shows progressOne. FdListResponseHandler
 * later hides progressOne and enables inputLayout5 again when investor data arrives.
 */
package app.fixeddeposit;

import android.view.View;

public final class ButtonEnableCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public ButtonEnableCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        AddFixedDepositFragment.bindingOf(owner).inputLayout5.setEnabled(false);
        AddFixedDepositFragment.bindingOf(owner).progressOne.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
