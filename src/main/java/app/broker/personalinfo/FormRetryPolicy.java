package app.broker.personalinfo;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FormRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        // The timeout is in milliseconds, so each attempt gets 50 seconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        // A constant, so the reported count does not change between attempts.
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // gives up at once, so the error reaches the request's error listener
        throw error;
    }
}
