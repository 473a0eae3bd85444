package app.onboarding;

/**
 * Error listener with the same 50000 values as SessionExpiredErrorListener, but it shows no dialog:
 * every error goes straight to the request's error listener.
 */
public final class NoOpErrorListener implements com.android.volley.RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError errorResponse) throws com.android.volley.VolleyError {
        throw errorResponse;
    }
}
