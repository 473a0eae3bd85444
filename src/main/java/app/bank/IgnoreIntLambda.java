package app.bank;

import bf.x_2;

/**
 * Shared no-op callback that unboxes its number and ignores it.
 */
public final class IgnoreIntLambda extends nf.l_2 implements mf.l_2 {
    public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda();
    public IgnoreIntLambda() {
        super(1);
    }
    @Override
    public final Object j(Object object) {
        ((Number)object).intValue();
        return x_2.a;
    }
}
