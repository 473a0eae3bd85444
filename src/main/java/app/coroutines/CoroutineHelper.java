package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Runs a coroutine body (a compiled suspend lambda) to its end on the calling thread. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object launchBlocking(Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
