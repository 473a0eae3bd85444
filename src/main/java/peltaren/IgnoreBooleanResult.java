/*
 * Shared Boolean callback that unboxes its argument and does nothing with it. The INSTANCE
 * singleton lets callers reuse one object.
 */
package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanResult extends Lambda<kotlin.Unit> implements Function1<Boolean, Unit> {
    public static final IgnoreBooleanResult INSTANCE = new IgnoreBooleanResult();

    public IgnoreBooleanResult() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing a null Boolean here throws a NullPointerException.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
    }
}
