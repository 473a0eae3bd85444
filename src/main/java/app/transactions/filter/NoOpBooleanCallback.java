/*
 * A shared callback that accepts a Boolean result and ignores it; unboxing the argument makes a
 * null value throw NullPointerException.
 */
package app.transactions.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean obj) {
        obj.booleanValue();
        return Unit.INSTANCE;
    }
}
