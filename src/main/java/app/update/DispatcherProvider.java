/*
 * Supplies the coroutine dispatchers for IO work and for the main thread through the
 * AppDispatchers interface.
 */
package app.update;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider implements dispatchers.AppDispatchers {
    @Override
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }

    @Override
    public final MainCoroutineDispatcher mainDispatcher() {
        // The main dispatcher comes from MainDispatcherLoader, which loads the platform's
        // main-thread dispatcher.
        return MainDispatcherLoader.dispatcher;
    }
}
