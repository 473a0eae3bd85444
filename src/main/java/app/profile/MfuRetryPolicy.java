package app.profile;

/**
 * Both getters return a fixed 50000, and d() changes no state.
 */
public final class MfuRetryPolicy implements com.android.volley.RetryPolicy {
    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final int g() {
        return 50000;
    }

    @Override
    public final void d(com.android.volley.VolleyError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
    }
}
