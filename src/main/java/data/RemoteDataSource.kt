package data

import android.content.Context
import app.core.UserSession
import dispatchers.AppDispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import network.ApiClient
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * The server's side of the repositories: each request goes through the ApiClient, on the main
 * thread that its session check may show a dialog on, to the session's host and base path; the
 * reply's JSON comes back, or null when the request failed.
 */
class RemoteDataSource(val context: Context, val apiClient: ApiClient, val session: UserSession, val dispatchers: AppDispatchers) {

    /** A GET of path (an ApiConstants path with its query). */
    suspend fun get(path: String): JSONObject? = withContext(dispatchers.mainDispatcher()) {
        suspendCancellableCoroutine { reply ->
            apiClient.sendGetRequest(url(path), {}, { reply.resume(try { JSONObject(it) } catch (e: Exception) { null }) }, { reply.resume(null) }, {})
        }
    }

    /** A POST of body, as JSON, to path. */
    suspend fun post(path: String, body: JSONObject): JSONObject? = withContext(dispatchers.mainDispatcher()) {
        suspendCancellableCoroutine { reply ->
            apiClient.sendJsonRequest(url(path), body, {}, { reply.resume(it) }, { reply.resume(null) }, {})
        }
    }

    private fun url(path: String) = "https://" + session.getDomain() + session.getBasePath() + path
}
