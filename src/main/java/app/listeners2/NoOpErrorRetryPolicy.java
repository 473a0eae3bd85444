/*
 * Retry policy that never retries: retry rethrows the error, so Volley fails the request after the
 * first attempt.
 */
package app.listeners2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class NoOpErrorRetryPolicy implements RetryPolicy {
    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        // Timeout in milliseconds, that is 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
