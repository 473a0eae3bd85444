package peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import network.ErrorResponse;

/**
 * Shared callback that ignores the ErrorResponse it gets; nothing is shown or logged.
 */
public final class NoOpResultCallback extends Lambda implements Function1<ErrorResponse, Unit> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    public NoOpResultCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ErrorResponse errorResponse) {
        return Unit.INSTANCE;
    }
}
