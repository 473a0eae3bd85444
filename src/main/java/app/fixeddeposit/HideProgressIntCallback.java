package app.fixeddeposit;

import android.view.View;

public final class HideProgressIntCallback extends nf.l_2 implements mf.l_2 {
    public final AddFixedDepositFragment owner;
    public HideProgressIntCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    /**
     * Hides progressTwo for any status code. No session-expired dialog is shown here.
     */
    @Override public final Object j(Object it) {
        ((Number) it).intValue();
        AddFixedDepositFragment.bindingOf(owner).progressTwo.setVisibility(View.GONE);
        return bf.x_2.a;
    }
}
