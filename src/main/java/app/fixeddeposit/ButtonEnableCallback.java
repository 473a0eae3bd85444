package app.fixeddeposit;

import android.view.View;

public final class ButtonEnableCallback extends nf.l_2 implements mf.l_2 {
    public final AddFixedDepositFragment owner;
    public ButtonEnableCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    /**
     * The Boolean argument is unused. This always disables inputLayout5, which
     * FdListResponseHandler re-enables once data arrives.
     */
    @Override public final Object j(Object it) {
        ((Boolean) it).booleanValue();
        AddFixedDepositFragment.bindingOf(owner).inputLayout5.setEnabled(false);
        AddFixedDepositFragment.bindingOf(owner).progressOne.setVisibility(View.VISIBLE);
        return bf.x_2.a;
    }
}
