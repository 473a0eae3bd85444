package app.fixeddeposit;

/**
 * Fills the maturity date field with the value chosen by the date picker.
 */
public final class SetSelectedDateHandler extends nf.l_2 implements mf.l_2 {
    public final AddFixedDepositFragment fragment;

    public SetSelectedDateHandler(AddFixedDepositFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * setText fires any text watchers on etMaturityDate, just as typing would.
     */
    @Override
    public Object j(Object obj) {
        String selectedDate = (String) obj;
        nf.j_2.e(selectedDate, "selectedDate");
        AddFixedDepositFragment.bindingOf(fragment).etMaturityDate.setText(selectedDate);
        return bf.x_2.a;
    }
}
