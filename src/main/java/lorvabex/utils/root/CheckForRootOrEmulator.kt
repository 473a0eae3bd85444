/*
 * Reports whether the device fails either of two RootDetector checks. The checks run on the IO
 * dispatcher while the caller blocks for the answer, and their results are reused for ten seconds.
 */
package lorvabex.utils.root

import android.content.Context
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import rootcheck.RootDetector

class CheckForRootOrEmulator(context: Context) {

    val rootBeer = RootDetector(context)
    private var lastCheckTime: Long = 0
    private val cacheDurationMs = 10_000L
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Stays null until the first check finishes without an exception.
     */
    private var cachedResults: List<Boolean>? = null


    /**
     * Blocks the calling thread until the async work completes, and returns true when any cached
     * check is true.
     */
    fun checkCompatibleDevice(): Boolean {
        val currentTime = System.currentTimeMillis()
        val deferred = coroutineScope.async(Dispatchers.IO) {
            try {
                // Results are reused until the cache duration has passed
                if (cachedResults == null || currentTime - lastCheckTime > cacheDurationMs) {
                    cachedResults = performRootChecks()
                    lastCheckTime = currentTime
                }
                cachedResults!!.any { it }
            } catch (e: Exception) {
                // A failed check reports false rather than throwing to the caller.
                AppLogger.e(e, "Error during root check")
                return@async false
            }
        }
        return runBlocking {
            try {
                deferred.await()
            } catch (e: Exception) {
                AppLogger.e(e, "Error awaiting root check result")
                false
            }
        }
    }

    private suspend fun performRootChecks(): List<Boolean> = kotlinx.coroutines.coroutineScope {
        listOf(
            rootBeer.isBusyBoxInstalled,
            rootBeer.isMagiskHide,
        )
    }

}
