/*
 * Shared Integer callback that unboxes its argument and discards it. It is reused through the
 * INSTANCE singleton.
 */
package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIntResult extends Lambda<kotlin.Unit> implements Function1<Integer, Unit> {
    public static final IgnoreIntResult INSTANCE = new IgnoreIntResult();

    public IgnoreIntResult() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        // A null Integer throws a NullPointerException when unboxed here.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
    }
}
