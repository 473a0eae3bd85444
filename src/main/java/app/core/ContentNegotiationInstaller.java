/*
 * Configuration block for the Ktor client's content-negotiation plugin, registering a kotlinx JSON
 * serializer built with JsonConfigurer for the application/json content type; the stateless
 * INSTANCE is shared.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentNegotiationInstaller extends Lambda implements Function1 {
    public static final ContentNegotiationInstaller INSTANCE = new ContentNegotiationInstaller();

    public ContentNegotiationInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig config = (io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig) receiver;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // Json(Json.Default, ...) starts from the default settings and then applies
        // JsonConfigurer's pretty-print, lenient and ignore-unknown-keys options.
        io.ktor.serialization.kotlinx.json.JsonSupportKt.json(config, kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonConfigurer.INSTANCE), io.ktor.http.ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }
}
