package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default no-op callback used when no isPanEmpty lambda is provided.
 */
public final class NoOpBooleanCallback extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every watcher built without an empty-field
     * callback.
     */
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
