/*
 * Volley retry policy that never retries. retry() rethrows the given error, so Volley reports the
 * first failure to the request's error listener, and the timeout is read in milliseconds.
 */
package app.forms;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constant policy: getCurrentTimeout() and getCurrentRetryCount() return 50000 on every call.
 */
public final class RetryPolicyConfig implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
        throw error;
    }
}
