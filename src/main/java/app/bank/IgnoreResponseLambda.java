/*
 * Singleton callback that accepts a VolleyError, throws only if it is null and otherwise returns
 * Unit with no other effect.
 */
package app.bank;

import kotlin.Unit;

public final class IgnoreResponseLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreResponseLambda INSTANCE = new IgnoreResponseLambda();
    public IgnoreResponseLambda() {
        super(1);
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.android.volley.VolleyError)object, "it");
        return Unit.INSTANCE;
    }
}
