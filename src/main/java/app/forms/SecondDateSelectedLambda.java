package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda class implementing Function1.
 * This class puts a selected date into the second date field.
 */
public final class SecondDateSelectedLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * Writes only dateField2; DateSelectedLambda writes dateField1 with the same steps.
     */
    public SecondDateSelectedLambda(JointHolderPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Invoked when a date has been selected.
     *
     * @param selectedDate The date that has been selected.
     * @return Unit.INSTANCE
     */
    @Override
    public Unit invoke(Object selectedDate) {
        // The argument must be a String; null or another type throws before any text is set.
        String date = (String) selectedDate;
        Intrinsics.checkNotNullParameter(date, "selectedDate");

        // Set the selected date in the date field
        JointHolderPersonalInfoFragment.getBinding(fragment).dateField2.setText(date);

        return Unit.INSTANCE;
    }

    public final JointHolderPersonalInfoFragment fragment;
}
