package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Builds handlers that post asynchronous messages. On class load it also builds the main-thread
 * instance, which stays null when that fails.
 */
object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching keeps a failure here from breaking class initialisation; mainHandler is then
     * null.
     */
    private val mainHandler: MainHandlerBase? = runCatching {
        MainHandler(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    /**
     * Uses createAsync on API 28+, the hidden (looper, callback, async) constructor below that,
     * and a plain handler when that constructor does not exist.
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(looper)
        } else {
            val ctor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Returning from inside the try leaves the function early with an ordinary
                // synchronous handler.
                return Handler(looper)
            }
            // The callback is null and true is passed as the async flag.
            ctor.newInstance(looper, null, true)
        }
    }
}
