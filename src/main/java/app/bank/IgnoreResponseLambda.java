package app.bank;

import bf.x_2;

/**
 * Shared no-op error callback that returns the unit value.
 */
public final class IgnoreResponseLambda extends nf.l_2 implements mf.l_2 {
    public static final IgnoreResponseLambda INSTANCE = new IgnoreResponseLambda();
    public IgnoreResponseLambda() {
        super(1);
    }
    @Override
    public final Object j(Object object) {
        nf.j_2.e((g3.v_2)object, "it");
        return x_2.a;
    }
}
