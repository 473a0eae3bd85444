package app.listeners2;

/**
 * Both values are fixed at 50000, and retry gives up at the first failure.
 */
public final class LongTimeoutPolicy implements com.android.volley.RetryPolicy {
    @Override
    public final void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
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
