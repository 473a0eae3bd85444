/*
 * Writes the received date string unchanged into dateField of the owning AddTransactionFragment. A
 * null value fails the non-null check with an exception before the field changes.
 */
package app.fixeddeposit;

public final class DateSelectedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddTransactionFragment owner;
    public DateSelectedCallback(AddTransactionFragment owner) { super(1); this.owner = owner; }
    @Override public final Object invoke(Object it) {
        String selectedDate = (String) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        AddTransactionFragment.bindingOf(owner).dateField.setText(selectedDate);
        return kotlin.Unit.INSTANCE;
    }
}
