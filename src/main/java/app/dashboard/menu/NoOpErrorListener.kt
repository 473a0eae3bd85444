package app.dashboard.menu

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Volley retry policy that ignores errors; timeout and retry count are both 50000.
 */
class NoOpErrorListener : RetryPolicy {
    /**
     * Errors of any kind are dropped, so a failure never triggers a prompt.
     */
    override fun retry(error: VolleyError) {
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
