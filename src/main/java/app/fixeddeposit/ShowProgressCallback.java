package app.fixeddeposit;

import android.view.View;

public final class ShowProgressCallback extends nf.l_2 implements mf.l_2 {
    public final AddFixedDepositFragment owner;
    public ShowProgressCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    /**
     * The Boolean argument is unused. IssuerCreatedHandler and both HideProgress callbacks hide
     * progressTwo again.
     */
    @Override public final Object j(Object it) {
        ((Boolean) it).booleanValue();
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.VISIBLE);
        return bf.x_2.a;
    }
}
