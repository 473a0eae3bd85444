/*
 * Retry policy with a 50-second timeout whose retry rethrows each error, so Volley makes a single
 * attempt per request.
 */
package app.listeners2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class TimeoutRetryPolicy implements RetryPolicy {

    // overridden functions
    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public final int getCurrentTimeout() {
        // Milliseconds, as Volley expects.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
