/*
 * Runs root and emulator probes concurrently in the caller's scope and returns one boolean per
 * probe, in declaration order. The first eleven are single checks against path lists, build tags,
 * binaries and native detection. The last ORs nine of them, leaving out busybox and the
 * native-path entry, to give one summary flag.
 */
package lorvabex.utils.root

import android.os.Build
import com.scottyab.rootbeer.RootBeerNative
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import rootcheck.RootDetector
import rootconfig.RootPaths

/**
 * Every probe is started with async in this scope, so cancelling the scope cancels any probes
 * still running.
 */
suspend fun CoroutineScope.getCompatibleDevice(checker: CheckForRootOrEmulator): List<Boolean> {
    val checks = listOf(
        async { checker.rootBeer.hasAnyPath(RootPaths.suPaths) },
        async { checker.rootBeer.hasAnyPath(RootPaths.systemPaths) },
        async { 
            // The native check runs only when the native library was loaded. A failed native link then
            // counts as a positive result.
            checker.rootBeer.hasAnyPath(RootPaths.nativePaths) || (RootBeerNative().wasNativeLibraryLoaded() && 
                try {
                    RootBeerNative().setLogDebugMessages(true)
                    false
                } catch (e: UnsatisfiedLinkError) {
                    true
                })
        },
        async {
            // the detector is obtained before each static check
            checker.rootBeer
            // Build.TAGS may be null, and the safe call with == true turns that case into false.
            Build.TAGS?.contains("test-keys") == true
        },
        async {
            checker.rootBeer
            RootDetector.hasBinary("busybox")
        },
        async {
            checker.rootBeer
            RootDetector.hasBinary("su")
        },
        async {
            checker.rootBeer
            RootDetector.checkSuExists()
        },
        async {
            checker.rootBeer
            RootDetector.checkRwPaths()
        },
        async {
            checker.rootBeer
            RootDetector.checkDangerousProps()
        },
        async {
            checker.rootBeer
            RootDetector.checkRootNative()
        },
        async {
            checker.rootBeer
            RootDetector.hasBinary("magisk")
        },
        async { 
            val rootBeer = checker.rootBeer
            // Short-circuiting stops at the first true check, so later probes in this chain run
            // only while the earlier ones return false.
            rootBeer.hasAnyPath(RootPaths.suPaths) ||
                rootBeer.hasAnyPath(RootPaths.systemPaths) ||
                RootDetector.hasBinary("su") ||
                RootDetector.checkDangerousProps() ||
                RootDetector.checkRwPaths() ||
                Build.TAGS?.contains("test-keys") == true ||
                RootDetector.checkSuExists() ||
                RootDetector.checkRootNative() ||
                RootDetector.hasBinary("magisk")
        }
    )
    
    // Results keep list order whichever task finishes first: index 0 is the su-path probe and
    // index 11 the summary; an exception in any task is rethrown here.
    return checks.awaitAll()
}
