package market;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** The market-update request waits 50 s and is not retried. */
public final class MarketUpdateRetryPolicy implements RetryPolicy {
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
