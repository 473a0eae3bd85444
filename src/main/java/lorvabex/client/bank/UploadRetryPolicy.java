package lorvabex.client.bank;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed policy with a 50-second timeout. Errors are ignored here.
 */
public final class UploadRetryPolicy implements RetryPolicy {
    @Override
    public final void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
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
