/*
 * Start callback for the issuer-creation request. It shows progressTwo for any Boolean value, and
 * the hide callbacks or IssuerCreatedHandler hide it again.
 */
package app.fixeddeposit;

import android.view.View;

public final class ShowProgressCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment owner;
    public ShowProgressCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.VISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
