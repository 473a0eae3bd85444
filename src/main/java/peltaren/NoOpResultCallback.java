package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.android.volley.VolleyError;

/**
 * Shared callback that ignores the VolleyError it gets; nothing is shown or logged.
 */
public final class NoOpResultCallback extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    public NoOpResultCallback() {
        super(1);
    }

    @Override
    public Unit invoke(VolleyError errorResponse) {
        return Unit.INSTANCE;
    }
}
