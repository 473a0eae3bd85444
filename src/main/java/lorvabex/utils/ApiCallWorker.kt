/*
 * Runs one API call as WorkManager background work. doWork hands the session and this worker to
 * apiCallCoroutine on the IO dispatcher, and the onResponse and onErrorResponse callbacks store
 * the outcome in reply and succeeded. doWork then returns reply as output data, so only callbacks
 * that have run before apiCallCoroutine returns affect the output.
 */
package lorvabex.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.core.apiCallCoroutine
import com.android.volley.VolleyError
import app.core.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ApiCallWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    var succeeded = false

    override suspend fun doWork(): Result {
        val userSession = UserSession.from(applicationContext)!!
        val result: JSONObject = withContext(Dispatchers.IO){
            apiCallCoroutine(
                userSession,
                this@ApiCallWorker
            )
            reply
        }
        if (succeeded) {
            // Both outcomes report success to WorkManager; readers tell them apart by the "result"
            // or "error" key.
            return Result.success(Data.Builder().putString("result", result.toString()).build())
        }
        return Result.success(Data.Builder().putString("error", result.toString()).build())
    }

    /** Set once the server has answered. */
    @JvmField var responseReceived = false
    private var reply = JSONObject()

    /** The reply body, as {"responseData": body, "type": "success"}. */
    fun onResponse(response: String?) {
        responseReceived = true
        try {
            // A body that does not parse as a JSON object throws, and the catch keeps the raw text
            // as an error message with succeeded still false.
            reply = JSONObject().put("responseData", JSONObject(response ?: "")).put("type", "success")
            succeeded = true
        } catch (e: Exception) {
            reply = JSONObject().put("type", "error").put("message", response ?: "")
        }
    }

    /**
     * Leaves succeeded unchanged, so doWork files this under "error" unless an earlier onResponse
     * succeeded.
     */
    fun onErrorResponse(error: VolleyError?) {
        reply = JSONObject().put("type", "error").put("message", error?.message ?: "")
    }
}
