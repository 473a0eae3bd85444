/*
 * Configuration block for the Ktor client's timeout plugin, giving the request, connect and socket
 * timeouts one shared value; the INSTANCE holds no state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeoutInstaller extends Lambda implements Function1 {
    public static final TimeoutInstaller INSTANCE = new TimeoutInstaller();

    public TimeoutInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        io.ktor.client.plugins.HttpTimeoutConfig config = (io.ktor.client.plugins.HttpTimeoutConfig) receiver;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // 50000 ms is 50 seconds, applied to the whole request, to connecting and to each wait for
        // socket data.
        Long timeoutMillis = 50000L;
        config.setRequestTimeoutMillis(timeoutMillis);
        config.setConnectTimeoutMillis(timeoutMillis);
        config.setSocketTimeoutMillis(timeoutMillis);
        return Unit.INSTANCE;
    }
}
