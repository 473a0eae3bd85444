/*
 * Singleton no-op callback: it casts its argument to Number, reads the int value, discards it and
 * returns Unit.
 */
package app.bank;

import kotlin.Unit;

public final class IgnoreCountLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreCountLambda INSTANCE = new IgnoreCountLambda();
    public IgnoreCountLambda() {
        super(1);
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        ((Number)object).intValue();
        return Unit.INSTANCE;
    }
}
