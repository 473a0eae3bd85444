package app.listeners2

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/** Retry policy of the nominee details request: no retries, the error goes to the error listener. */
class ResponseRetryPolicy2 : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 0

    override fun retry(error: VolleyError) {
        throw error
    }
}
