package app.fixeddeposit;

/**
 * Int callback that ignores its value.
 */
public final class NoOpIntHandler extends nf.l_2 implements mf.l_2 {
    /**
     * Shared instance that holds no state, so one can serve every caller.
     */
    public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

    public NoOpIntHandler() {
        super(1);
    }

    @Override
    public Object j(Object obj) {
        ((Number) obj).intValue();
        return bf.x_2.a;
    }
}
