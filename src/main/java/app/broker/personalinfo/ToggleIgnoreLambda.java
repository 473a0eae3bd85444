/*
 * One-argument Kotlin function that takes a Boolean, unboxes and ignores it, and returns Unit. A
 * null or non-Boolean argument throws.
 */
package app.broker.personalinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleIgnoreLambda extends Lambda implements Function1 {
    public static final ToggleIgnoreLambda INSTANCE = new ToggleIgnoreLambda();

    public ToggleIgnoreLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object param) {
        ((Boolean) param).booleanValue();
        return Unit.INSTANCE;
    }
}
