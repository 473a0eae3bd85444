package app.callbacks2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Every attempt uses the same 50000 ms timeout, because retry changes nothing.
 */
public final class FixedRetryPolicy implements RetryPolicy {
    @Override
    public final void retry(VolleyError error) {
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
