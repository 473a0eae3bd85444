/*
 * Adds each entry of a map as a header to a Ktor headers builder, for use as the block that sets a
 * request's headers.
 */
package app.core;

import java.util.Map;

public final class HeadersAppender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final Map<String, String> headers;

  public HeadersAppender(Map<String, String> headers) {
    super(1);
    this.headers = headers;
  }

  @Override
  public final Object invoke(Object receiver) {
    io.ktor.http.HeadersBuilder builder = (io.ktor.http.HeadersBuilder) receiver;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$headers");
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        // append adds a value rather than replacing one, so a name already in the builder keeps
        // its earlier values too.
        builder.append(entry.getKey(), entry.getValue());
      }
    return kotlin.Unit.INSTANCE;
  }
}
