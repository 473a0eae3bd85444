/*
 * Volley retry policy with a 50000 ms timeout whose retry always rethrows the error at once.
 */
package app.profile;

public final class NseRetryPolicy implements com.android.volley.RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        // Rethrowing ends the request on its first failure, so the reported retry count never
        // comes into play.
        throw error;
    }

}
