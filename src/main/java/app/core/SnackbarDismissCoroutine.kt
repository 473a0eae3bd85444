/*
 * Waits the given milliseconds, then dismisses the snackbar.
 */
package app.core

import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay

suspend fun snackbarDismissCoroutine(delayMillis: Long, snackbar: Snackbar) {
     delay(delayMillis)
    snackbar.dismiss()
}
