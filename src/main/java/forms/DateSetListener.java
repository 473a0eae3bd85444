package forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The date picked in DateFormFragment's picker becomes its selected date. */
public final class DateSetListener implements Function1<String, Unit> {
    public final DateFormFragment fragment;

    public DateSetListener(DateFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String date) {
        fragment.selectedDate = date;
        return Unit.INSTANCE;
    }
}
