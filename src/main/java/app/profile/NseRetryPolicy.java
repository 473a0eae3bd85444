package app.profile;

/**
 * Both getters return a fixed 50000, and the error hook keeps no state.
 */
public final class NseRetryPolicy implements g3.s_2 {

    @Override
    public int e() {
        return 50000;
    }

    @Override
    public int g() {
        return 50000;
    }

    @Override
    public void d(g3.v_2 error) {

    }

}
