package app.listeners2;

/**
 * Both values are fixed at 50000, and d ignores the error, so nothing changes from one call to the
 * next.
 */
public final class LongTimeoutPolicy implements com.android.volley.RetryPolicy {
    @Override
    public final void retry(com.android.volley.VolleyError error) {
        // Nothing to do on error.
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
