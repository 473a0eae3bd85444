/*
 * Ends the issuer-creation request's progress for any numeric code by hiding progressTwo. It
 * ignores the code's value.
 */
package app.fixeddeposit;

import android.view.View;

public final class HideProgressIntCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public HideProgressIntCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        ((Number) it).intValue();
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
