/*
 * Volley retry policy with a 50,000 ms timeout and no retries; retry rethrows, so the first
 * failure goes to the error listener.
 */
package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** One try, given 50 s. */
public final class FixedTimeoutRetryPolicy implements RetryPolicy {
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
