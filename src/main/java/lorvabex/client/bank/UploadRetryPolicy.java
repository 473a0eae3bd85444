package lorvabex.client.bank;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed policy with a 50-second timeout; retry gives up at the first failure.
 */
public final class UploadRetryPolicy implements RetryPolicy {
    @Override
    public final void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // The retry count returns 50000, the same value as the timeout.
        return 50000;
    }
}
