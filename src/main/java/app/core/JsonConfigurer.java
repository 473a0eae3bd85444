/*
 * Configuration block for the kotlinx Json builder that turns on pretty printing, lenient parsing
 * and skipping of unknown keys; ContentNegotiationInstaller uses it for the client's serializer.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setPrettyPrint(true);
        builder.setLenient(true);
        // Unknown keys in a response are skipped instead of failing decoding.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
