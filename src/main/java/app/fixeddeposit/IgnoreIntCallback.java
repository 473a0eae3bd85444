/*
 * No-op callback that unboxes the numeric code and discards it. INSTANCE is shared because it
 * holds no state.
 */
package app.fixeddeposit;

public final class IgnoreIntCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreIntCallback INSTANCE = new IgnoreIntCallback();
    public IgnoreIntCallback() { super(1); }
    @Override public final Object invoke(Object it) { ((Number) it).intValue(); return kotlin.Unit.INSTANCE; }
}
