package app.callbacks2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * A 50000 ms timeout; retry gives up at the first failure.
 */
public final class FixedRetryPolicy implements RetryPolicy {
    @Override
    public final void retry(VolleyError error) throws VolleyError {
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
