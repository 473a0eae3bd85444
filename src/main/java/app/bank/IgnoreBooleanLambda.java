package app.bank;

import bf.x_2;

/**
 * Shared no-op callback that unboxes its Boolean and ignores it.
 */
public final class IgnoreBooleanLambda extends nf.l_2 implements mf.l_2 {
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();
    public IgnoreBooleanLambda() {
        super(1);
    }
    @Override
    public final Object j(Object object) {
        ((Boolean)object).booleanValue();
        return x_2.a;
    }
}
