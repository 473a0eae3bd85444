package app.fixeddeposit;

public final class DateSelectedCallback extends nf.l_2 implements mf.l_2 {
    public final AddTransactionFragment owner;
    public DateSelectedCallback(AddTransactionFragment owner) { super(1); this.owner = owner; }
    /**
     * Writes the selected date string into dateField as given, with no parsing or reformatting.
     */
    @Override public final Object j(Object it) {
        String selectedDate = (String) it;
        nf.j_2.e(selectedDate, "selectedDate");
        AddTransactionFragment.bindingOf(owner).dateField.setText(selectedDate);
        return bf.x_2.a;
    }
}
