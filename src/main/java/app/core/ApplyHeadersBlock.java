/*
 * Copies a fixed map of header names and values into a Ktor request's headers builder when the
 * request block runs. The map is held from construction and read again on every invocation.
 */
package app.core;

import java.util.Map;

import kotlin.Unit;
import io.ktor.http.HeadersBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Appends every entry of the headers map to the request's headers builder.
 */
public final class ApplyHeadersBlock extends Lambda implements Function1 {

    public final Map<String, String> headers;

    public ApplyHeadersBlock(Map<String, String> headers) {
        super(1);
        this.headers = headers;
    }

    @Override
    public Object invoke(Object value) {
        HeadersBuilder headersBuilder = (HeadersBuilder) value;
        Intrinsics.checkNotNullParameter(headersBuilder, "$this$headers");
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            // append adds a value rather than replacing one, so a name the builder already holds
            // ends up with two values.
            headersBuilder.append(entry.getKey(), entry.getValue());
        }
        return Unit.INSTANCE;
    }
}
