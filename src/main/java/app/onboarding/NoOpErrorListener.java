package app.onboarding;

/**
 * Error listener with the same 50000 values as SessionExpiredErrorListener, but it ignores every
 * error.
 */
public final class NoOpErrorListener implements com.android.volley.RetryPolicy {
    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int g() {
        return 50000;
    }

    @Override
    public final void d(com.android.volley.VolleyError errorResponse) {
    }
}
