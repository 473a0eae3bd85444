package app.fixeddeposit;

/**
 * Stateless, so one shared INSTANCE serves every call. It reads the status code and ignores it.
 */
public final class IgnoreIntCallback extends nf.l_2 implements mf.l_2 {
    public static final IgnoreIntCallback INSTANCE = new IgnoreIntCallback();
    public IgnoreIntCallback() { super(1); }
    @Override public final Object j(Object it) { ((Number) it).intValue(); return bf.x_2.a; }
}
