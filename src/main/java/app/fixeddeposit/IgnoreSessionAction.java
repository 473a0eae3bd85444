/*
 * Singleton callback that takes a VolleyError and returns Unit without acting on it. A null
 * argument fails the not-null check, and any other type fails the cast.
 */
package app.fixeddeposit;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * No-op Volley error callback.
 */
public final class IgnoreSessionAction extends Lambda implements Function1 {
    public static final IgnoreSessionAction INSTANCE = new IgnoreSessionAction();

    public IgnoreSessionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        VolleyError volleyError = (VolleyError) error;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        return Unit.INSTANCE;
    }
}
