package lorvabex.client.bank;

import http.ApiErrorListener;
import http.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed policy with a 50-second timeout. Errors are ignored here.
 */
public final class UploadRetryPolicy implements ApiErrorListener {
    @Override
    public final void onErrorResponse(ErrorResponse error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final int getTimeoutMs() {
        return 50000;
    }

    @Override
    public final int getMaxRetries() {
        // The retry count returns 50000, the same value as the timeout.
        return 50000;
    }
}
