package app.dashboard.menu

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Volley retry policy that does not retry; timeout and retry count are both 50000.
 */
class NoOpErrorListener : RetryPolicy {
    /**
     * Errors of any kind are not retried; the failure is passed back to the caller.
     */
    override fun retry(error: VolleyError) {
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
