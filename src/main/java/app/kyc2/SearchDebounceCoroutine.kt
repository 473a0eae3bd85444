/*
 * Waits half a second, then stores the typed text and reloads page 1.
 */
package app.kyc2

import android.text.Editable
import kotlinx.coroutines.delay

internal suspend fun FragKycGenerate.searchDebounce(text: Editable?) {
    delay(500)
    search = text.toString()
    getKycList(1, pageSize, search)
}
