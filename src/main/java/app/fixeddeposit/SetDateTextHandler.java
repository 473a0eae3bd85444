/*
 * Date-picker callback used by AllotmentIssuerClickListener that writes the received date string
 * into the allotment field. setText fires any TextWatchers attached to that field.
 */
package app.fixeddeposit;

/**
 * Fills the allotment date field with the value chosen by the date picker.
 */
public final class SetDateTextHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddFixedDepositFragment fragment;

    public SetDateTextHandler(AddFixedDepositFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String selectedDate = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        AddFixedDepositFragment.bindingOf(fragment).etAllotmentDate.setText(selectedDate);
        return kotlin.Unit.INSTANCE;
    }
}
