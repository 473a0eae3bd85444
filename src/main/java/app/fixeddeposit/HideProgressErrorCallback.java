package app.fixeddeposit;

import android.view.View;

public final class HideProgressErrorCallback extends nf.l_2 implements mf.l_2 {
    public final AddFixedDepositFragment owner;
    public HideProgressErrorCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    /**
     * Only hides progressTwo. No message is shown for the error.
     */
    @Override public final Object j(Object it) {
        nf.j_2.e((g3.v_2) it, "it");
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.GONE);
        return bf.x_2.a;
    }
}
