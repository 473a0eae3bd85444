/*
 * Accepts a numeric callback argument and does nothing with it; the shared INSTANCE serves
 * wherever a do-nothing function is needed.
 */
package app.fixeddeposit;

/**
 * Int callback that ignores its value.
 */
public final class NoOpIntHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

    public NoOpIntHandler() {
        super(1);
    }

    /**
     * The cast still throws ClassCastException if the argument is not a Number.
     */
    @Override
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
