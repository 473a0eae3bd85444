package app.fixeddeposit;

/**
 * Stateless, so one shared INSTANCE serves every call. The error is accepted and dropped.
 */
public final class IgnoreErrorCallback extends nf.l_2 implements mf.l_2 {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();
    public IgnoreErrorCallback() { super(1); }
    @Override public final Object j(Object it) {
        nf.j_2.e((g3.v_2) it, "it");
        return bf.x_2.a;
    }
}
