/*
 * Singleton no-op error callback: it casts its argument to VolleyError, checks only that it is not
 * null and returns Unit without acting on it.
 */
package app.bank;

import kotlin.Unit;

public final class IgnoreErrorLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreErrorLambda INSTANCE = new IgnoreErrorLambda();
    public IgnoreErrorLambda() {
        super(1);
    }
    @Override
    public final kotlin.Unit invoke(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.android.volley.VolleyError)object, "it");
        return Unit.INSTANCE;
    }
}
