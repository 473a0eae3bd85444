package app.fixeddeposit;

import android.view.View;

public final class ButtonDisableCallback extends nf.l_2 implements mf.l_2 {
    public final AddFixedDepositFragment owner;
    public ButtonDisableCallback(AddFixedDepositFragment owner) { super(1); this.owner = owner; }
    @Override public final Object j(Object it) {
        ((Boolean) it).booleanValue();
        AddFixedDepositFragment.bindingOf(owner).inputLayout11.setEnabled(false);
        AddFixedDepositFragment.bindingOf(owner).progressThree.setVisibility(View.VISIBLE);
        return bf.x_2.a;
    }
}
