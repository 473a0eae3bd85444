/*
 * Singleton one-argument callback that unboxes its argument as a Boolean and discards it,
 * returning Unit; an argument of another type fails the cast.
 */
package app.bank;

import kotlin.Unit;

public final class IgnoreBooleanLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();
    public IgnoreBooleanLambda() {
        super(1);
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        ((Boolean)object).booleanValue();
        return Unit.INSTANCE;
    }
}
