package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers that the app-level component hands to repositories.
 */
public interface AppDispatchers {
    CoroutineDispatcher ioDispatcher();

    MainCoroutineDispatcher mainDispatcher();

    /** ioDispatcher under the name the KYC screens' Java reads. */
    default CoroutineDispatcher getIo() {
        return ioDispatcher();
    }

    /** mainDispatcher under the name the KYC screens' Java reads. */
    default MainCoroutineDispatcher getMain() {
        return mainDispatcher();
    }
}
