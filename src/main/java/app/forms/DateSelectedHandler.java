/*
 * Function object that takes a selected date string and writes it into the date of birth field of
 * a PanKycStep1Fragment.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PanKycStep1Fragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws for a non-String argument and the null check throws for null, both
        // before the field is touched.
        String selectedDate = (String) obj;
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        PanKycStep1Fragment panKycStep1Fragment = this.fragment;
        PanKycStep1Fragment.getBinding(panKycStep1Fragment).dobField.setText(selectedDate);
        return Unit.INSTANCE;
    }

    public DateSelectedHandler(PanKycStep1Fragment panKycStep1Fragment) {
        super(1);
        this.fragment = panKycStep1Fragment;
    }
}
