/*
 * Kotlin callback that ignores its string argument, logs the fixed tag "DefaultExit" and returns
 * Unit.
 */
package app.client.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.AppLogger;

public final class DefaultExitLogger implements Function1<String, Unit> {
    @Override
    public final Unit invoke(String s) {
        AppLogger.log("DefaultExit");
        return Unit.INSTANCE;
    }
}
