package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Install block that builds its single converter from a Json instance configured by
 * JsonConfigurer, so changes there change what this installs.
 */
public final class ContentNegotiationInstaller extends Lambda implements Function1 {
    public static final ContentNegotiationInstaller INSTANCE = new ContentNegotiationInstaller();

    public ContentNegotiationInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ae.b_2.a_2 config = (ae.b_2.a_2) obj;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        config.a(ie.c_2.a_2.a, new le.b_2(mg.t_2.a(JsonConfigurer.INSTANCE)), ke.a_2.o);
        return Unit.INSTANCE;
    }
}
