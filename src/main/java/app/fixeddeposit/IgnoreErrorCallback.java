/*
 * No-op Volley error callback that only enforces a non-null error. INSTANCE is a shared stateless
 * instance for callers that need no error handling.
 */
package app.fixeddeposit;

public final class IgnoreErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();
    public IgnoreErrorCallback() { super(1); }
    @Override public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.android.volley.VolleyError) it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
