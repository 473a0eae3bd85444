/*
 * Sends a GET through Volley to the session's host and base path plus the call path, and suspends
 * until a reply or an error arrives. Both callbacks pass their result to the worker and complete
 * the deferred that the final await waits on. Headers come from the session, and each raw response
 * goes to MintUtils before normal string parsing.
 */
package app.core

import com.iw.jksecurities.R
import lorvabex.activity.AppApplication
import lorvabex.utils.ApiCallWorker
import kotlinx.coroutines.CompletableDeferred

suspend fun apiCallCoroutine(userSession: UserSession, apiCallWorker: ApiCallWorker) {
    // Completed once by either callback; without it the function would return before any reply is
    // handled.
    val job = CompletableDeferred<Unit>()
    val url = "https://" + userSession.getHost() + userSession.getBasePath() + ApiConstants.API_CALL_PATH

    val updatedCallback: (String?) -> Unit = { response ->
        apiCallWorker.onResponse(response)
        job.complete(Unit)
    }

    val updatedErrorListener: (com.android.volley.VolleyError?) -> Unit = { error ->
        apiCallWorker.onErrorResponse(error)
        job.complete(Unit)
    }
    val request = object :
        com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, url, updatedCallback, updatedErrorListener) {
        override fun getHeaders(): Map<String, String> {
            return MintUtils.getHeaders(userSession)
        }

        override fun parseNetworkResponse(response: com.android.volley.NetworkResponse): com.android.volley.Response<String> {
            MintUtils.handleNetworkResponse(userSession, response, apiCallWorker.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }
    // On a 401 the session-expired dialog is shown; every error is then rethrown, which makes
    // Volley stop and call the error listener.
    request.retryPolicy = object : com.android.volley.RetryPolicy {
        override fun retry(error: com.android.volley.VolleyError) {
            if (error.networkResponse?.statusCode == 401) {
                val application = apiCallWorker.applicationContext as AppApplication
                application.showAlertDialog(apiCallWorker.applicationContext, apiCallWorker.applicationContext.getString(R.string.txt_session_expired), apiCallWorker.applicationContext.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            }
            throw error
        }

        override fun getCurrentTimeout(): Int {
            return 50000
        }

        override fun getCurrentRetryCount(): Int {
            return 1
        }
    }

    val queue = MintUtils.getRequestQueue(apiCallWorker.applicationContext)
    request.setShouldCache(false)
    queue.add(request)
    job.await()
}
