package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless block: the retry plugin's configuration, one retry on server errors.
 */
public final class RetryPluginInstaller extends Lambda implements Function1 {
    public static final RetryPluginInstaller INSTANCE = new RetryPluginInstaller();

    public RetryPluginInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        io.ktor.client.plugins.HttpRequestRetryConfig config = (io.ktor.client.plugins.HttpRequestRetryConfig) receiver;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // One retry, on server errors (5xx) only.
        config.retryOnServerErrors(1);
        return Unit.INSTANCE;
    }
}
