/*
 * Singleton callback that reads the int value of any Number and returns Unit; a null or non-Number
 * argument throws.
 */
package app.fixeddeposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * no-op Int callback.
 */
public final class IgnoreIntAction extends Lambda implements Function1 {
    public static final IgnoreIntAction INSTANCE = new IgnoreIntAction();

    public IgnoreIntAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
