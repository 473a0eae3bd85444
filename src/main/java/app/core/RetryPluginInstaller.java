package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless block. Each run gives the config a new be.e_2 instance, so clients never share
 * one.
 */
public final class RetryPluginInstaller extends Lambda implements Function1 {
    public static final RetryPluginInstaller INSTANCE = new RetryPluginInstaller();

    public RetryPluginInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        be.f_2.b_2 config = (be.f_2.b_2) obj;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        config.d = 1;
        config.c = new be.e_2();
        return Unit.INSTANCE;
    }
}
