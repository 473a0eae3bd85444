/*
 * Kotlin one-argument callback that writes a picked date string into the date-of-birth field of a
 * PanKycStep1Fragment and returns Unit.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFieldSelectedFunction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PanKycStep1Fragment fragment;

    @Override
    public Unit invoke(Object selectedDate) {

        // A non-String argument fails this cast with ClassCastException, and a null one fails the
        // parameter check.
        String it =
                (String)
                        selectedDate;
        Intrinsics.checkNotNullParameter(
                it,
                "selectedDate");
        PanKycStep1Fragment.getBinding(
                        this
                                .fragment)
                .dateOfBirthEditText.setText(
                        it);
        return Unit.INSTANCE;
    }

    public DateFieldSelectedFunction(PanKycStep1Fragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.fragment = fragment;
    }
}
