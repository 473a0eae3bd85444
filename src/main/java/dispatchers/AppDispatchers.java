package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers that the app-level component hands to repositories.
 */
public interface AppDispatchers {
    CoroutineDispatcher ioDispatcher();

    MainCoroutineDispatcher mainDispatcher();
}
