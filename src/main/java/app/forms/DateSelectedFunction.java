/*
 * Kotlin one-argument callback that sets a picked date string as the text of the dateEditText
 * field of a PanKycStep1Fragment.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedFunction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PanKycStep1Fragment fragment;

    @Override
    public Unit invoke(Object selectedDate) {

        // Only a non-null String is accepted: another type throws ClassCastException here, and
        // null throws at the check.
        String it =
                (String)
                        selectedDate;
        Intrinsics.checkNotNullParameter(
                it,
                "selectedDate");
        PanKycStep1Fragment.getBinding(
                        this.fragment)
                .dateEditText.setText(
                        it);
        return Unit.INSTANCE;
    }

    public DateSelectedFunction(PanKycStep1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
