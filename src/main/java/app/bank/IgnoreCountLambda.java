package app.bank;

import bf.x_2;

/**
 * Shared no-op callback that unboxes its number and ignores it.
 */
public final class IgnoreCountLambda extends nf.l_2 implements mf.l_2 {
    public static final IgnoreCountLambda INSTANCE = new IgnoreCountLambda();
    public IgnoreCountLambda() {
        super(1);
    }
    @Override
    public final Object j(Object object) {
        ((Number)object).intValue();
        return x_2.a;
    }
}
