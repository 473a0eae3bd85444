package app.core;

import java.util.Map;

public final class HeadersAppender extends nf.l_2 implements mf.l_2 {

    public final Map<String, String> headers;

  public HeadersAppender(Map<String, String> headers) {
    super(1);
    this.headers = headers;
  }

  @Override
  public final Object j(Object p1) {
    ne.z_2 builder = (ie.l0_2)p1;
    nf.j_2.e(builder, "$this$headers");
      // Each entry goes to the builder once, in the map's own iteration order.
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        builder.d(entry.getKey(), entry.getValue());
      }
    return bf.x_2.a;
  }
}
