/*
 * Holds every argument of a file download so the download can be started later by invoking the
 * object as a suspend function.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestCallDownloadCoroutine(
    private val context: Context,
    private val session: UserSession,
    private val callback: HttpMethod,
    private val fileName: String,
    private val requestBody: JSONObject,
    private val downloadListener: ApiAction,
    private val title: String,
    private val fileExtension: String,
    private val progressListener: DownloadListener2
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The work is launched on KtorHelper.scope, so invoke returns at once and the caller
        // neither waits for the download nor sees its errors.
        KtorHelper.scope.launch {
            // A blank extension becomes ".pdf": "" or " " gives ".pdf", while ".xlsx" passes
            // through unchanged.
            KtorHelper.coreRequestForDownload(
                context,
                session,
                callback,
                fileName,
                requestBody,
                downloadListener,
                title,
                if (fileExtension.isBlank()) ".pdf" else fileExtension,
                progressListener
            )
        }
    }
}
