package app.profile;

/**
 * Both getters return a fixed 50000, and d() changes no state.
 */
public final class TimeoutRetryPolicy implements g3.s_2 {
    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int g() {
        return 50000;
    }

    @Override
    public final void d(g3.v_2 error) {
        nf.j_2.e(error, "error");
    }
}
