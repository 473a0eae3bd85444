/*
 * A Volley retry policy that rethrows the error on the first retry() call, so a failed request is
 * not attempted again.
 */
package app.profile;

/**
 * Both getters return a fixed 50000, and retry() changes no state.
 */
public final class MfuRetryPolicy implements com.android.volley.RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        // Volley uses this as the timeout in milliseconds, so each attempt may wait up to 50
        // seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        throw error;
    }
}
