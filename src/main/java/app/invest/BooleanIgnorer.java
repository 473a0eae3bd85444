/*
 * Discards its argument and returns null, serving as a no-op Function1 callback.
 */
package app.invest;

public final class BooleanIgnorer implements kotlin.jvm.functions.Function1 {
    public BooleanIgnorer() {
    }

    // the value is ignored
    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
