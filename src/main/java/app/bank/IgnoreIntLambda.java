/*
 * Singleton no-op callback that casts its argument to Number, reads and discards the int value,
 * then returns Unit.
 */
package app.bank;

import kotlin.Unit;

public final class IgnoreIntLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda();
    public IgnoreIntLambda() {
        super(1);
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        ((Number)object).intValue();
        return Unit.INSTANCE;
    }
}
