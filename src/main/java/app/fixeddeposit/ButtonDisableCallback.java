/*
 * For any Boolean it receives, disables inputLayout11 on the owning AddFixedDepositFragment and
 * shows progressThree, then returns Unit as a Kotlin Function1.
 */
package app.fixeddeposit;

import android.view.View;

public final class ButtonDisableCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public ButtonDisableCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        AddFixedDepositFragment.bindingOf(owner).inputLayout11.setEnabled(false);
        AddFixedDepositFragment.bindingOf(owner).progressThree.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
