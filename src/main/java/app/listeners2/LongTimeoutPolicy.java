package app.listeners2;

/**
 * Both values are fixed at 50000, and d ignores the error, so nothing changes from one call to the
 * next.
 */
public final class LongTimeoutPolicy implements g3.s_2 {
    @Override
    public final void d(g3.v_2 error) {
        // Nothing to do on error.
    }

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int g() {
        return 50000;
    }
}
