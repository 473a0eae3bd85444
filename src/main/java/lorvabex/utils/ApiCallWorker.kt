package lorvabex.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.core.ApiCallCoroutine
import app.core.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Always returns success. Output goes under "result" when succeeded is true after the call,
 * otherwise under "error", so readers must check which key is set.
 */
class ApiCallWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    var succeeded = false

    override suspend fun doWork(): Result {
        val userSession = UserSession.from(applicationContext)!!
        val result: JSONObject = withContext(Dispatchers.IO){
            ApiCallCoroutine(
                userSession,
                this@ApiCallWorker
            )
        }
        if (succeeded) {
            return Result.success(Data.Builder().putString("result", result.toString()).build())
        }
        return Result.success(Data.Builder().putString("error", result.toString()).build())
    }

    /** The reply of the call: the body as JSON on success, the error's message otherwise. */
    var result = JSONObject()

    fun onResponse(response: String?) {
        succeeded = true
        result = try {
            JSONObject(response ?: "{}")
        } catch (e: org.json.JSONException) {
            JSONObject().put("response", response)
        }
    }

    fun onErrorResponse(error: com.android.volley.VolleyError?) {
        succeeded = false
        result = JSONObject().put("error", error?.message ?: "")
    }
}
