package app.core;

import bf.Unit;
import mf.Function1;
import nf.Lambda;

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
        return Unit.a;
    }
}
