/*
 * Singleton Volley error callback that ignores the error it gets. The argument must be a non-null
 * VolleyError, or the cast or the null check throws.
 */
package app.fixeddeposit;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * no-op error action.
 */
public final class IgnoreErrorAction extends Lambda implements Function1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    public IgnoreErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((VolleyError) error, "it");
        return Unit.INSTANCE;
    }
}
